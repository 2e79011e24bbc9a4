// Stand-in for the outside ad SDK (not rebuilt): a loaded ad as the cache pool sees it; plain state set by its caller.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdWorker;

public class AdLoader {
    public String positionId = "", sessionId;
    public boolean supportCache = true, hasTransferShow, vadPosIdRequest, highEcpmPoolCache;
    public long expireAt = Long.MAX_VALUE;
    public int impressionOrder, cacheQuoteCount;
    public AdWorker targetWorker;
    public AdLoader succeedLoader;
    public final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public boolean isSupportCache() {
        return supportCache;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public boolean isCacheExpired() {
        return System.currentTimeMillis() >= expireAt;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public AdLoader getSucceedLoader() {
        return succeedLoader;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public void setVADPosIdRequest() {
        vadPosIdRequest = true;
    }

    public void setHighEcpmPoolCache() {
        highEcpmPoolCache = true;
    }

    public void setImpressionOrder(int order) {
        impressionOrder = order;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    /** The loader that goes into a cache; this stand-in caches itself. */
    public AdLoader toCache() {
        return this;
    }
}
