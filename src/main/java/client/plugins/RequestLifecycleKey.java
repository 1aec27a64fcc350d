/*
 * Plugin id for the request lifecycle plugin, computed once at class load.
 */
package client.plugins;

import plugin.PluginId;

import util.CursorUtil;

public abstract class RequestLifecycleKey {
   public static final PluginId key = CursorUtil.pluginId("io.ktor.client.plugins.HttpRequestLifecycle");
}
