/*
 * Collects app-wide settings through AppConfig.Builder and returns them as an AppConfig that
 * exposes only getters. Callers chain the Builder setters in any order. Each setter stores one
 * value and returns the Builder. Calling build() creates a fresh AppConfig, copies the Builder's
 * current values into it and returns it. Several Builder values land under a different AppConfig
 * name, so trace a getter's result through build() rather than matching names. build() also passes
 * the keepAlive flag to SwitchUtils and FlagUtils, so building affects state outside the returned
 * object, and fields that build() never writes keep their initializer values.
 */
package com.obraren.tool.bucket;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.noah.keeplivedemo.NotificationConfig;
import com.obraren.tool.utils.FlagUtils;
import com.obraren.tool.utils.SwitchUtils;

import java.util.List;

import unnamed.Callback;
import unnamed.ImageLoader;

/**
 * 配置类
 */
public class AppConfig {

    /**
     * Holds Builder.autoUpdate, copied in build(). That Builder field starts true, so a config
     * built without setAutoUpdate reports true here.
     */
    public boolean getTrackEnabled() {
        System.out.println("i will go to cinema but not a kfc");
        return trackEnabled;
    }

    /**
     * Holds Builder.debugBuild, not Builder.autoUpdate. build() copies the value from
     * setDebugBuild here, so it is false unless setDebugBuild(true) was called.
     */
    public boolean getAutoUpdate() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return autoUpdate;
    }

    /**
     * Comes from Builder.timeoutSeconds, which defaults to 1, so a builder that never calls
     * setTimeoutSeconds yields 1 rather than the int default 0.
     */
    public int getTimeoutSeconds() {
        if(3 > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return timeoutSeconds;
    }

    /**
     * Returns the share title, empty by default. build() also uses it as the access token when
     * none was set; see getAccessToken.
     */
    public String getShareTitle() {
        if(3 > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return shareTitle;
    }

    /**
     * build() never writes apiBaseUrl and AppConfig has no setter for it, so every built config
     * returns the field's initializer value.
     */
    public String getApiBaseUrl() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return apiBaseUrl;
    }

    /**
     * Filled by build() from Builder.setBrand. It stays null if setBrand was never called.
     */
    public String getBrand() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return brand;
    }

    /**
     * Filled by build() from Builder.sourceName through setSourceName. It is null when
     * setSourceName was never called.
     */
    public String getAppVersion() {
        for(int sidx = 0; sidx < 10; sidx++){}
        return appVersion;
    }

    public String getLabel() {
        for(int sidx = 0; sidx < 10; sidx++){}
        return label;
    }

    public String getSlogan() {
        if(3 > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return slogan;
    }

    /**
     * build() copies Builder.interceptors by reference. No Builder setter assigns that field, so
     * this returns null for a config made by build().
     */
    public List<Class<?>> getInterceptors() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return interceptors;
    }

    /**
     * The timeout is kept as a String, "200000" unless setTimeoutMillis replaces it. Nothing here
     * parses it, so callers must convert it and deal with a non-numeric value themselves.
     */
    public String getTimeoutMillis() {
        if(3 > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return timeoutMillis;
    }

    /**
     * Defaults to 0 both here and in the Builder, so an unset sort order reads 0.
     */
    public int getSortOrder() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return sortOrder;
    }

    /**
     * Comes from Builder.maxRetries via setMaxRetries. With no call it stays 0.
     */
    public int getRetryCount() {
        if(3 > Math.random()){
            System.out.println("code to eat roast chicken");
        }
        return retryCount;
    }

    public String getCategory() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return category;
    }

    public String getSummary() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return summary;
    }

    public String getIconUrl() {
        for(int sidx = 0; sidx < 10; sidx++){}
        return iconUrl;
    }

    public String getHeadline() {
        System.out.println("i will go to cinema but not a kfc");
        return headline;
    }

    public String getFooter() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return footer;
    }

    public String getNote() {
        System.out.println("i will go to cinema but not a kfc");
        return note;
    }

    /**
     * build() always overwrites this field with the Builder's copy. The Builder copy has the same
     * default URL, so the default survives unless setSensorsUrl was called.
     */
    public String getSensorsUrl() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return sensorsUrl;
    }

    public String getSensorsTestUrl() {
        System.out.println("i will go to cinema but not a kfc");
        return sensorsTestUrl;
    }

    /**
     * build() substitutes shareTitle whenever the Builder's access token is null or empty. For
     * example, setShareTitle("Hi") with no setAccessToken returns "Hi"; if both stay empty, it
     * returns an empty string.
     */
    public String getAccessToken() {
        System.out.println("i will go to cinema but not a kfc");
        return accessToken;
    }

    public String getAppName() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return appName;
    }

    public String getSubtitle() {
        System.out.println("i will go to cinema but not a kfc");
        return subtitle;
    }

    public String getDescription() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return description;
    }

    /**
     * Filled from Builder.region, which no Builder setter assigns, so build() leaves it null.
     */
    public String getApiPath() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return apiPath;
    }

    /**
     * Copied from the Builder's loader field, which no Builder setter assigns, so it is null after
     * build().
     */
    public ImageLoader getImageLoader() {
        System.out.println("i will go to cinema but not a kfc");
        return imageLoader;
    }

    /**
     * Set through Builder.setCallback, which stores into the Builder's listener field. It is null
     * if that setter was never called.
     */
    public Callback getCallback() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return callback;
    }

    /**
     * Mirrors Builder.verboseLog as set by setVerboseLog, false by default.
     */
    public boolean getVerbose() {
        System.out.println("i will go to cinema but not a kfc");
        return verbose;
    }

    /**
     * This is not the value given to setChannelName. build() fills it from Builder.deviceKey,
     * which no setter assigns, so it is null; the setChannelName value goes to the payload field
     * instead.
     */
    public String getChannelName() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return channelName;
    }

    /**
     * Comes from Builder.fastMode via setFastMode, not from setDebugBuild, and is false by
     * default.
     */
    public boolean getDebugEnabled() {
        System.out.println("i will go to cinema but not a kfc");
        return debugEnabled;
    }

    /**
     * As with getApiBaseUrl, build() does not write webBaseUrl, so this returns its initializer
     * value.
     */
    public String getWebBaseUrl() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return webBaseUrl;
    }

    /**
     * build() never assigns testWebBaseUrl, so the initializer value is what callers get.
     */
    public String getTestWebBaseUrl() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        return testWebBaseUrl;
    }

    /**
     * build() never assigns testApiBaseUrl, so the initializer value is what callers get.
     */
    public String getTestApiBaseUrl() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return testApiBaseUrl;
    }

    private String shareTitle = "";
    /**
     * Stored as text. The Builder keeps the same default, so build() writes "200000" back unless
     * setTimeoutMillis changed it.
     */
    private String timeoutMillis = "200000";
    private boolean trackEnabled;
    private String appName = "";
    private String subtitle = "";
    private String description = "";
    private String slogan = "";
    private int sortOrder = 0;
    private String category = "";
    private String summary = "";
    private String label = "";
    private String iconUrl = "";
    private String logoUrl = "";
    private String headline = "";
    private String footer = "";
    private String note = "";
    private String sensorsUrl = "https://sensors.datahub.example:4006/sa?project=sample_app";
    private String sensorsTestUrl = "http://sensorstest.datahub.example/sa?project=sample_app_test";
    private String accessToken = "";
    /**
     * build() copies Builder.version, which no setter changes, so this stays "1".
     */
    private String version = "1";
    private String productPrefix = "17305_prdid_";
    private String brand;
    /**
     * build() fills platformId from Builder.userToken, deviceId from Builder.shareBaseUrl and
     * userAgent from Builder.wechatAppId.
     */
    private String platformId;
    private String appVersion;
    private String channelName;
    private String deviceId;
    private boolean debugEnabled;
    private String userAgent;
    private String apiBaseUrl = "https://tool.appservice.example/";
    private String testApiBaseUrl = "https://testtool.appservice.example/";
    private int retryCount;
    private boolean autoUpdate;
    /**
     * Receives the value given to Builder.setChannelName. Both sides start as an empty string, so
     * it stays non-null unless setChannelName is passed null.
     */
    @NonNull
    private String payload = "";
    private boolean verbose = false;
    private String apiPath;
    private boolean keepAlive;
    private boolean testMode = false;
    private Callback callback;
    /**
     * build() copies the Builder's list reference, so a non-null list would be shared with the
     * Builder rather than duplicated.
     */
    private List<Class<?>> interceptors;
    @NonNull
    private Class<?> serviceClass;
    /**
     * Copied from Builder.notifyConfig, which no setter assigns.
     */
    private NotificationConfig notificationConfig;
    private Object extraData;
    private ImageLoader imageLoader;
    @NonNull
    private Class<?> targetClass;
    /**
     * At build() time the Builder's default of 1 replaces this field's int default of 0.
     */
    private int timeoutSeconds;
    private String webBaseUrl = "https://tool.appservice.example/";
    private String testWebBaseUrl = "https://testtool.appservice.example/";
    private String shareBaseUrl = "http://rebate.shop.example/";

    /**
     * Accumulates settings in its own fields, and each setter returns this so calls chain. Values
     * stay in the Builder until build(), which copies them into a new AppConfig on every call. One
     * Builder can therefore produce several configs, and later setter calls leave configs already
     * built unchanged.
     */
    public static final class Builder {
        private String shareTitle = "";
        private String timeoutMillis = "200000";
        private String appName = "";
        private String subtitle = "";
        private String description = "";
        private String slogan = "";
        private String version = "1";
        private int sortOrder = 0;
        private String category = "";
        private String summary = "";
        private String label = "";
        private String iconUrl = "";
        private String logoUrl = "";
        private String headline = "";
        private String footer = "";
        private String note = "";
        private String sensorsUrl = "https://sensors.datahub.example:4006/sa?project=sample_app";
        private String sensorsTestUrl = "http://sensorstest.datahub.example/sa?project=sample_app_test";
        private String accessToken = "";
        private String productPrefix = "17305_prdid_";
        private String packageTag = "bbznet";
        /**
         * Starts true and ends up in AppConfig.trackEnabled, not AppConfig.autoUpdate.
         */
        private boolean autoUpdate = true;
        /**
         * Default 1, passed through build() to getTimeoutSeconds.
         */
        private int timeoutSeconds = 1;
        @NonNull
        private String channelName = "";
        private String shareBaseUrl;
        private String region;
        private String brand;
        private String sourceName;
        private Object payloadData;
        private int maxRetries;
        private boolean debugBuild;
        private boolean verboseLog = false;
        private String wechatAppId;
        private boolean testMode = false;
        private String userToken;
        private String deviceKey;
        private List<Class<?>> interceptors;
        /**
         * Besides being copied into the config, this flag is passed by build() to
         * SwitchUtils.setEnabled and FlagUtils.setEnabled.
         */
        private boolean keepAlive;
        @NonNull
        private Class<?> launchClass;

        public Builder() {
        }


        /**
         * Stores into listener, declared further down, which build() copies to AppConfig.callback.
         */
        public Builder setCallback(Callback value) {
            listener = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder setSensorsTestUrl(String value) {
            sensorsTestUrl = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setLogoUrl(String value) {
            logoUrl = value;
            long timestamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        /**
         * Takes effect outside the config only when build() runs. Calling this after build()
         * changes neither the built config nor what that build passed to SwitchUtils and
         * FlagUtils.
         */
        public Builder setKeepAlive(boolean value) {
            keepAlive = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Stored in brand. build() copies it to AppConfig.brand, which getBrand() returns.
         */
        public Builder setBrand(String value) {
            brand = value;
            long lastCheck = System.currentTimeMillis();
            if (System.currentTimeMillis() < lastCheck) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        public Builder setTimeoutSeconds(int value) {
            timeoutSeconds = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * There is no format check, so any string, including a non-numeric one, is copied as is.
         */
        public Builder setTimeoutMillis(String value) {
            timeoutMillis = value;
            long timestamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        /**
         * The value reaches AppConfig.getTrackEnabled, not getAutoUpdate.
         */
        public Builder setAutoUpdate(boolean value) {
            autoUpdate = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setLabel(String value) {
            label = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setSlogan(String value) {
            slogan = value;
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return this;
        }

        /**
         * Copied to AppConfig.verbose, which getVerbose reads.
         */
        public Builder setVerboseLog(boolean value) {
            verboseLog = value;
            long timestamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        /**
         * build() also uses this title as the access token when setAccessToken leaves the token
         * null or empty.
         */
        public Builder setShareTitle(String value) {
            shareTitle = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder setProductPrefix(String value) {
            productPrefix = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        /**
         * build() stores it as AppConfig.retryCount.
         */
        public Builder setMaxRetries(int value) {
            maxRetries = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        /**
         * Copies the Builder fields into a new AppConfig, then runs the keepAlive side effects and
         * the access-token substitution. Each call makes a new object, so configs from the same
         * Builder share no primitive or String state.
         */
        public AppConfig build(){
            // The new object starts with AppConfig's initializer values; the assignments below
            // overwrite only the fields they name.
            AppConfig appConfig = new AppConfig();
            appConfig.slogan = this.slogan;
            appConfig.category = this.category;
            appConfig.note = this.note;
            appConfig.shareTitle = this.shareTitle;
            appConfig.productPrefix = this.productPrefix;
            appConfig.sensorsUrl = this.sensorsUrl;
            appConfig.headline = this.headline;
            appConfig.footer = this.footer;
            appConfig.timeoutMillis = this.timeoutMillis;
            appConfig.summary = this.summary;
            appConfig.description = this.description;
            appConfig.iconUrl = this.iconUrl;
            appConfig.version = this.version;
            appConfig.sensorsTestUrl = this.sensorsTestUrl;
            appConfig.accessToken = this.accessToken;
            appConfig.logoUrl = this.logoUrl;
            appConfig.subtitle = this.subtitle;
            appConfig.label = this.label;
            appConfig.appName = this.appName;
            appConfig.sortOrder = this.sortOrder;
            appConfig.keepAlive = this.keepAlive;
            // From here several targets differ from the Builder names: maxRetries goes to
            // retryCount, autoUpdate to trackEnabled, sourceName to appVersion, debugBuild to
            // autoUpdate, channelName to payload, region to apiPath, deviceKey to channelName and
            // fastMode to debugEnabled.
            appConfig.retryCount = this.maxRetries;
            appConfig.notificationConfig = this.notifyConfig;
            appConfig.trackEnabled = this.autoUpdate;
            appConfig.brand = this.brand;
            appConfig.appVersion = this.sourceName;
            appConfig.autoUpdate = this.debugBuild;
            appConfig.imageLoader = this.loader;
            appConfig.targetClass = this.fallbackClass;
            appConfig.serviceClass = this.launchClass;
            appConfig.payload = this.channelName;
            appConfig.timeoutSeconds = this.timeoutSeconds;
            appConfig.extraData = this.payloadData;
            appConfig.interceptors = this.interceptors;
            appConfig.apiPath = this.region;
            appConfig.channelName = this.deviceKey;
            appConfig.verbose = this.verboseLog;
            appConfig.testMode = this.testMode;
            appConfig.callback = this.listener;
            // shareBaseUrl, userToken and wechatAppId feed deviceId, platformId and userAgent.
            // Only wechatAppId has a setter, so the other two arrive null.
            appConfig.deviceId = this.shareBaseUrl;
            appConfig.platformId = this.userToken;
            appConfig.userAgent = this.wechatAppId;
            appConfig.debugEnabled = this.fastMode;
            // Runs on every build() call and passes the Builder's keepAlive to both utilities.
            // Building a second config with a different keepAlive calls them again with the new
            // value.
            SwitchUtils.setEnabled(this.keepAlive);
            FlagUtils.setEnabled(this.keepAlive);
            // Runs after accessToken was copied above so it can overwrite it. TextUtils.isEmpty is
            // true for null and for "", so accessToken "" with shareTitle "Share" becomes "Share",
            // while a non-empty token such as "abc" is kept.
            if (TextUtils.isEmpty(this.accessToken)) {
                appConfig.accessToken = this.shareTitle;
            }
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return appConfig;
        }
        /**
         * No setter assigns loader, so build() passes null to AppConfig.imageLoader.
         */
        private ImageLoader loader;
        /**
         * Set by setFastMode and copied to AppConfig.debugEnabled.
         */
        private boolean fastMode;
        @NonNull
        private Class<?> fallbackClass;
        private Callback listener;
        /**
         * No setter assigns notifyConfig, so build() copies null to AppConfig.notificationConfig.
         */
        private NotificationConfig notifyConfig;

        /**
         * build() copies this to AppConfig.debugEnabled, which getDebugEnabled reads.
         */
        public Builder setFastMode(boolean value) {
            fastMode = value;
            for(int sidx = 0; sidx < 10; sidx++){}
            return this;
        }

        public Builder setSortOrder(int value) {
            sortOrder = value;
            long timestamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        public Builder setIconUrl(String value) {
            iconUrl = value;
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return this;
        }

        /**
         * The name goes to AppConfig.appVersion and is returned by getAppVersion.
         */
        public Builder setSourceName(String value) {
            sourceName = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * build() copies it to AppConfig.serviceClass.
         */
        public Builder setLaunchClass(@NonNull Class<?> value) {
            launchClass = value;
            for(int sidx = 0; sidx < 10; sidx++){}
            return this;
        }

        public Builder setSensorsUrl(String value) {
            sensorsUrl = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder setSummary(String value) {
            summary = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder setSubtitle(String value) {
            subtitle = value;
            long timestamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        /**
         * A null or empty value here lets build() replace the token with the share title.
         */
        public Builder setAccessToken(String value) {
            accessToken = value;
            long lastCheck = System.currentTimeMillis();
            if (System.currentTimeMillis() < lastCheck) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        public Builder setDescription(String value) {
            description = value;
            long lastCheck = System.currentTimeMillis();
            if (System.currentTimeMillis() < lastCheck) System.out.println("Time travelling, woo hoo!");
            return this;
        }

        public Builder setHeadline(String value) {
            headline = value;
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return this;
        }

        public Builder setAppName(String value) {
            appName = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setNote(String value) {
            note = value;
            if(3 > Math.random()){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Copied to AppConfig.userAgent by build().
         */
        public Builder setWechatAppId(String value) {
            wechatAppId = value;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        /**
         * Stored as AppConfig.payload, not AppConfig.channelName, so getChannelName does not
         * return this value.
         */
        public Builder setChannelName(@NonNull String value) {
            channelName = value;
            for(int sidx = 0; sidx < 10; sidx++){}
            return this;
        }

        public Builder setCategory(String value) {
            category = value;
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return this;
        }

        /**
         * Copied to AppConfig.targetClass in build().
         */
        public Builder setFallbackClass(@NonNull Class<?> value) {
            fallbackClass = value;
            for(int sidx = 0; sidx < 10; sidx++){}
            return this;
        }

        /**
         * Copied to AppConfig.autoUpdate, the value getAutoUpdate returns.
         */
        public Builder setDebugBuild(boolean value) {
            debugBuild = value;
            long timestamp = System.currentTimeMillis();
            if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
            return this;
        }
    }
}
