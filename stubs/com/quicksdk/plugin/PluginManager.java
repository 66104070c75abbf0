/*
 * Stand-in for the host game SDK's plugin manager: it keeps the plugins by node, and the host
 * calls the plugins registered at a node through it.
 */
package com.quicksdk.plugin;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
    private final Map<PluginNode, List<IPlugin>> plugins = new EnumMap<>(PluginNode.class);

    public void registerPlugin(PluginNode node, IPlugin plugin) {
        plugins.computeIfAbsent(node, n -> new ArrayList<>()).add(plugin);
    }

    private List<IPlugin> getPlugins(PluginNode node) {
        return plugins.getOrDefault(node, new ArrayList<>());
    }

    public void callPlugin(PluginNode node, Object... obj) {
        for (IPlugin plugin : getPlugins(node)) {
            plugin.callPlugin(obj);
        }
    }

    public void callPlugin(PluginNode node, BaseCallBack callBack, Object... obj) throws Exception {
        for (IPlugin plugin : getPlugins(node)) {
            plugin.callPlugin(callBack, obj);
        }
    }

    public void callAD(Activity activity, int adId, String adPostId, BaseCallBack callBack, Object... objects) throws Exception {
        for (IPlugin plugin : getPlugins(PluginNode.AT_CALL_AD)) {
            plugin.callAD(activity, adId, adPostId, callBack, objects);
        }
    }
}
