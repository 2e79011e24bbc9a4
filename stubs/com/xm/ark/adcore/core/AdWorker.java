// Stand-in for the outside ad SDK (not rebuilt): the worker that owns a loader; plain flags set by its caller.
package com.xm.ark.adcore.core;

public class AdWorker {
    public String dspName = "";
    public boolean vadPosition, vadPosIdRequest, highEcpmPoolSupported, impressionPrioritized;

    public String getDspName() {
        return dspName;
    }

    public boolean isVADPosition() {
        return vadPosition;
    }

    public boolean isVADPosIdRequest() {
        return vadPosIdRequest;
    }

    public boolean isHighEcpmPoolSupported() {
        return highEcpmPoolSupported;
    }

    public boolean isImpressionPrioritized() {
        return impressionPrioritized;
    }
}
