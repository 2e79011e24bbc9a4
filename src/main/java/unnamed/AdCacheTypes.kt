/*
 * Wraps ad loaders in entries that sort by creation order and take their expiry from the loader.
 * Also declares three empty interfaces, each with a default class that carries a tag.
 */
package unnamed

import com.xm.ark.adcore.ad.loader.AdLoader
import java.util.concurrent.atomic.AtomicLong

/**
 * A cached loader; entries are kept in the order in which they were cached
 */
class CacheEntry private constructor(@JvmField val loader: AdLoader) : Comparable<CacheEntry> {
    /**
     * Taken from one shared counter, so the first entry gets 1 and the next 2, and compareTo sorts
     * the older one first.
     */
    private val order = sequence.incrementAndGet()

    fun isExpired() = loader.isCacheExpired

    override fun compareTo(other: CacheEntry) = order.compareTo(other.order)

    companion object {
        private val sequence = AtomicLong()

        @JvmStatic
        fun of(loader: AdLoader) = CacheEntry(loader)
    }
}

interface Tracker

class DefaultTracker(val tag: String = "") : Tracker

interface Policy

class DefaultPolicy(val tag: String = "") : Policy

interface Reporter

class DefaultReporter(val tag: String = "") : Reporter
