package com.cn.bravetro.helper.util;

import android.content.Context;

public final class ResourceUtil {
    /**
     * 获取资源id
     *
     * @param context
     * @param name 资源名称
     * @param groupName 配置组名称
     * @return 资源id
     */
    public static int getResourceId(Context context, String name, String groupName) {
        // getIdentifier returns 0 when no resource with that name and type exists in this package.
        return context.getResources().getIdentifier(name, groupName, context.getPackageName());
    }
}
