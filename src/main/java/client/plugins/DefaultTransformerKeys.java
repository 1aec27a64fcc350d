/*
 * Plugin id for the default transformers, obtained through CursorUtil.pluginId at class load.
 */
package client.plugins;

import plugin.PluginId;

import util.CursorUtil;

public abstract class DefaultTransformerKeys {
   public static final PluginId key = CursorUtil.pluginId("io.ktor.client.plugins.defaultTransformers");
}
