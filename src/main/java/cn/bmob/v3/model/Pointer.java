package cn.bmob.v3.model;

import cn.bmob.v3.DataObject;
import cn.bmob.v3.Role;
import cn.bmob.v3.User;

import java.io.Serializable;

public final class Pointer implements Serializable {

    private String type = "Pointer";
    private String className;
    private String objectId;

    public Pointer(Object obj) {
        if (obj instanceof User) {
            User e = (User) obj;
            className = "_User";
            objectId = e.getObjectId();
        } else if (obj instanceof Role){
        	Role r = (Role) obj;
        	className = Role.tableName;
            objectId = r.getObjectId();
        }else if (obj instanceof DataObject){
        	DataObject b = (DataObject) obj;
        	className = b.getClass().getSimpleName();
            objectId = b.getObjectId();
        }
    }
}
