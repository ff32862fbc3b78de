/*
 * Set whose elements are the keys of a ConcurrentHashMap, each mapped to TRUE.
 */
package com.dalletor.jimsdk.dynamic.model;

import java.util.concurrent.ConcurrentHashMap;

//使用 ConcurrentHashMap 实现的类似于 HashSet 的数据结构
public class ConcurrentHashSet<E> {
    public final ConcurrentHashMap<E, Boolean> map = new ConcurrentHashMap<>();

    public void clear() {
        map.clear();
    }

    // 检查是否存在某个元素
    public boolean contains(E e) {
        return map.containsKey(e);
    }
    // 向集合中添加一个元素
    public boolean add(E e) {
        // Returns true only when the element was absent, because put returns null only for a new
        // key. A null element throws NullPointerException, since ConcurrentHashMap forbids null
        // keys.
        return map.put(e, Boolean.TRUE) == null;
    }

}
