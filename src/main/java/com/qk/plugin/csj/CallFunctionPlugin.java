/*
 * Handles extended-function calls that come with a BaseCallBack. For function type 7001 it reads
 * an ad position id from a nested parameter array, loads a rewarded video through TTAdSdk and
 * shows it as soon as it is delivered. Both the load callback and the cache callback store the ad
 * in mAd and attach a listener, and the first of them shows it, once for the load. In each
 * listener, onRewardArrived forwards the result to callBack.onSuccess. A load error or a bad
 * parameter goes to callBack.onFailed; skips and other function types are only logged or ignored.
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

public class CallFunctionPlugin implements IPlugin {
    /**
     * The last ad delivered by either callback. It is an instance field shared across calls, so a
     * later load overwrites it.
     */
    private TTRewardVideoAd mAd;

    /**
     * No-op; this plugin needs a callback and works only through the two-argument overload.
     */
    @Override
    public void callPlugin(Object... obj) {
    }

    @Override
    public void callPlugin(final BaseCallBack callBack, Object... obj) throws Exception {

        Log.d("com.qk.plugin.csj","callPlugin : ad");
        // obj[0] must be an Activity and obj[1] an Integer, which the int cast unboxes. Both casts
        // sit outside the try block, so a bad argument throws out of callPlugin to the caller.
        Activity activity = (Activity) obj[0];
               int funcType = (int) obj[1];
               //7001：激励视频广告，参数中第一项为广告位id
               if (funcType == 7001){
                   try {
                       // obj[2] must be an Object[] whose first element is the position id String.
                       // For example, obj = {activity, 7001, new Object[]{"x"}} loads slot "x". A
                       // missing or mistyped entry throws inside the try and goes to onFailed.
                       Object[] params = (Object[]) obj[2];
                       String adId = (String) params[0];
                       Log.e("com.qk.plugin.csj","callPlugin 7001 adId: "+adId);
                       // Relies on TTAdSdk.init, which AfterInitPlugin calls at the AFTER_INIT
                       // node, having run first. A new TTAdNative is built on every call.
                       TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                       // The reward name and the amount of 100 are fixed, whatever slot id is
                       // passed in.
                       AdSlot adSlot = new AdSlot.Builder()
                               .setCodeId(adId)
                               .setAdLoadType(TTAdLoadType.LOAD)
                               .setRewardName("金币")  //奖励的名称
                               .setRewardAmount(100)  //奖励的数量
                               .build();
                       mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                           // Set by the first callback that shows this load's ad, so the other
                           // one does not show it again.
                           private boolean shown;

                           @Override
                           public void onError(int code, String message) {
                               Log.e("com.qk.plugin.csj","callPlugin 7001 onError: "+code+"    msg:"+message);
                               callBack.onFailed(code, message);
                           }

                           @Override
                           public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                               Log.d("com.qk.plugin.csj","callPlugin 7001 onRewardVideoAdLoad ");
                               mAd = ad;
                               // The listener is attached before showRewardVideoAd so that show,
                               // close and reward events from this ad reach it.
                               mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                   @Override
                                   public void onAdShow() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onAdShow ");
                                   }
                                   @Override
                                   public void onAdVideoBarClick() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onAdVideoBarClick ");
                                   }
                                   @Override
                                   public void onAdClose() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onAdClose ");
                                   }
                                   @Override
                                   public void onVideoComplete() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onVideoComplete ");
                                   }
                                   @Override
                                   public void onVideoError() {
                                       Log.e("com.qk.plugin.csj","callPlugin 7001 onVideoError ");
                                   }
                                   // Ignored; the reward result comes only from onRewardArrived.
                                   @Override
                                   public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                                   }

                                   @Override
                                   public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onRewardArrived "+isRewardValid+"   rewardType:"+rewardType);
                                       // Forwards the flag and reward type unchanged and drops the
                                       // Bundle. For example, onRewardArrived(true, 0, bundle)
                                       // becomes callBack.onSuccess(true, 0).
                                       callBack.onSuccess(isRewardValid,rewardType);
                                   }

                                   // A skip is only logged here and callBack is not called,
                                   // whereas CallADPlugin reports a skip through onFailed.
                                   @Override
                                   public void onSkippedVideo() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onSkippedVideo ");
                                   }
                               });
                               // Shows the ad right away on the activity taken from obj[0].
                               if (!shown) {
                                   shown = true;
                                   mAd.showRewardVideoAd(activity);
                               }
                           }

                           // The no-argument cache callback only logs; the overload below is the
                           // one that receives the ad.
                           @Override
                           public void onRewardVideoCached() {
                               Log.d("com.qk.plugin.csj","callPlugin 7001 onRewardVideoCached");
                           }

                           @Override
                           public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                               Log.d("com.qk.plugin.csj","callPlugin 7001 onRewardVideoCached ");
                               // Makes the cached instance the one held in mAd, then repeats the
                               // attach-and-show sequence for it; it is shown only if the load
                               // callback has not shown the ad.
                               mAd = rewardVideoAd;
                               mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                   @Override
                                   public void onAdShow() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onAdShow ");
                                   }
                                   @Override
                                   public void onAdVideoBarClick() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onAdVideoBarClick ");
                                   }
                                   @Override
                                   public void onAdClose() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onAdClose ");
                                   }
                                   @Override
                                   public void onVideoComplete() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onVideoComplete ");
                                   }
                                   @Override
                                   public void onVideoError() {
                                       Log.e("com.qk.plugin.csj","callPlugin 7001 onVideoError ");
                                   }
                                   @Override
                                   public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                                   }

                                   @Override
                                   public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onRewardArrived "+isRewardValid+"   rewardType:"+rewardType);
                                       // Same forwarding as the load-path listener, so the reward
                                       // reaches callBack from whichever instance is shown.
                                       callBack.onSuccess(isRewardValid,rewardType);
                                   }

                                   @Override
                                   public void onSkippedVideo() {
                                       Log.d("com.qk.plugin.csj","callPlugin 7001 onSkippedVideo ");
                                   }
                               });
                               if (!shown) {
                                   shown = true;
                                   mAd.showRewardVideoAd(activity);
                               }
                           }
                       });
                   }catch (Exception e){
                       // Catches only exceptions thrown while reading params, building the slot or
                       // starting the load. In that case the caller receives onFailed.
                       Log.e("com.qk.plugin.csj", "callPlugin loadRewardVideoAd Exception ："+e.toString());
                       callBack.onFailed(e.toString());
                   }
               }
    }
}
