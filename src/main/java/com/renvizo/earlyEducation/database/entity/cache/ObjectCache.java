/*
 * Keeps objects in memory grouped by class, each class getting a bucket that holds at most 100
 * entries and drops the least recently used one when full. The singleton's synchronized methods
 * look the bucket up by data type, create it on the first set and delegate to it. The inner bucket
 * has no lock of its own and depends on that outer lock for all access.
 */
package com.renvizo.earlyEducation.database.entity.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 简介 : LRU缓存
 **/
public final class ObjectCache {
    private static ObjectCache instance = new ObjectCache();
    /**
     * Buckets are added by set and never removed; cleanup empties them but leaves them in this
     * map.
     */
    private HashMap<Class<?>,SubObjectCache> cache = new HashMap<>();

    private ObjectCache(){}

    public static ObjectCache getInstance() {
        return instance;
    }

    /**
     * A hit moves the key to the front, so reads also decide which entry is evicted next.
     */
    public final synchronized Object get(Class<?> dataType, Object key) {
        SubObjectCache oc = cache.get(dataType);
        if(oc == null)
            return null;
        return oc.get(key);
    }

    public final synchronized void set(Class<?> dataType, Object key, Object data) {
        SubObjectCache oc = cache.get(dataType);
        if(oc == null) {
            oc = new SubObjectCache();
            cache.put(dataType, oc);
        }
        oc.set(key, data);
    }

    public final synchronized void remove(Class<?> dataType, Object key) {
        SubObjectCache oc = cache.get(dataType);
        if(oc == null)
            return;
        oc.remove(key);
    }

    public final synchronized void cleanup(Class<?> dataType) {
        SubObjectCache oc = cache.get(dataType);
        if(oc != null)
            oc.cleanup();
    }

    public final void cleanup() {
        synchronized (this) {
            // The lock covers the whole loop, so set cannot add a type while keySet is being
            // iterated.
            for(Class<?> k : cache.keySet()) {
                SubObjectCache oc = cache.get(k);
                if(oc != null)
                    oc.cleanup();
            }
        }
    }

    private class SubObjectCache {
        private static final int CACHED_OBJECT_LENGTH = 100;
        private HashMap<Object,Object> subcache = new HashMap<>();
        private List<Object> lruList = new ArrayList<>(CACHED_OBJECT_LENGTH);

        private void updateLruList(Object key) {
            lruList.remove(key);
            lruList.add(0,key);
        }

        public Object get(Object key) {
            Object o = subcache.get(key);
            if(o != null)
                updateLruList(key);
            return o;
        }

        public void set(Object key, Object data) {
            if(data == null)
                return;

            // get both tests for the key and moves an existing key to the front; replacing a value
            // never evicts anything.
            if(get(key) != null)
                subcache.put(key, data);
            else {
                // With 100 keys present, adding a 101st drops the key at index 99, the least
                // recently used.
                if(lruList.size() == CACHED_OBJECT_LENGTH) {
                    int index = lruList.size()-1;
                    Object removeKey = lruList.get(index);
                    subcache.remove(removeKey);
                    lruList.remove(index);
                }

                subcache.put(key, data);
                lruList.add(0, key);
            }
        }

        public void remove(Object key) {
            if(key == null)
                return;

            subcache.remove(key);
            // key is typed Object, so this removes by value even for Integer keys, unlike the int
            // index used during eviction.
            lruList.remove(key);
        }

        public void cleanup() {
            lruList.clear();
            subcache.clear();
        }
    }
}
