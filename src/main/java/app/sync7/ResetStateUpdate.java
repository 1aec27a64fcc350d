/*
 * Coroutine body that resets fields of the store's uiState. It swaps in a copy of the current
 * Options made with mask 255, using the same read-then-k retry loop as the other updates in this
 * package.
 */
package app.sync7;

import com.dorsanix.app.main.ui.feature.screen.items.state.ItemListStore;

import app.options2.Options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

import app.flow8.u1_2;

public final class ResetStateUpdate extends cx.i_2 implements Function2 {
   public final ItemListStore store;

   public ResetStateUpdate(ItemListStore store, ax.a_2 completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final Object H(Object first, Object second) {
      return ((ResetStateUpdate) this.j((f0_2) first, (ax.a_2) second)).m(Unit.INSTANCE);
   }

   @Override
   public final ax.a_2 j(Object value, ax.a_2 completion) {
      return new ResetStateUpdate(this.store, completion);
   }

   @Override
   public final Object m(Object result) {
      bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
      p_2.b(result);
      u1_2 stateFlow = this.store.uiState;

      Object prev;
      do {
         prev = stateFlow.getValue();
      } while (!stateFlow.k(prev, Options.copy$default((Options) prev, null, null, 255)));

      return Unit.INSTANCE;
   }
}
