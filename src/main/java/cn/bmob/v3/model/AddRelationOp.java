/*
 * Relation-add operation tagged "AddRelation": each object passed to addObject is wrapped in a
 * Pointer and appended to the objects list.
 */
package cn.bmob.v3.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRelationOp implements Serializable {

    private String type = "AddRelation";
    private List<Pointer> objects = new ArrayList<Pointer>();

    public final List<Pointer> getObjects() {
        return objects;
    }

    public final void addObject(Object obj) {
    	objects.add(new Pointer(obj));
    }
}
