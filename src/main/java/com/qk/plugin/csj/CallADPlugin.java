/*
 * Loads a rewarded video when callAD is called with adId 7002 and shows it on the given activity.
 * The ad position id becomes the AdSlot code id, and the slot always asks for a reward of 100.
 * Loading is asynchronous, and TTAdNative reports back through onRewardVideoAdLoad and
 * onRewardVideoCached. Each of those callbacks stores the ad in mAd and attaches an interaction
 * listener that forwards reward and skip events to callBack, and the first of them shows the ad,
 * once for the load. A load error or an exception while starting the load goes to onFailed.
 */
package com.qk.plugin.csj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quicksdk.BaseCallBack;
import com.quicksdk.plugin.IPlugin;

public class CallADPlugin implements IPlugin{
    /**
     * Holds the most recently delivered ad. Every load or cache callback overwrites it, including
     * callbacks from earlier callAD calls that are still in flight.
     */
    private TTRewardVideoAd mAd;
    /**
     * No-op; this plugin does its work only through callAD.
     */
    @Override
    public void callPlugin(Object... obj) {
    }

    @Override
    public void callPlugin(BaseCallBack callBack, Object... obj) throws Exception {

    }

    /**
     * For any adId other than 7002 the method returns without touching the SDK or callBack, so the
     * caller gets no answer for those ids.
     */
    @Override
    public void callAD(Activity activity, int adId, String adPostId, final BaseCallBack callBack, Object... objects) throws Exception {
       Log.d("com.qk.plugin.csj","callAD : funcType: "+adId +"   posID: "+adPostId);
        //7002：激励视频广告
        if (adId == 7002){
            try {
                Log.e("com.qk.plugin.csj","callAD 7002 adId: "+adPostId);
                // A new TTAdNative is made from the shared ad manager on each call, which relies
                // on TTAdSdk.init having run. An exception here or while building the slot is
                // caught below, logged and passed to callBack.onFailed.
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(adPostId)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setRewardName("金币")  //奖励的名称
                        .setRewardAmount(100)  //奖励的数量
                        .build(), new TTAdNative.RewardVideoAdListener() {
                    // Set by the first callback that shows this load's ad, so the other one does
                    // not show it again.
                    private boolean shown;

                    @Override
                    public void onError(int code, String message) {
                        Log.e("com.qk.plugin.csj","callAD 7002 onError: "+code+"    msg:"+message);
                        callBack.onFailed(code, message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(final TTRewardVideoAd rewardVideoAd) {
                        Log.d("com.qk.plugin.csj","callAD 7002 onRewardVideoAdLoad ");
                        mAd = rewardVideoAd;
                        // Forwards reward and skip events to callBack, like the cached-path listener.
                        mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onAdShow ");
                            }
                            @Override
                            public void onAdVideoBarClick() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onAdVideoBarClick ");
                            }
                            @Override
                            public void onAdClose() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onAdClose ");
                            }
                            @Override
                            public void onVideoComplete() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onVideoComplete ");
                            }
                            @Override
                            public void onVideoError() {
                                Log.e("com.qk.plugin.csj","callAD 7002 onVideoError ");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                                Log.d("com.qk.plugin.csj","callAD 7002 onRewardArrived "+isRewardValid+"   rewardType:"+rewardType);
                                callBack.onSuccess(isRewardValid,rewardType);
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onSkippedVideo ");
                                callBack.onFailed();
                            }

                            // Ignored; the reward is reported from onRewardArrived instead.
                            @Override
                            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                            }
                        });
                        // Shows the ad as soon as it loads, using the activity captured from the
                        // callAD parameters.
                        if (!shown) {
                            shown = true;
                            mAd.showRewardVideoAd(activity);
                        }
                    }

                    // The no-argument cache callback only logs; the overload below is the one that
                    // receives the ad.
                    @Override
                    public void onRewardVideoCached() {
                        Log.d("com.qk.plugin.csj","callAD 7002 onRewardVideoCached");
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                        Log.d("com.qk.plugin.csj","callAD 7002 onRewardVideoCached ");
                        // Replaces any ad stored by onRewardVideoAdLoad, so from here on mAd
                        // refers to the cached instance. It is shown only if the load callback has
                        // not shown the ad.
                        mAd = rewardVideoAd;
                        mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onAdShow ");
                            }
                            @Override
                            public void onAdVideoBarClick() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onAdVideoBarClick ");
                            }
                            @Override
                            public void onAdClose() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onAdClose ");
                            }
                            @Override
                            public void onVideoComplete() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onVideoComplete ");
                            }
                            @Override
                            public void onVideoError() {
                                Log.e("com.qk.plugin.csj","callAD 7002 onVideoError ");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                                Log.d("com.qk.plugin.csj","callAD 7002 onRewardArrived "+isRewardValid+"   rewardType:"+rewardType);
                                // Passes the SDK's flag and reward type through unchanged, and the
                                // Bundle is dropped. For example, onRewardArrived(true, 0, bundle)
                                // becomes callBack.onSuccess(true, 0).
                                callBack.onSuccess(isRewardValid,rewardType);
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onSkippedVideo ");
                                // A skipped video ends with onFailed and no reward.
                                callBack.onFailed();
                            }

                            @Override
                            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                            }
                        });
                        if (!shown) {
                            shown = true;
                            mAd.showRewardVideoAd(activity);
                        }
                    }
                });
            }catch (Exception e){
                // Catches only exceptions thrown while creating the loader or starting the load,
                // and reports them to callBack.onFailed. Exceptions raised later inside the
                // listener callbacks are not caught by this block.
                Log.e("com.qk.plugin.csj", "callAD loadRewardVideoAd Exception ："+e.toString());
                callBack.onFailed(e.toString());
            }
        }
    }
}
