/*
 * Stand-in for the host game SDK's entry type: the host loads a plugin package's IPluginInit and
 * lets it register its plugins.
 */
package com.quicksdk.plugin;

public interface IPluginInit {
    void registerPlugins(PluginManager pluginManager);
}
