/*
 * Pairs a configuration block with a shared companion and a DefaultRequest attribute key, both
 * created once at class load.
 */
package client.plugins;

import kotlin.jvm.functions.Function1;

import attr.AttributeKey;

/// Holds the configuration block of the default request plugin.
public final class DefaultRequestConfig {
   public static final PluginCompanion instance;
   public static final AttributeKey key;
   public final Function1 configure;

   public DefaultRequestConfig(Function1 configure) {
      // The block is only stored; nothing here runs it.
      this.configure = configure;
   }

   static {
      instance = new PluginCompanion(1, 0);
      key = new AttributeKey("DefaultRequest");
   }
}
