/*
 * Drives the plugin's Manager through the stubbed host exactly as the host would: each test
 * registers it, starts the ad SDK at AFTER_INIT with the app id taken from the csj_appid system
 * property, then asks for a rewarded video through extend function 7001 or callAD 7002. Callback
 * results are recorded as strings in calls, ad dialogs are inspected through ShadowDialog, and
 * because the stub video's end is posted with a delay, only running the main looper's delayed
 * tasks finishes a video.
 */
package com.qk.plugin.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.quicksdk.BaseCallBack;
import com.quicksdk.plugin.PluginManager;
import com.quicksdk.plugin.PluginNode;
import com.quicksdk.plugin.PluginStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The plugin's jobs, called as the host calls them: through Manager's registration. */
@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets an empty host and an
     * empty calls list.
     */
    private final PluginManager host = new PluginManager();
    /**
     * Each callback call is stored as its method name plus Arrays.toString of its arguments, for
     * example "onSuccess[true, 0]", so a test can compare the whole sequence at once.
     */
    private final List<String> calls = new ArrayList<>();
    private final BaseCallBack callBack = new BaseCallBack() {
        @Override
        public void onSuccess(Object... result) {
            calls.add("onSuccess" + Arrays.toString(result));
        }

        @Override
        public void onFailed(Object... result) {
            calls.add("onFailed" + Arrays.toString(result));
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        // Registration must come first: a node with no plugins registered makes PluginManager do
        // nothing, silently.
        new Manager().registerPlugins(host);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so an app id left behind would reach AppConfig in the
        // next test.
        System.clearProperty("csj_appid");
    }

    /**
     * A null id clears the property rather than setting it, because System.setProperty throws
     * NullPointerException on a null value.
     */
    private void init(String appId) {
        if (appId == null) {
            System.clearProperty("csj_appid");
        } else {
            System.setProperty("csj_appid", appId);
        }
        host.callPlugin(PluginNode.AFTER_INIT, activity, new PluginStatus());
    }

    /**
     * Matches by prefix because the messages carry a variable tail, such as an error text.
     */
    private boolean logged(String start) {
        return ShadowLog.getLogsForTag(Manager.TAG).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /**
     * The plugin receives obj as given: the activity, the function id, then an Object[] of
     * parameters holding the code id.
     */
    private void callFunction(Object... obj) throws Exception {
        host.callPlugin(PluginNode.AT_CALL_EXTEND_FUNCTION, callBack, obj);
    }

    @Test
    public void afterInitStartsTheAdSdkOnlyWithAnAppId() {
        init("5001121");
        assertTrue(logged("call csj Success"));
        assertFalse(logged("call csj fail"));
        init(null);
        assertTrue(logged("call csj fail:"));
    }

    @Test
    public void function7001ShowsTheAdAndReportsTheRewardOnce() throws Exception {
        init("5001121");
        callFunction(activity, 7001, new Object[]{"945000001"});
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Nothing is reported yet: the ad is on screen but its reward is still pending on the
        // looper.
        assertEquals(List.of(), calls);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertFalse(ad.isShowing());
        assertEquals(List.of("onSuccess[true, 0]"), calls);
    }

    @Test
    public void function7001WithoutAnAdFailsAndOtherFunctionsDoNothing() throws Exception {
        init("5001121");
        // The plugin does not act on function 7003, so no callback arrives.
        callFunction(activity, 7003, new Object[]{"945000001"});
        assertEquals(List.of(), calls);
        // An empty code id makes the stub loader call onError(4002, "code id is empty"), which
        // reaches onFailed with the same code and message.
        callFunction(activity, 7001, new Object[]{""});
        assertTrue(logged("callPlugin 7001 onError: "));
        assertEquals(List.of("onFailed[4002, code id is empty]"), calls);
        // Without the parameter array the plugin's argument read fails; the exception is expected
        // to be logged and passed to onFailed, not thrown.
        callFunction(activity, 7001);
        assertTrue(logged("callPlugin loadRewardVideoAd Exception"));
        assertTrue(calls.get(1).startsWith("onFailed[java.lang.ArrayIndexOutOfBoundsException"));
        // Running the looper proves that no ad opened and that no late callback came, so the count
        // stays at two.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, calls.size());
    }

    @Test
    public void callAD7002ShowsTheAdAndReportsTheReward() throws Exception {
        init("5001121");
        host.callAD(activity, 7002, "945000002", callBack);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertFalse(ad.isShowing());
        assertEquals(List.of("onSuccess[true, 0]"), calls);
    }

    @Test
    public void callAD7002SkippedOrNotLoadedFailsAndOtherAdIdsDoNothing() throws Exception {
        init("5001121");
        // callAD with an id other than 7002 shows no ad.
        host.callAD(activity, 7001, "945000002", callBack);
        assertNull(ShadowDialog.getLatestDialog());
        host.callAD(activity, 7002, "", callBack);
        assertEquals(List.of("onFailed[4002, code id is empty]"), calls);
        // Cleared so that the final assertion sees only the skipped ad's callback.
        calls.clear();
        host.callAD(activity, 7002, "945000002", callBack);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The Skip button is the dialog's only content view; clicking it removes the pending video
        // end, so running the looper afterwards yields no reward.
        ViewGroup content = ad.findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertFalse(ad.isShowing());
        assertEquals(List.of("onFailed[]"), calls);
    }
}
