/*
 * Coroutine body that, when run in a scope, launches a FlowCombiner for the store as a child in
 * that scope and then returns Unit. j copies the scope value into a fresh instance, and H builds
 * such an instance and runs it.
 */
package app.sync7;

import com.dorsanix.app.main.ui.feature.screen.items.state.ItemListStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

public final class SessionLaunchCoroutine extends cx.i_2 implements Function2 {
   public Object scope;
   public final ItemListStore store;

   public SessionLaunchCoroutine(ItemListStore store, ax.a_2 completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final Object H(Object first, Object second) {
      return ((SessionLaunchCoroutine) this.j((f0_2) first, (ax.a_2) second)).m(Unit.INSTANCE);
   }

   @Override
   public final ax.a_2 j(Object value, ax.a_2 completion) {
      SessionLaunchCoroutine coroutine = new SessionLaunchCoroutine(this.store, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
      p_2.b(result);
      // scope is only assigned in j, so m relies on running on an instance made by j, as H does.
      // The child shares that scope, so it is tied to that scope rather than to this body.
      ez.e_2.X0((f0_2) this.scope, null, 0, new FlowCombiner(this.store, null), 3);
      return Unit.INSTANCE;
   }
}
