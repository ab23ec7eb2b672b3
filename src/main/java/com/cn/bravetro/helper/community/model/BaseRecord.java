/*
 * User record for the Bmob backend, adding profile text, image names, a location point and two
 * relation operations to the inherited account fields. All fields are private and reached through
 * final getters and setters, which store and return values unchanged with no checks.
 */
package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.BmobUser;

/**
 * Extends BmobUser, unlike the other records here, which extend BmobObject.
 */
public class BaseRecord extends BmobUser {

    private String description;
    private String icon;
    private String avatar;
    /**
     * Location point, written by setConfig and read by getConfig.
     */
    private cn.bmob.v3.model.GeoPoint config;

    /**
     * Like thumb, this holds a relation operation and has a setter but no getter.
     */
    private cn.bmob.v3.model.AddRelationOp cover;
    /**
     * Separate from the inherited object id; setId and getId touch only this field.
     */
    private String id;
    private cn.bmob.v3.model.AddRelationOp thumb;
    /**
     * Personal signature and sex (true: male); no other field holds them.
     */
    private String sign;
    /**
     * Boxed, so it is null until set.
     */
    private Boolean sex;

    public final void setConfig(cn.bmob.v3.model.GeoPoint config) {
        this.config = config;
    }

    public final void setCover(cn.bmob.v3.model.AddRelationOp cover) {
        this.cover = cover;
    }

    public final void setThumb(cn.bmob.v3.model.AddRelationOp thumb) {
        this.thumb = thumb;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final cn.bmob.v3.model.GeoPoint getConfig() {
        return config;
    }

    public final String getSign() {
        return sign;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final Boolean getSex() {
        return sex;
    }

    public final void setSex(Boolean sex) {
        this.sex = sex;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
