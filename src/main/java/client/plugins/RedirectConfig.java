/*
 * Redirect settings with an enabled flag per instance, plus a shared SendPipeline, the
 * HttpRedirect attribute key and an h1_2 object, all created at class load.
 */
package client.plugins;

import androidx.lifecycle.h1_2;

import attr.AttributeKey;

public final class RedirectConfig {
   public final boolean enabled;
   public static final SendPipeline instance;
   public static final AttributeKey key;
   public static final h1_2 keyHolder;

   public RedirectConfig(boolean enabled) {
      this.enabled = enabled;
   }

   static {
      instance = new SendPipeline();
      key = new AttributeKey("HttpRedirect");
      keyHolder = new h1_2();
   }
}
