package unnamed

import java.util.concurrent.ConcurrentHashMap

interface Cache {
    /**
     * @return the entry of the key, or null when there is none
     */
    fun lookup(key: String): MemoryCacheEntry?

    /**
     * @return the entry of the key, created when there is none
     */
    fun get(key: String): MemoryCacheEntry
}

class MemoryCacheEntry(val key: String)

/**
 * Cache in memory; every instance shares the entries of the process
 */
class MemoryCache : Cache {
    override fun lookup(key: String): MemoryCacheEntry? = entries[key]

    override fun get(key: String): MemoryCacheEntry = entries.getOrPut(key) { MemoryCacheEntry(key) }

    private companion object {
        val entries = ConcurrentHashMap<String, MemoryCacheEntry>()
    }
}
