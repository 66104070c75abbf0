/*
 * Stand-in for the ad SDK's rewarded video: showing it opens a dialog with a Skip button in place
 * of the video. When the video's time has run on the main looper the reward arrives; Skip before
 * that ends it with no reward. Each show opens it anew. Events go to the listener set last.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class TTRewardVideoAd {
    public static final long VIDEO_MILLIS = 15_000;
    public static final String REWARD_NAME = "reward_name";
    public static final String REWARD_AMOUNT = "reward_amount";

    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        Button skip = new Button(activity);
        skip.setText("Skip");
        dialog.setContentView(skip);
        dialog.setCancelable(false);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable videoEnd = () -> {
            dialog.dismiss();
            listener.onVideoComplete();
            Bundle reward = new Bundle();
            reward.putString(REWARD_NAME, adSlot.getRewardName());
            reward.putInt(REWARD_AMOUNT, adSlot.getRewardAmount());
            listener.onRewardArrived(true, 0, reward);
            listener.onAdClose();
        };
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(videoEnd);
            dialog.dismiss();
            listener.onSkippedVideo();
            listener.onAdClose();
        });
        dialog.show();
        listener.onAdShow();
        handler.postDelayed(videoEnd, VIDEO_MILLIS);
    }
}
