/*
 * A Bmob row pairing a name with an uploaded file; both fields are only readable from here.
 */
package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.BmobObject;

public final class ContentRecord extends BmobObject {

    private String name;
    private cn.bmob.v3.model.CloudFile body;

    public String getName() {
        return name;
    }

    public cn.bmob.v3.model.CloudFile getBody() {
        return body;
    }

}
