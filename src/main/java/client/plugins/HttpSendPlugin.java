/*
 * Each instance has its own interceptor list, which starts empty, while the companion and the
 * HttpSend attribute key are static values created at class load.
 */
package client.plugins;

import java.util.ArrayList;

import attr.AttributeKey;

public final class HttpSendPlugin {
   public final ArrayList interceptors;
   public static final PluginCompanion instance;
   public static final AttributeKey key;

   public HttpSendPlugin() {
      this.interceptors = new ArrayList<>();
   }

   static {
      instance = new PluginCompanion(5, 0);
      key = new AttributeKey("HttpSend");
   }
}
