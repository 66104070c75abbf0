/*
 * Stand-in for the ad SDK's entry point: no network and no real ads. init succeeds when the
 * config has an app id; the ad manager's loaders serve ads only after that.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static final int ERROR_NO_APP_ID = 4000;
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initialized;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initialized = config.getAppId() != null && !config.getAppId().isEmpty();
        if (initialized) {
            Log.d("TTAdSdk", "init app " + config.getAppName());
            callback.success();
        } else {
            callback.fail(ERROR_NO_APP_ID, "app id is empty");
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
