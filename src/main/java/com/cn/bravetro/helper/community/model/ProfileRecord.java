/*
 * A Bmob row describing an entry through title, subtitle, summary and url text, a reference to a
 * user record and a relation operation for attachments. Getters and setters pass values through
 * unchanged. The attachment can be set but not read back from this class.
 */
package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.BmobObject;

public class ProfileRecord extends BmobObject {
    private String title;
    private String subtitle;
    private BaseRecord parent;
    private cn.bmob.v3.model.AddRelationOp attachment;
    private String summary;
    private String url;

    public final void setAttachment(cn.bmob.v3.model.AddRelationOp attachment) {
        this.attachment = attachment;
    }

    public final void setParent(BaseRecord parent) {
        this.parent = parent;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final BaseRecord getParent() {
        return parent;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getUrl() {
        return url;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Adds nothing over BmobObject's toString; it only delegates.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
