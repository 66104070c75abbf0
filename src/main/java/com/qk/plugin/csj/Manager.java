/*
 * Registers this package's plugins with the host: AfterInitPlugin runs at the AFTER_INIT node,
 * CallFunctionPlugin at AT_CALL_EXTEND_FUNCTION and CallADPlugin at AT_CALL_AD.
 */
package com.qk.plugin.csj;

import com.quicksdk.plugin.IPluginInit;
import com.quicksdk.plugin.PluginManager;
import com.quicksdk.plugin.PluginNode;

public class Manager implements IPluginInit {
    public static final String TAG = "com.qk.plugin.csj";

    @Override
    public void registerPlugins(PluginManager pluginManager) {
        pluginManager.registerPlugin(PluginNode.AFTER_INIT, new AfterInitPlugin());
        pluginManager.registerPlugin(PluginNode.AT_CALL_EXTEND_FUNCTION, new CallFunctionPlugin());
        pluginManager.registerPlugin(PluginNode.AT_CALL_AD, new CallADPlugin());
    }
}
