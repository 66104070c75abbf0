/*
 * Loads a rewarded video when callAD is called with adId 7002 and shows it on the given activity.
 * The ad position id becomes the AdSlot code id, and the slot always asks for a reward of 100.
 * Loading is asynchronous, and TTAdNative reports back through onRewardVideoAdLoad and
 * onRewardVideoCached. Each of those callbacks stores the ad in mAd, attaches an interaction
 * listener and then shows the ad. Only the listener attached in onRewardVideoCached forwards
 * reward and skip events to callBack.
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
                // caught below and only logged, and callBack is left unanswered.
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(adPostId)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setRewardName("金币")  //奖励的名称
                        .setRewardAmount(100)  //奖励的数量
                        .build(), new TTAdNative.RewardVideoAdListener() {
                    // Load failures are only logged; callBack receives neither onSuccess nor
                    // onFailed on this path.
                    @Override
                    public void onError(int code, String message) {
                        Log.e("com.qk.plugin.csj","callAD 7002 onError: "+code+"    msg:"+message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(final TTRewardVideoAd rewardVideoAd) {
                        Log.d("com.qk.plugin.csj","callAD 7002 onRewardVideoAdLoad ");
                        mAd = rewardVideoAd;
                        // This listener only logs. Reward and skip events from an ad shown through
                        // this path never reach callBack.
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
                            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                                Log.d("com.qk.plugin.csj","callAD 7002 onRewardArrived "+b+"   rewardType:"+i);
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onSkippedVideo ");
                            }

                            // Ignored; the cached-path listener reports the reward from
                            // onRewardArrived instead.
                            @Override
                            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                            }
                        });
                        // Shows the ad as soon as it loads, using the activity captured from the
                        // callAD parameters.
                        mAd.showRewardVideoAd(activity);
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
                        // refers to the cached instance.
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
                            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                                Log.d("com.qk.plugin.csj","callAD 7002 onRewardArrived "+b+"   rewardType:"+i);
                                // Passes the SDK's flag and reward type through unchanged, and the
                                // Bundle is dropped. For example, onRewardArrived(true, 0, bundle)
                                // becomes callBack.onSuccess(true, 0).
                                callBack.onSuccess(b,i);
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.d("com.qk.plugin.csj","callAD 7002 onSkippedVideo ");
                                // A skipped video is the only path in this class that calls
                                // onFailed.
                                callBack.onFailed();
                            }

                            @Override
                            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                            }
                        });
                        mAd.showRewardVideoAd(activity);
                    }
                });
            }catch (Exception e){
                // Catches only exceptions thrown while creating the loader or starting the load.
                // Exceptions raised later inside the listener callbacks are not caught by this
                // block.
                Log.e("com.qk.plugin.csj", "callAD loadRewardVideoAd Exception ："+e.toString());
            }
        }
    }
}
