package client.plugins;

import plugin.PluginId;

import util.CursorUtil;

/// Key of the plain text plugin.
public abstract class PlainTextKeys {
   public static final PluginId PLAIN_TEXT_KEY;

   static {
      // Built once when the class loads; every caller shares this key.
      PLAIN_TEXT_KEY = CursorUtil.pluginId("io.ktor.client.plugins.HttpPlainText");
   }
}
