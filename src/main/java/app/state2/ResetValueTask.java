/*
 * Wraps one write to a Compose MutableState as a no-argument callback, and kind chooses the value
 * written. Depending on kind, the state is set to null, FALSE or TRUE, and kind 12 flips the
 * current boolean. invoke runs applyReset and returns Unit for every kind. So one class serves as
 * many different set or reset actions, each fixed at construction.
 */
package app.state2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetValueTask extends Lambda implements Function0 {
   /**
    * The only state this task writes to, on every call.
    */
   public final MutableState state;
   /**
    * Values 0 to 17 have explicit cases in applyReset. Any other value, including a negative one,
    * falls to default and writes null.
    */
   public final int kind;

   public ResetValueTask(MutableState state, int kind) {
      super(0);
      this.kind = kind;
      this.state = state;
   }

   public final void applyReset() {
      int kind = this.kind;
      MutableState state = this.state;
      switch (kind) {
      case 0:
         state.setValue(null);
         return;
      case 1:
         state.setValue(null);
         return;
      case 2:
         state.setValue(null);
         return;
      case 3:
         state.setValue(Boolean.FALSE);
         return;
      case 4:
         state.setValue(Boolean.FALSE);
         return;
      case 5:
         state.setValue(Boolean.FALSE);
         return;
      case 6:
         state.setValue(Boolean.TRUE);
         return;
      case 7:
         state.setValue(null);
         return;
      case 8:
         state.setValue(Boolean.TRUE);
         return;
      case 9:
         state.setValue(Boolean.FALSE);
         return;
      case 10:
         state.setValue(Boolean.TRUE);
         return;
      case 11:
         state.setValue(Boolean.TRUE);
         return;
      // Kind 12 needs the state to already hold a non-null Boolean, because the cast and unboxing
      // depend on it. For example, TRUE becomes FALSE and a second call restores TRUE.
      case 12:
         // Toggles the current flag.
         state.setValue(!(Boolean) state.getValue());
         return;
      case 13:
         state.setValue(null);
         return;
      case 14:
         state.setValue(null);
         return;
      case 15:
         state.setValue(Boolean.FALSE);
         return;
      case 16:
         state.setValue(Boolean.TRUE);
         return;
      case 17:
         state.setValue(null);
         return;
      // Out-of-range kinds clear the state to null, the same as kinds 0, 1 and 2.
      default:
         state.setValue(null);
         return;
      }
   }

   @Override
   public final Object invoke() {
      // Every branch, including default, calls applyReset and returns Unit.INSTANCE. So the value
      // written depends only on the switch inside applyReset.
      switch (this.kind) {
      case 0:
         applyReset();
         return Unit.INSTANCE;
      case 1:
         applyReset();
         return Unit.INSTANCE;
      case 2:
         applyReset();
         return Unit.INSTANCE;
      case 3:
         applyReset();
         return Unit.INSTANCE;
      case 4:
         applyReset();
         return Unit.INSTANCE;
      case 5:
         applyReset();
         return Unit.INSTANCE;
      case 6:
         applyReset();
         return Unit.INSTANCE;
      case 7:
         applyReset();
         return Unit.INSTANCE;
      case 8:
         applyReset();
         return Unit.INSTANCE;
      case 9:
         applyReset();
         return Unit.INSTANCE;
      case 10:
         applyReset();
         return Unit.INSTANCE;
      case 11:
         applyReset();
         return Unit.INSTANCE;
      case 12:
         applyReset();
         return Unit.INSTANCE;
      case 13:
         applyReset();
         return Unit.INSTANCE;
      case 14:
         applyReset();
         return Unit.INSTANCE;
      case 15:
         applyReset();
         return Unit.INSTANCE;
      case 16:
         applyReset();
         return Unit.INSTANCE;
      case 17:
         applyReset();
         return Unit.INSTANCE;
      default:
         applyReset();
         return Unit.INSTANCE;
      }
   }
}
