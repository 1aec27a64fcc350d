/*
 * Coroutine body that, when run in a scope, starts two children there, a PrefsCountCoroutine and a
 * ResetCoroutine, both bound to the same PrefsSyncer and context. Then it returns Unit. j makes a
 * fresh instance that carries the scope value, and H builds such an instance and runs it with
 * Unit.
 */
package app.startup3;

import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

public final class StartupCoroutine extends cx.i_2 implements Function2 {
   public Object scope;
   public final PrefsSyncer owner;
   public final ContextWrapper context;

   public StartupCoroutine(PrefsSyncer owner, ContextWrapper context, ax.a_2 completion) {
      super(2, completion);
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final Object H(Object first, Object second) {
      return ((StartupCoroutine) this.j((f0_2) first, (ax.a_2) second)).m(Unit.INSTANCE);
   }

   @Override
   public final ax.a_2 j(Object value, ax.a_2 completion) {
      StartupCoroutine coroutine = new StartupCoroutine(this.owner, this.context, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object m(Object result) {
      bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
      p_2.b(result);
      f0_2 launchScope = (f0_2) this.scope;
      PrefsSyncer owner = this.owner;
      // scope is only assigned in j, so m must run on an instance made by j, as H does. On an
      // instance made only by the constructor, scope is null.
      ez.e_2.X0(launchScope, null, 0, new PrefsCountCoroutine(owner, this.context, null), 3);
      ez.e_2.X0(launchScope, null, 0, new ResetCoroutine(owner, null), 3);
      return Unit.INSTANCE;
   }
}
