/*
 * Plugin id of the default request plugin, built once when the class loads.
 */
package client.plugins;

import plugin.PluginId;

import util.CursorUtil;

public abstract class DefaultRequestKeys {
   public static final PluginId key = CursorUtil.pluginId("io.ktor.client.plugins.DefaultRequest");
}
