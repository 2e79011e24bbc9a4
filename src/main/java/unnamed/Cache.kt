package unnamed

import java.util.concurrent.ConcurrentHashMap

interface Cache {
    /**
     * @return the entry of the key, or null when there is none
     */
    fun lookup(key: String): CacheEntry2?

    /**
     * @return the entry of the key, created when there is none
     */
    fun get(key: String): CacheEntry2
}

class CacheEntry2(val key: String)

/**
 * Cache in memory; every instance shares the entries of the process
 */
class MemoryCache : Cache {
    override fun lookup(key: String): CacheEntry2? = entries[key]

    override fun get(key: String): CacheEntry2 = entries.getOrPut(key) { CacheEntry2(key) }

    private companion object {
        val entries = ConcurrentHashMap<String, CacheEntry2>()
    }
}
