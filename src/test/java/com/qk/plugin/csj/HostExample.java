/*
 * The start: does the host's part under Robolectric, as the README's command runs it:
 * mvn -q test -Dtest=HostExample -Dcsj_appid=... -Dcsj_appname=... -Dslot=...
 * Not a test: surefire's default names leave it out, and it asserts nothing.
 */
package com.qk.plugin.csj;

import android.app.Activity;

import com.quicksdk.BaseCallBack;
import com.quicksdk.plugin.PluginManager;
import com.quicksdk.plugin.PluginNode;
import com.quicksdk.plugin.PluginStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        PluginManager host = new PluginManager();
        new Manager().registerPlugins(host);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.callPlugin(PluginNode.AFTER_INIT, activity, new PluginStatus());

        BaseCallBack callBack = new BaseCallBack() {
            @Override
            public void onSuccess(Object... result) {
                System.out.println("callback onSuccess " + Arrays.toString(result));
            }

            @Override
            public void onFailed(Object... result) {
                System.out.println("callback onFailed " + Arrays.toString(result));
            }
        };
        String slot = System.getProperty("slot");
        host.callPlugin(PluginNode.AT_CALL_EXTEND_FUNCTION, callBack, activity, 7001, new Object[]{slot});
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        host.callAD(activity, 7002, slot, callBack);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }
}
