/*
 * Three optional timeouts, for the request, the connection and the socket. Each is a boxed Long
 * that may be null, and the class also holds a shared companion and the TimeoutPlugin key.
 */
package client.plugins;

import attr.AttributeKey;

public final class TimeoutConfig {
   public final Long requestTimeout;
   public final Long connectTimeout;
   public final Long socketTimeout;
   public static final TimeoutConfigCompanion instance;
   public static final AttributeKey key;

   /**
    * Values are stored as given without range checks, so null or negative values pass through.
    */
   public TimeoutConfig(Long requestTimeout, Long connectTimeout, Long socketTimeout) {
      this.requestTimeout = requestTimeout;
      this.connectTimeout = connectTimeout;
      this.socketTimeout = socketTimeout;
   }

   static {
      instance = new TimeoutConfigCompanion();
      key = new AttributeKey("TimeoutPlugin");
   }
}
