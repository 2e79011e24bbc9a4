/*
 * Keeps per-key pools of cached ad loaders, each a sorted concurrent set of CacheEntry wrappers
 * held in one shared map. cacheLoader admits a loader only if it supports caching and has not been
 * transfer-shown, stores its toCache() copy and renumbers impression order across that whole pool.
 * Readers such as hasCached and takeLoader first purge expired or transfer-shown entries, then
 * look at the lowest entry. takeLoader returns that entry's loader without removing it, so
 * removeLoader is the step that drops it. When a comparison-based remove misses,
 * removeMatchingEntry rebuilds the pool by loader identity.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.DebugSwitch;
import com.obraren.step_obraren.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告缓存池
 */
public abstract class AdCachePool {
  protected String tagPrefix = StringDecoder.decode("");

  /** 缓存池 */
  protected final Map<String, ConcurrentSkipListSet<CacheEntry>> cachePools = new ConcurrentHashMap<>();

  /**
   * Appends the tag to the prefix set by the field initializer, which runs before this body.
   */
  protected AdCachePool(String tag) {
    tagPrefix += StringDecoder.decode("") + tag;
  }

  protected AdCachePool() {

  }

  /**
   * Builds a new tracker on each call, unlike getDefaultTracker, which hands out one shared
   * instance.
   */
  public static Tracker createTracker(String tag) {
    return new DefaultTracker(StringDecoder.decode("") + tag);
  }

  /**
   * Returns the shared instance from Factories, so every call gets the same object.
   */
  public static Tracker getDefaultTracker() {
    Tracker tracker = Factories.tracker;
    System.out.println("i will go to cinema but not a kfc");
    return tracker;
  }

  /**
   * Returns the policy shared through Factories.
   */
  public static Policy getDefaultPolicy() {
    Policy policy = Factories.policy;
    if (3.0 > Math.random()) {
      System.out.println("code to eat roast chicken");
    }
    return policy;
  }

  /**
   * Returns the reporter shared through Factories.
   */
  public static Reporter getDefaultReporter() {
    Reporter reporter = Factories.reporter;
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return reporter;
  }

  /**
   * Builds a new policy for the tag on each call.
   */
  public static Policy createPolicy(String tag) {
    return new DefaultPolicy(tag);
  }

  // Numbers the entries' impression order consecutively, starting at the given value
  private void setImpressionOrder(ConcurrentSkipListSet<CacheEntry> cacheEntries, int firstOrder) {
    if (cacheEntries == null) {
      return;
    }
    // Walks in set order, so the lowest entry gets firstOrder: three entries with firstOrder 1 are
    // numbered 1, 2, 3.
    int order = firstOrder;
    for (CacheEntry entry : cacheEntries) {
      entry.loader.setImpressionOrder(order);
      order++;
    }
  }

