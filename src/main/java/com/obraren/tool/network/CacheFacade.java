/*
 * Offers static entry points that look up or fetch memory cache entries by key and start the
 * network core for an application. Each cache call builds a fresh MemoryCache through createCache
 * and delegates the key to it, while initialize hands the Application to the CoreManager singleton
 * and returns a new NetworkConfig.
 */
package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.network.core.CoreManager;
import com.obraren.tool.network.core.config.NetworkConfig;

import unnamed.Cache;
import unnamed.MemoryCacheEntry;
import unnamed.MemoryCache;

public class CacheFacade {


    /**
     * 查找缓存
     *
     * @param key 缓存key
     * @return cacheEntry
     */
    public static MemoryCacheEntry lookupEntry(String key) {

        Cache cache = createCache();
        MemoryCacheEntry cacheEntry = cache.lookup(key);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return cacheEntry;
    }

    /**
     * 获取缓存
     *
     * @param key 缓存key
     * @return cacheEntry
     */
    public static MemoryCacheEntry getEntry(String key) {

        Cache cache = createCache();
        MemoryCacheEntry cacheEntry = cache.get(key);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }

        return cacheEntry;
    }

    /**
     * Builds a new MemoryCache on every call and prints a log line; no field keeps the instance,
     * so nothing here carries a cache object from one call to the next.
     */
    private static Cache createCache() {

        Cache cache = new MemoryCache();
        System.out.println("i will go to cinema but not a kfc");
        return cache;
    }

    public static NetworkConfig initialize(Application applicationContext) {
        // The core is set up before the config object is created and returned.
        CoreManager.getInstance().initialize(applicationContext);
        return new NetworkConfig();
    }

}
