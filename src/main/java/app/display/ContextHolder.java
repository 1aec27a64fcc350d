/*
 * Wraps one Context in an immutable holder, next to a static weak-keyed map that every instance
 * shares.
 */
package app.display;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextHolder {
   public static final WeakHashMap cache = new WeakHashMap();
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
