/*
 * Declares an empty listener type; UserProxy holds one in a field.
 */
package com.cn.bravetro.helper.community.proxy;

public interface UserEventListener {
}
