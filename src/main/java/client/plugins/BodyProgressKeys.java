package client.plugins;

import attr.AttributeKey;

/// Companion and attribute key of the body progress plugin.
public final class BodyProgressKeys {
   public static final PluginCompanion defaultConfig;
   public static final AttributeKey bodyProgressKey;

   static {
      defaultConfig = new PluginCompanion(0, 0);
      // The key name is fixed text, shared by every user of the key.
      bodyProgressKey = new AttributeKey("BodyProgress");
   }
}
