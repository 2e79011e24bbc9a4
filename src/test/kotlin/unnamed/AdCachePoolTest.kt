/*
 * Exercises AdCachePool through a small subclass that forwards its protected methods, almost all
 * on the single key "p". The tests pin down which loaders the pool accepts, which flags and orders
 * it writes onto them while caching, and that a poll hands back a loader without removing it. They
 * also check that session lookups and polls pass over expired and shown entries, and that entries
 * can be copied under another key and loaders removed one at a time.
 */
package unnamed

import com.xm.ark.adcore.ad.loader.AdLoader
import com.xm.ark.adcore.core.AdWorker
import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.ConcurrentSkipListSet

class AdCachePoolTest {
    private class Pool : AdCachePool("test") {
        fun cache(vararg loaders: AdLoader) = loaders.forEach { cacheLoader("p", it) }
        fun has() = hasCached("p")
        fun poll(): AdLoader? = pollLoader("p")
        fun find(sessionId: String?): AdLoader? = findBySessionId("p", sessionId)
        fun loaders(key: String = "p") = getCacheSet(key)?.map { it.loader }
        /**
         * Hands restoreEntries a copy of the "p" set under the target key; the test expects that
         * copy to come back drained, while "p" keeps its own entries because only the copy was
         * passed.
         */
        fun moveOut(to: String) = ConcurrentSkipListSet(getCacheSet("p")!!).also { restoreEntries(to, it) }
        fun remove(loader: AdLoader) = removeLoader("p", loader)
    }

    private val pool = Pool()

    /**
     * Builds a loader whose target worker carries the flags the lambda sets; loaders made with
     * AdLoader() directly have no worker at all.
     */
    private fun loader(worker: AdWorker.() -> Unit) = AdLoader().apply { targetWorker = AdWorker().apply(worker) }

    @Test
    fun cachedLoaderIsPolledAndCounted() {
        val loader = AdLoader()
        assertFalse(pool.has())
        pool.cache(loader)
        assertTrue(pool.has())
        // The same loader comes back twice, so a poll leaves it cached; the count of 2 matches the
        // two polls, and the placement eCPM is set to -1.
        assertSame(loader, pool.poll())
        assertSame(loader, pool.poll())
        assertEquals(2, loader.cacheQuoteCount)
        assertEquals(-1.0, loader.statisticsAdBean.adPoolCachePlacementEcpm, 0.0)
    }

    @Test
    fun onlyCacheableUnshownLoadersAreCachedAndMarked() {
        pool.cache(AdLoader().apply { supportCache = false }, AdLoader().apply { hasTransferShow = true })
        assertFalse(pool.has())
        // Expected marks: a VAD-position worker or one asking for VAD position ids flags its
        // loader vadPosIdRequest, and only the high-eCPM worker without a VAD flag gets
        // highEcpmPoolCache, so the VAD case wins when both are set.
        val loaders = listOf(loader { vadPosition = true; highEcpmPoolSupported = true }, loader { vadPosIdRequest = true }, loader { highEcpmPoolSupported = true })
        pool.cache(*loaders.toTypedArray())
        assertEquals(loaders, pool.loaders())
        assertEquals(listOf(true, true, false), loaders.map { it.vadPosIdRequest })
        assertEquals(listOf(false, false, true), loaders.map { it.highEcpmPoolCache })
    }

    @Test
    fun impressionOrderStartsAtOneOnlyForAPrioritizedWorkerWithASucceededLoader() {
        // One loader has a prioritized worker but no succeeded loader, the other a succeeded
        // loader but no worker, so orders count from 0; caching a loader with both renumbers every
        // entry from 1.
        pool.cache(loader { impressionPrioritized = true }, AdLoader().apply { succeedLoader = AdLoader() })
        assertEquals(listOf(0, 1), pool.loaders()!!.map { it.impressionOrder })
        pool.cache(loader { impressionPrioritized = true }.apply { succeedLoader = AdLoader() })
        assertEquals(listOf(1, 2, 3), pool.loaders()!!.map { it.impressionOrder })
    }

    @Test
    fun expiredAndShownEntriesAreSkippedAndDropped() {
        val (expired, shown, live) = List(3) { AdLoader().apply { sessionId = "s" } }
        // An expireAt of 0 is already past, so this loader is expired at once and caching it alone
        // leaves has() false.
        expired.expireAt = 0
        pool.cache(expired)
        assertFalse(pool.has())
        pool.cache(expired, shown, live)
        shown.hasTransferShow = true
        assertSame(live, pool.find("s"))
        assertNull(pool.find("other") ?: pool.find(null))
        assertSame(live, pool.poll())
        // Only the live entry is left, so the expired and shown ones were dropped, not just
        // skipped.
        assertEquals(listOf(live), pool.loaders())
        live.hasTransferShow = true
        assertFalse(pool.has())
    }

    @Test
    fun entriesMoveBetweenPoolsAndLoadersAreRemoved() {
        val (first, second) = List(2) { AdLoader() }
        pool.cache(first, second)
        assertTrue(pool.moveOut("q").isEmpty())
        assertEquals(listOf(first, second), pool.loaders("q"))
        pool.remove(first)
        assertEquals(listOf(second), pool.loaders())
    }
}
