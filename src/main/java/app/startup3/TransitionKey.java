/*
 * Holds lookup tables that turn SyncEvent and Lifecycle.Event constants into small case numbers,
 * indexed by ordinal, for switch statements.
 */
package app.startup3;

import androidx.lifecycle.Lifecycle;

import app.events.SyncEvent;

public abstract class TransitionKey {
   public static final int[] $SwitchMap$app$events$SyncEvent;

   static {
      int[] mapping = new int[SyncEvent.values().length];
      // For example, SyncEvent ordinal 1 maps to case 1 and ordinal 5 to case 2. A slot left at 0
      // means no case.
      mapping[1] = 1;
      mapping[5] = 2;
      mapping[2] = 3;
      mapping[0] = 4;
      mapping[3] = 5;
      mapping[4] = 6;
      $SwitchMap$app$events$SyncEvent = mapping;
      int[] lifecycleMapping = new int[Lifecycle.Event.values().length];
      // Each write is wrapped in try, so a missing enum constant leaves its slot 0 instead of
      // failing class initialisation.
      try {
         lifecycleMapping[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         lifecycleMapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         lifecycleMapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
