package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.p_2;

/**
 * Extends p_2, unlike the other records here, which extend f_2.
 */
public class BaseRecord extends p_2 {

    private String description;
    private String icon;
    private String avatar;
    private cn.bmob.v3.a.c_2 config;

    private cn.bmob.v3.a.f_2 cover;
    /**
     * A plain field of its own; setId and getId read and write only this field.
     */
    private String id;
    /**
     * cover and thumb have setters but no getters in this class.
     */
    private cn.bmob.v3.a.f_2 thumb;

    public final void setConfig(cn.bmob.v3.a.c_2 config) {
        this.config = config;
    }

    public final void setCover(cn.bmob.v3.a.f_2 cover) {
        this.cover = cover;
    }

    public final void setThumb(cn.bmob.v3.a.f_2 thumb) {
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

    public final cn.bmob.v3.a.c_2 getConfig() {
        return config;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
