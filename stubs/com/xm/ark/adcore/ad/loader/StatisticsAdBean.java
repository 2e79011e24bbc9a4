// Stand-in for the outside ad SDK (not rebuilt): the statistics bean of a loader.
package com.xm.ark.adcore.ad.loader;

public class StatisticsAdBean {
    public double adPoolCachePlacementEcpm;

    public void setAdPoolCachePlacementEcpm(double ecpm) {
        adPoolCachePlacementEcpm = ecpm;
    }
}
