/*
 * Coroutine body that appends a StatusMessage built from label and checked to the items in the
 * store's uiState. It reads the current Options, builds a copy with the extra item, and hands both
 * to k. It repeats these steps while k returns false, so each attempt starts from the latest
 * value.
 */
package app.sync7;

import com.dorsanix.app.main.ui.feature.screen.items.state.ItemListStore;

import app.data2.StatusMessage;

import app.options2.Options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

import app.flow8.u1_2;

import app.collections2.i0_2;

public final class AddItemUpdate extends cx.i_2 implements Function2 {
   public final ItemListStore store;
   public final String label;
   public final boolean checked;

   public AddItemUpdate(ItemListStore store, String label, boolean checked, ax.a_2 completion) {
      super(2, completion);
      this.store = store;
      this.label = label;
      this.checked = checked;
   }

   @Override
   public final Object H(Object first, Object second) {
      return ((AddItemUpdate) this.j((f0_2) first, (ax.a_2) second)).m(Unit.INSTANCE);
   }

   @Override
   public final ax.a_2 j(Object value, ax.a_2 completion) {
      // The scope value is dropped because m never uses it.
      return new AddItemUpdate(this.store, this.label, this.checked, completion);
   }

   @Override
   public final Object m(Object result) {
      bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
      p_2.b(result);
      u1_2 stateFlow = this.store.uiState;

      Object prev;
      Options it;
      do {
         prev = stateFlow.getValue();
         it = (Options) prev;
      } while (!stateFlow.k(prev, Options.copy$default(it, i0_2.V(it.items, new StatusMessage(this.label, this.checked)), null, 503)));

      return Unit.INSTANCE;
   }
}
