/*
 * Maps role objects to the table named in the static, reassignable tableName, which is _Role by
 * default.
 */
package cn.bmob.v3;

/**
 * 角色，主要继承这个类来规定返回角色的表名。
 */
public class BmobRole extends BmobObject {
    /**
     * 角色表
     */
    public static String tableName = "_Role";

    @Override
    public final String getTableName() {
        return tableName;
    }
}
