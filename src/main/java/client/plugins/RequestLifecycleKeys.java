/*
 * Shared companion and RequestLifecycle attribute key, both created once when the class loads.
 */
package client.plugins;

import attr.AttributeKey;

public final class RequestLifecycleKeys {
   public static final PluginCompanion instance;
   public static final AttributeKey key;

   static {
      instance = new PluginCompanion(4, 0);
      key = new AttributeKey("RequestLifecycle");
   }
}