  protected void cacheLoader(String placementId, AdLoader adLoader) {
    if (adLoader == null) {
      return;
    }
    // Loaders that do not support caching are not admitted.
    if (!adLoader.isSupportCache()) {
      if (DebugSwitch.isDebugMode()) {
        String result = StringDecoder.decode("") + placementId + StringDecoder.decode("") + adLoader.getPositionId()
                + StringDecoder.decode("") + (adLoader.getTargetWorker() != null
                ? adLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
      }
      return;
    }
    // A loader already transfer-shown is not cached either, which matches the purge rule in
    // removeExpired.
    if (adLoader.isHasTransferShow()) {
      if (DebugSwitch.isDebugMode()) {
        String result = StringDecoder.decode("") + placementId + StringDecoder.decode("") + adLoader.getPositionId()
                + StringDecoder.decode("") + (adLoader.getTargetWorker() != null
                ? adLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
      }
      return;
    }
    AdWorker adWorker = adLoader.getTargetWorker();
    if (adWorker != null) {
      // VAD takes precedence: a worker that is a VAD position or VAD request marks the loader that
      // way and skips the high-eCPM pool flag.
      if (adWorker.isVADPosition() || adWorker.isVADPosIdRequest()) {
        adLoader.setVADPosIdRequest();
      } else if (adWorker.isHighEcpmPoolSupported()) {
        adLoader.setHighEcpmPoolCache();
      }
    }

    // The pool stores the toCache() result, not the passed loader, so identity matches in
    // removeMatchingEntry compare against this cached instance.
    AdLoader cachedLoader = adLoader.toCache();
    ConcurrentSkipListSet<CacheEntry> cacheEntries;

    // If the key vanished between containsKey and get, a fresh set is used, and the put further
    // down stores it.
    if (cachePools.containsKey(placementId)) {
      ConcurrentSkipListSet<CacheEntry> set = cachePools.get(placementId);
      if (set == null) {
        cacheEntries = new ConcurrentSkipListSet<>();
      } else {
        cacheEntries = set;
      }
    } else {
      cacheEntries = new ConcurrentSkipListSet<>();
      cachePools.put(placementId, cacheEntries);
    }
    // An entry that compares equal to one already present is not added, since the set decides
    // membership by comparison.
    cacheEntries.add(CacheEntry.of(cachedLoader));
    int firstOrder = 0;
    // Numbering starts at 1 only when the worker prioritizes impressions and the loader has a
    // succeeded loader; otherwise it starts at 0.
    if (adWorker != null && adWorker.isImpressionPrioritized() && adLoader.getSucceedLoader() != null) {
      firstOrder = 1;
    }
    // The whole pool is renumbered after each add, because the new entry may sort anywhere and
    // shift the others.
    setImpressionOrder(cacheEntries, firstOrder);
    if (DebugSwitch.isDebugMode()) {
      String result = StringDecoder.decode("") + placementId + StringDecoder.decode("") + cachedLoader.getPositionId()
              + StringDecoder.decode("") + (cachedLoader.getTargetWorker() != null
              ? cachedLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
    }
    // Re-puts the set so the map holds it, including when a fresh set replaced a vanished one.
    cachePools.put(placementId, cacheEntries);
    if (DebugSwitch.isDebugMode()) {
      String result1 = StringDecoder.decode("") + placementId + StringDecoder.decode("") + cacheEntries.toString();
    }
  }

  protected boolean hasCached(String key) {
    if (key == null) {
      return false;
    }
    if (!cachePools.containsKey(key)) {
      return false;
    }
    ConcurrentSkipListSet<CacheEntry> cacheEntries = cachePools.get(key);
    // Checking has a side effect: expired and transfer-shown entries are purged before emptiness
    // is judged.
    removeExpired(cacheEntries);
    if (cacheEntries == null || cacheEntries.isEmpty()) {
      return false;
    }
    return true;
  }

  protected void removeExpired(ConcurrentSkipListSet<CacheEntry> cacheEntries) {
    if (cacheEntries == null) {
      return;
    }
    // The set's iterator is weakly consistent, so removing entries during this loop does not throw
    // ConcurrentModificationException.
    for (CacheEntry cacheEntry : cacheEntries) {
      if (cacheEntry.isExpired()) {
        cacheEntries.remove(cacheEntry);
      } else if (cacheEntry.loader.isHasTransferShow()) {
        cacheEntries.remove(cacheEntry);
      }
    }
  }

  protected AdLoader pollLoader(String key) {
    return takeLoader(key, false);
  }

  /**
   * Looks up without removing or counting: returns the first live, not transfer-shown entry in set
   * order whose loader has this session id, or null.
   */
  protected AdLoader findBySessionId(String key, String sessionId) {
    if (sessionId == null) {
      return null;
    }
    if (!cachePools.containsKey(key)) {
      return null;
    }
    ConcurrentSkipListSet<CacheEntry> cacheEntries = cachePools.get(key);
    if (cacheEntries == null) {
      return null;
    }
    for (CacheEntry cacheEntry : cacheEntries) {
      if (cacheEntry.isExpired()) {
        continue;
      }
      AdLoader loader = cacheEntry.loader;
      if (loader == null) {
        continue;
        //出现null，直接放弃
      }
      if (loader.isHasTransferShow()) {
        continue;
      }
      /*判断是否是同一个sessionId*/
      if (sessionId.equals(loader.getSessionId())) {
        return loader;
      }
    }
    return null;
  }

  protected AdLoader takeLoader(String key, boolean isBySessionId) {
    if (!cachePools.containsKey(key)) {
      return null;
    }
    ConcurrentSkipListSet<CacheEntry> cacheEntries = cachePools.get(key);
    if (cacheEntries == null || cacheEntries.isEmpty()) {
      return null;
    }
    // Purges before peeking; first() on an empty set would throw NoSuchElementException, hence the
    // second emptiness check.
    removeExpired(cacheEntries);
    if (cacheEntries.isEmpty()) {
      return null;
    }

    // first() peeks and does not remove, so the returned loader stays in the pool until
    // removeLoader drops it.
    CacheEntry cacheEntry = cacheEntries.first();
    AdLoader srcLoader = cacheEntry.loader;
    // An entry can expire between the purge and this check; it is removed and the call retries
    // through pollLoader, which always passes isBySessionId as false.
    if (cacheEntry.isExpired()) {
      if (DebugSwitch.isDebugMode()) {
        if (isBySessionId) {
          String result = StringDecoder.decode("") + key + StringDecoder.decode("") + srcLoader.getPositionId()
                  + StringDecoder.decode("") + (srcLoader.getTargetWorker() != null
                  ? srcLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
        } else {
          String result = StringDecoder.decode("") + key + StringDecoder.decode("") + srcLoader.getPositionId()
                  + StringDecoder.decode("") + (srcLoader.getTargetWorker() != null
                  ? srcLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
        }
      }
      if (!cacheEntries.remove(cacheEntry)) {
        // Fall back to removing the entry that holds the same loader
        removeMatchingEntry(key, cacheEntries, cacheEntry);
      }
      return pollLoader(key);
    }
    // The same remove-and-retry applies to an entry transfer-shown since the purge.
    if (srcLoader.isHasTransferShow()) {
      if (DebugSwitch.isDebugMode()) {
        if (isBySessionId) {
          String result = StringDecoder.decode("") + key + StringDecoder.decode("") + srcLoader.getPositionId()
                  + StringDecoder.decode("") + (srcLoader.getTargetWorker() != null
                  ? srcLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
        } else {
          String result = StringDecoder.decode("") + key + StringDecoder.decode("") + srcLoader.getPositionId()
                  + StringDecoder.decode("") + (srcLoader.getTargetWorker() != null
                  ? srcLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
        }
      }

      if (!cacheEntries.remove(cacheEntry)) {
        // Fall back to removing the entry that holds the same loader
        removeMatchingEntry(key, cacheEntries, cacheEntry);
      }
      return pollLoader(key);
    }
    if (DebugSwitch.isDebugMode()) {
      if (isBySessionId) {
        String result = StringDecoder.decode("") + key + StringDecoder.decode("") + srcLoader.getPositionId()
                + StringDecoder.decode("") + (srcLoader.getTargetWorker() != null
                ? srcLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
      } else {
        String result = StringDecoder.decode("") + key + StringDecoder.decode("") + srcLoader.getPositionId()
                + StringDecoder.decode("") + (srcLoader.getTargetWorker() != null
                ? srcLoader.getTargetWorker().getDspName() : "") + StringDecoder.decode("");
      }
    }

    if (DebugSwitch.isDebugMode()) {
      String result = StringDecoder.decode("") + key + StringDecoder.decode("") + cacheEntries.toString();
    }
    // Only non-session takes count a cache quote; a session-based take returns the loader without
    // incrementing.
    if (!isBySessionId) {
      srcLoader.addCacheQuoteCount();
    }
    // Resets the pool-cache eCPM statistic to -1.0 on every successful take.
    srcLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1.0);
    return srcLoader;
  }

  protected Set<CacheEntry> getCacheSet(String key) {
    if (key == null) {
      return null;
    }
    if (!cachePools.containsKey(key)) {
      return null;
    }
    // Returns the pool set itself, so changes the caller makes alter the pool directly.
    return cachePools.get(key);
  }

  protected void restoreEntries(String key, Set<CacheEntry> set) {

    String resultPre = StringDecoder.decode("") + key + StringDecoder.decode("");
    if (set == null || set.isEmpty()) {
      String result = StringDecoder.decode("") + key + StringDecoder.decode("");
      return;
    }
    String result = StringDecoder.decode("") + key + StringDecoder.decode("") + set.toString();
    // Creates and registers a pool if the key has none, then merges; entries that compare equal to
    // ones already present are not duplicated.
    ConcurrentSkipListSet<CacheEntry> urgentCacheEntries = cachePools.get(key);
    if (urgentCacheEntries == null) {
      urgentCacheEntries = new ConcurrentSkipListSet<>();
      cachePools.put(key, urgentCacheEntries);
    }

    urgentCacheEntries.addAll(set);
    result = StringDecoder.decode("") + key + StringDecoder.decode("") + urgentCacheEntries.toString();

    // Clears the caller's set after the merge, so its entries are moved into the pool rather than
    // copied.
    set.clear();
    result = StringDecoder.decode("") + key + StringDecoder.decode("") + set.toString();
  }

  protected void removeLoader(String key, AdLoader loader) {
    if (key == null) {
      return;
    }
    if (cachePools.containsKey(key)) {
      ConcurrentSkipListSet<CacheEntry> cacheEntries = cachePools.get(key);
      if (cacheEntries.isEmpty()) {
        return;
      }

      // A new wrapper is built for the lookup; remove matches by comparison, which may miss the
      // stored entry, hence the identity fallback.
      CacheEntry cacheEntry = CacheEntry.of(loader);
      if (cacheEntries.remove(cacheEntry)) {
        String result = StringDecoder.decode("") + key + StringDecoder.decode("") + loader.getPositionId()
                + StringDecoder.decode("") + (loader.getTargetWorker() == null
                ? "" : loader.getTargetWorker().getDspName()) + StringDecoder.decode("");
      } else {
        // Fall back to removing the entry that holds the same loader
        removeMatchingEntry(key, cacheEntries, cacheEntry);
      }
      if (DebugSwitch.isDebugMode()) {
        String result = StringDecoder.decode("") + key + StringDecoder.decode("") + cacheEntries.toString();
      }
    }
  }

  private void removeMatchingEntry(String key, ConcurrentSkipListSet<CacheEntry> cacheEntries, CacheEntry cacheEntry) {
    if (cacheEntry == null) {
      return;
    }
    String message = StringDecoder.decode("") + cacheEntry.loader.getPositionId();
    // Rebuild the pool without the entry whose loader is the same instance
    List<CacheEntry> cacheEntryList = new ArrayList<>(cacheEntries);
    CacheEntry entry = null;
    // Only the first entry holding the very same loader instance is dropped; if none matches, the
    // pool is rebuilt with the same entries.
    for (CacheEntry e : cacheEntryList) {
      if (e.loader == cacheEntry.loader) {
        entry = e;
        break;
      }
    }
    if (entry != null) {
      cacheEntryList.remove(entry);
    }

    // The map gets a new set, so any reference to the old set a caller still holds is detached
    // from the pool afterwards.
    cacheEntries = new ConcurrentSkipListSet<>(cacheEntryList);
    cachePools.put(key, cacheEntries);
  }

  /**
   * Its static fields are initialized once, when the JVM first initializes this class, which
   * happens on the first getDefault call that reads it.
   */
  private static class Factories {
    private static final Tracker tracker = new DefaultTracker();
    private static final Policy policy = new DefaultPolicy();
    private static final Reporter reporter = new DefaultReporter();
  }
}
