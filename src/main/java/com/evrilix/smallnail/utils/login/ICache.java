package com.evrilix.smallnail.utils.login;

/**
 * Key-value store contract; SharedPref implements it over the "config" preferences file.
 */
public interface ICache {

    /**
     * 缓存一个对象
     *
     * @param key   key name
     * @param value item
     */
    void put(String key, Object value);

    /**
     * 获取缓存对象
     *
     * @param key key name
     * @return item
     */
    Object get(String key);


    /**
     * 移除指定key对应的对象
     *
     * @param key key
     */
    void remove(String key);


    /**
     * 缓存自己是否还存在指定对象
     */
    boolean contains(String key);


    /**
     * 清空全部缓存
     */
    void clear();
}
