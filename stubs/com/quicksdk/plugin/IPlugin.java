/*
 * Stand-in for the host game SDK's plugin type: what the host calls on each plugin registered
 * at a node.
 */
package com.quicksdk.plugin;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IPlugin {
    void callPlugin(Object... obj);

    void callPlugin(BaseCallBack callBack, Object... obj) throws Exception;

    /** Only plugins registered at AT_CALL_AD act on it. */
    default void callAD(Activity activity, int adId, String adPostId, BaseCallBack callBack, Object... objects) throws Exception {
    }
}
