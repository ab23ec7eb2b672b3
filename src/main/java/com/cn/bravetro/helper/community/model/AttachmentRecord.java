package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.f_2;

/**
 * Read-only here: content has a getter and no setter.
 */
public final class AttachmentRecord extends f_2 {

    private cn.bmob.v3.a.b_2 content;

    public cn.bmob.v3.a.b_2 getContent() {
        return content;
    }
}
