// Stand-in for the outside ad SDK (not rebuilt): its debug switch, off unless a test sets it.
package com.xm.ark.adcore.core;

public final class DebugSwitch {
    public static boolean debugMode;

    public static boolean isDebugMode() {
        return debugMode;
    }
}
