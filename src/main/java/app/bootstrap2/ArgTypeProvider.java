/*
 * A no-argument callback tied to a HomeFragment, with behaviour fixed by kind. Kind 0 reads the
 * ScreenType stored under ARG_TYPE in the fragment's bundle T. Any other kind sends a ScreenEvent
 * to the fragment's MainViewModel and returns Unit.
 */
package app.bootstrap2;

import android.os.Bundle;

import java.io.Serializable;

import app.state3.MainViewModel;
import events.ScreenEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import screens.ScreenType;
import shared.LambdaBase;

public final class ArgTypeProvider extends LambdaBase implements Function0 {
   public final int kind;
   public final HomeFragment owner;

   public ArgTypeProvider(HomeFragment owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int currentKind = this.kind;
      switch (currentKind) {
         case 0:
            Bundle bundle = this.owner.T;
            ScreenType argType = null;
            Serializable serializable;
            if (bundle != null) {
               serializable = bundle.getSerializable("ARG_TYPE");
            } else {
               serializable = null;
            }
            // A null bundle, a missing key or a value of another type all leave argType null, so
            // the result falls back to ScreenType.DEFAULT.
            if (serializable instanceof ScreenType) {
               argType = (ScreenType) serializable;
            }
            return argType == null ? ScreenType.DEFAULT : argType;
         // Every kind other than 0 takes this path.
         default:
            ((MainViewModel) this.owner.viewModel.getValue()).sendEvent(ScreenEvent.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
