package cn.bmob.v3;

/**
 * 数据获取策略
 */
public enum CachePolicy {
    /**
     * BmobQuery.queryWithPolicy has a case for each constant, so a new constant needs a case
     * there.
     */
    IGNORE_CACHE, /* 仅从网络加载，忽略掉本地数据库缓存 */
    CACHE_ONLY, /* 仅从本地缓存加载 */
    NETWORK_ONLY, /* 仅从网络加载，但是将载入的结果缓存到数据库 */
    CACHE_ELSE_NETWORK, /* 仅在缓存结果不存在或者该数据已经过期的情况下，才尝试进行网络加载。 */
    NETWORK_ELSE_CACHE, /* 仅在网络加载失败的情况下，才加载缓存的数据 */
    CACHE_THEN_NETWORK; /* 首先从缓存加载数据，然后从网络获取数据 */
}
