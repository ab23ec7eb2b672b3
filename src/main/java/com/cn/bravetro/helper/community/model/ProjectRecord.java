/*
 * A Bmob row linking a label to a user record as owner and to a ProfileRecord; the profile can be
 * set but not read back here.
 */
package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.BmobObject;

public final class ProjectRecord extends BmobObject {

    private ProfileRecord extra;
    private String label;
    private BaseRecord owner;

    public void setExtra(ProfileRecord extra) {
        this.extra = extra;
    }

    public void setOwner(BaseRecord owner) {
        this.owner = owner;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public BaseRecord getOwner() {
        return owner;
    }

}
