/*
 * Stand-in for the host game SDK's status object, handed to the AFTER_INIT plugins.
 */
package com.quicksdk.plugin;

public class PluginStatus {
}
