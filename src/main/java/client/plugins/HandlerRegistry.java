/*
 * Mutable holder of two untyped lists, validators and handlers, plus an enabled flag that starts
 * true.
 */
package client.plugins;

import java.util.ArrayList;

public final class HandlerRegistry {
   public final ArrayList validators = new ArrayList<>();
   public final ArrayList handlers = new ArrayList<>();
   public boolean enabled = true;
}
