/*
 * Static helpers that pass display lookups to a DisplayManager: one display by id, which is null
 * when no display has that id, or all current displays.
 */
package app.display;

import android.hardware.display.DisplayManager;
import android.view.Display;

public abstract class DisplayUtils {
   public static Display getDisplay(DisplayManager manager, int displayId) {
      return manager.getDisplay(displayId);
   }

   public static Display[] getDisplays(DisplayManager manager) {
      return manager.getDisplays();
   }
}
