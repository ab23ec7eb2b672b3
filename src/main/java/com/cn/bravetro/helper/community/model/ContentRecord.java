package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.f_2;

/**
 * Read-only here: name and body have getters and no setters.
 */
public final class ContentRecord extends f_2 {

    private String name;
    private cn.bmob.v3.a.b_2 body;

    public String getName() {
        return name;
    }

    public cn.bmob.v3.a.b_2 getBody() {
        return body;
    }

}
