/*
 * Empty interface: it declares no methods, so implementing it adds no behaviour.
 */
package cn.bmob.v3.callback;

public interface Cacheable {
}
