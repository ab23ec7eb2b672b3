package cn.bmob.v3.model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobRole;
import cn.bmob.v3.BmobUser;

import java.io.Serializable;

public final class Pointer implements Serializable {

    private String type = "Pointer";
    private String className;
    private String objectId;

    public Pointer(Object obj) {
        if (obj instanceof BmobUser) {
            BmobUser e = (BmobUser) obj;
            className = "_User";
            objectId = e.getObjectId();
        } else if (obj instanceof BmobRole){
        	BmobRole r = (BmobRole) obj;
        	className = BmobRole.tableName;
            objectId = r.getObjectId();
        }else if (obj instanceof BmobObject){
        	BmobObject b = (BmobObject) obj;
        	className = b.getClass().getSimpleName();
            objectId = b.getObjectId();
        }
    }
}
