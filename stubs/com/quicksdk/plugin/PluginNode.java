/*
 * Stand-in for the host game SDK's plugin nodes: the points in the host at which it calls the
 * plugins registered there.
 */
package com.quicksdk.plugin;

public enum PluginNode {
    AFTER_INIT,
    AT_CALL_EXTEND_FUNCTION,
    AT_CALL_AD
}
