/*
 * Stand-in for the ad SDK's ad loader: no network. A load after a successful init, with a code
 * id, makes one rewarded video for the slot and reports it loaded, then cached.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int ERROR_NOT_INITIALIZED = 4001;
    public static final int ERROR_NO_CODE_ID = 4002;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!TTAdSdk.isInitialized()) {
            listener.onError(ERROR_NOT_INITIALIZED, "sdk is not initialized");
        } else if (adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
        } else {
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        }
    }
}
