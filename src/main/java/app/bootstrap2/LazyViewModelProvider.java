/*
 * Wraps one Function0 and, depending on kind, either returns its result cast to l1_2 or runs it
 * and returns Unit. invoke is the entry point: it sends kinds 2, 3, 4, 5, 6, 8, 12, 17, 18 and 20
 * to dispatch. Every other kind, including values outside 0 to 28, goes to getViewModel. Because
 * kind is final, one instance always takes the same path.
 */
package app.bootstrap2;

import androidx.lifecycle.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shared.LambdaBase;

public final class LazyViewModelProvider extends LambdaBase implements Function0 {
   /**
    * Picks the branch in invoke, getViewModel and dispatch; set once in the constructor.
    */
   public final int kind;
   /**
    * A null provider is tolerated only for kinds 4, 5, 17 and 18, whose dispatch branches check
    * it. Every other kind calls it directly and throws NullPointerException when it is null.
    */
   public final Function0 provider;

   public LazyViewModelProvider(Function0 provider, int kind) {
      super(0);
      this.kind = kind;
      this.provider = provider;
   }

   /**
    * Every case does the same thing: it calls the provider once and casts the result to l1_2. A
    * result of another type throws ClassCastException, and null passes through. Calling this
    * directly with a dispatch kind still invokes the provider, through the default case.
    */
   public final l1_2 getViewModel() {
      int currentKind = this.kind;
      Function0 currentProvider = this.provider;
      switch (currentKind) {
         case 0:
            return (l1_2) currentProvider.invoke();
         case 1:
            return (l1_2) currentProvider.invoke();
         case 7:
            return (l1_2) currentProvider.invoke();
         case 9:
            return (l1_2) currentProvider.invoke();
         case 10:
            return (l1_2) currentProvider.invoke();
         case 11:
            return (l1_2) currentProvider.invoke();
         case 13:
            return (l1_2) currentProvider.invoke();
         case 14:
            return (l1_2) currentProvider.invoke();
         case 15:
            return (l1_2) currentProvider.invoke();
         case 16:
            return (l1_2) currentProvider.invoke();
         case 19:
            return (l1_2) currentProvider.invoke();
         case 21:
            return (l1_2) currentProvider.invoke();
         case 22:
            return (l1_2) currentProvider.invoke();
         case 23:
            return (l1_2) currentProvider.invoke();
         case 24:
            return (l1_2) currentProvider.invoke();
         case 25:
            return (l1_2) currentProvider.invoke();
         case 26:
            return (l1_2) currentProvider.invoke();
         case 27:
            return (l1_2) currentProvider.invoke();
         case 28:
            return (l1_2) currentProvider.invoke();
         default:
            return (l1_2) currentProvider.invoke();
      }
   }

   /**
    * Runs the provider once and discards its return value. Kinds 4, 5, 17 and 18 skip the call
    * when the provider is null; the rest, including kind 20 through the default case, call it
    * unguarded.
    */
   public final void dispatch() {
      int currentKind = this.kind;
      Function0 currentProvider = this.provider;
      switch (currentKind) {
         case 2:
            currentProvider.invoke();
            return;
         case 3:
            currentProvider.invoke();
            return;
         case 4:
            // Example: kind 4 with a null provider makes invoke return Unit without calling
            // anything.
            if (currentProvider != null) {
               currentProvider.invoke();
            }
            return;
         case 5:
            if (currentProvider != null) {
               currentProvider.invoke();
            }
            return;
         case 6:
            currentProvider.invoke();
            return;
         case 8:
            currentProvider.invoke();
            return;
         case 12:
            currentProvider.invoke();
            return;
         case 17:
            if (currentProvider != null) {
               currentProvider.invoke();
            }
            return;
         case 18:
            if (currentProvider != null) {
               currentProvider.invoke();
            }
            return;
         default:
            currentProvider.invoke();
            return;
      }
   }

   @Override
   public final Object invoke() {
      // Example: kind 20 reaches dispatch's default branch and runs the provider. Kind 29 or -1
      // falls to this switch's default and returns the provider's result cast to l1_2.
      switch (this.kind) {
         case 0:
            return this.getViewModel();
         case 1:
            return this.getViewModel();
         // Dispatch kinds return Unit, so the Function0 result is never null for them.
         case 2:
            this.dispatch();
            return Unit.INSTANCE;
         case 3:
            this.dispatch();
            return Unit.INSTANCE;
         case 4:
            this.dispatch();
            return Unit.INSTANCE;
         case 5:
            this.dispatch();
            return Unit.INSTANCE;
         case 6:
            this.dispatch();
            return Unit.INSTANCE;
         case 7:
            return this.getViewModel();
         case 8:
            this.dispatch();
            return Unit.INSTANCE;
         case 9:
            return this.getViewModel();
         case 10:
            return this.getViewModel();
         case 11:
            return this.getViewModel();
         case 12:
            this.dispatch();
            return Unit.INSTANCE;
         case 13:
            return this.getViewModel();
         case 14:
            return this.getViewModel();
         case 15:
            return this.getViewModel();
         case 16:
            return this.getViewModel();
         case 17:
            this.dispatch();
            return Unit.INSTANCE;
         case 18:
            this.dispatch();
            return Unit.INSTANCE;
         case 19:
            return this.getViewModel();
         case 20:
            this.dispatch();
            return Unit.INSTANCE;
         case 21:
            return this.getViewModel();
         case 22:
            return this.getViewModel();
         case 23:
            return this.getViewModel();
         case 24:
            return this.getViewModel();
         case 25:
            return this.getViewModel();
         case 26:
            return this.getViewModel();
         case 27:
            return this.getViewModel();
         case 28:
            return this.getViewModel();
         default:
            return this.getViewModel();
      }
   }
}
