/*
 * Coroutine body that removes one StatusMessage from the items in the store's uiState. It uses the
 * same read, copy and swap loop with k as the other updates, so a concurrent change makes it retry
 * from fresh state.
 */
package app.sync7;

import com.dorsanix.app.main.ui.feature.screen.items.state.ItemListStore;

import app.data2.StatusMessage;

import app.options2.Options;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

import app.flow8.u1_2;

import app.collections2.i0_2;

public final class RemoveItemUpdate extends cx.i_2 implements Function2 {
   public final ItemListStore store;
   public final StatusMessage item;

   public RemoveItemUpdate(ItemListStore store, StatusMessage item, ax.a_2 completion) {
      super(2, completion);
      this.store = store;
      this.item = item;
   }

   @Override
   public final Object H(Object first, Object second) {
      return ((RemoveItemUpdate) this.j((f0_2) first, (ax.a_2) second)).m(Unit.INSTANCE);
   }

   @Override
   public final ax.a_2 j(Object value, ax.a_2 completion) {
      return new RemoveItemUpdate(this.store, this.item, completion);
   }

   @Override
   public final Object m(Object result) {
      bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
      p_2.b(result);
      u1_2 stateFlow = this.store.uiState;

      Object prev;
      Options it;
      ArrayList list;
      do {
         prev = stateFlow.getValue();
         it = (Options) prev;
         // The list is rebuilt inside the loop, so each retry works from the items in the value
         // just read, not from a stale list.
         list = i0_2.i0(it.items);
         // ArrayList.remove(Object) drops only the first element equal to item. If none matches,
         // the list keeps the same items and they are written back unchanged.
         list.remove(this.item);
      } while (!stateFlow.k(prev, Options.copy$default(it, list, null, 503)));

      return Unit.INSTANCE;
   }
}
