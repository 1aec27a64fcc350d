/*
 * Declares the CLIENT_TELEMETRY feature and collects it into allFlags, which holds exactly that
 * one flag.
 */
package telemetry.config;

import features.Feature;

public abstract class TelemetryConfig {
   public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
   public static final Feature[] allFlags;

   static {
      Feature[] flags = new Feature[]{CLIENT_TELEMETRY};
      allFlags = flags;
   }
}
