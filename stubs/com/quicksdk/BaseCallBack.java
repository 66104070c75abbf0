/*
 * Stand-in for the host game SDK's callback (the host itself can't be had here): the caller of a
 * plugin hands one in, and the plugin reports its result through it.
 */
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... result);

    void onFailed(Object... result);
}
