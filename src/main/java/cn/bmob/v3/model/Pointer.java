/*
 * Builds a "Pointer" reference to an SDK object: a BmobUser maps to "_User", a BmobRole to
 * BmobRole.tableName, and any other BmobObject to its runtime class's simple name, each with its
 * objectId.
 */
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
            BmobUser user = (BmobUser) obj;
            className = "_User";
            objectId = user.getObjectId();
        } else if (obj instanceof BmobRole){
        	BmobRole role = (BmobRole) obj;
        	className = BmobRole.tableName;
            objectId = role.getObjectId();
        }else if (obj instanceof BmobObject){
        	BmobObject object = (BmobObject) obj;
        	className = object.getClass().getSimpleName();
            objectId = object.getObjectId();
        }
    }
}
