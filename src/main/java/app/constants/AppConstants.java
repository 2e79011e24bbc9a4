package app.constants;

import unnamed.LoadHook;

/**
 * 常量类
 */
public class AppConstants {
    public static final int DEFAULT_VALUE = 0;

    // 类加载时触发 LoadHook
    static {
        LoadHook.onClassLoad("");
    }
}
