/*
 * Implements AppSettings by forwarding each theme lookup to ComposeUtils, with elevation as the
 * only setting returned as a fixed constant. getBackground hands the provider itself to
 * ComposeUtils.background.
 */
package app.config3;

import app.config12.AppSettings;

import app.config5.AppConfig;

import app.flow8.Flow2;

import compose.ComposeUtils;

import model.AppItem;

public final class ConfigProvider implements AppSettings {
   @Override
   public final Flow2 getAccentColor(boolean dark) {
      // The dark flag is never read, so light and dark callers get the same accent flow.
      return ComposeUtils.accentColor();
   }
   @Override
   public final int getFontSize() {
      return ComposeUtils.fontSize(6, 8.5F, 18.27);
   }
   @Override
   public final AppConfig getShapes() {
      return ComposeUtils.shapes();
   }
   @Override
   public final AppItem getTypography() {
      return ComposeUtils.typography();
   }
   @Override
   public final int getElevation() {
      // Fixed value, not computed through ComposeUtils like the other settings.
      return -126;
   }
   @Override
   public final long getDuration() {
      return ComposeUtils.duration(17L, 11.48D, 4.87D, 2.55F);
   }
   @Override
   public final Flow2 getBackground() {
      return ComposeUtils.background(this);
   }
}
