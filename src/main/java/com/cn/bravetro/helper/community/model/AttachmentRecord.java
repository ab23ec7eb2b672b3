/*
 * A Bmob table row holding one uploaded file, readable but not settable from this class.
 */
package com.cn.bravetro.helper.community.model;

import cn.bmob.v3.BmobObject;

public final class AttachmentRecord extends BmobObject {

    private cn.bmob.v3.model.CloudFile content;

    public cn.bmob.v3.model.CloudFile getContent() {
        return content;
    }
}
