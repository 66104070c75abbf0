/*
 * Starts TTAdSdk after the host SDK finishes its own initialization. The host calls callPlugin
 * with an activity and a status object. userInit then builds a TTAdConfig from the csj_appid and
 * csj_appname values in AppConfig and calls init. The result of init is only written to the log.
 */
package com.qk.plugin.csj;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quicksdk.BaseCallBack;
import com.quicksdk.plugin.IPlugin;
import com.quicksdk.plugin.PluginStatus;
import com.quicksdk.utility.AppConfig;

public class AfterInitPlugin implements IPlugin {
    @Override
    public void callPlugin(Object... obj) {
        Log.d("com.qk.plugin.csj","call csj AfterInitPlugin");
        // obj[0] must be the Activity and obj[1] the PluginStatus. Too few arguments or wrong
        // types throw here, and nothing in this method catches them.
        Activity act = (Activity) obj[0];
        PluginStatus watcher = (PluginStatus) obj[1];
        userInit(act,watcher);

    }

    /**
     * Empty: this plugin acts only through the argument-only overload above.
     */
    @Override
    public void callPlugin(BaseCallBack callBack, Object... obj) throws Exception {

    }
    /**
     * 初始化穿山甲广告sdk
     */
    private void userInit(Activity act, final PluginStatus watcher) {
        //配置TTAdSdk
        TTAdConfig config = new TTAdConfig.Builder()
                //应用id
                .appId(AppConfig.getInstance().getConfigValue("csj_appid"))
                //是否使用textureview渲染
                .useTextureView(true)
                //应用名称
                .appName(AppConfig.getInstance().getConfigValue("csj_appname"))
                //设置titlebar主题
                .titleBarTheme(1)

                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //可以通过日志排查问题
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //是否支持多进程
                .asyncInit(true) //是否异步初始化sdk
                .build();

        //初始化sdk
        TTAdSdk.init(act, config, new TTAdSdk.InitCallback() {
            // success and fail only log, so no other code can find out whether init succeeded
            // before ads are requested.
            @Override
            public void success() {
                Log.d("com.qk.plugin.csj","call csj Success");
            }
            @Override
            public void fail(int code, String msg) {
                Log.e("com.qk.plugin.csj","call csj fail:"+code+"    msg:"+msg);
            }
        });
    }
}
