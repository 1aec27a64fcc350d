/*
 * A two-argument suspend lambda that, when enabled, positions the host's pager and starts a
 * PagerAutoAdvance job in the given scope. invoke copies the lambda with the scope stored and runs
 * it. When disabled, invokeSuspend returns Unit without doing anything. The host is cast to
 * ContentFragment before use, so any other SyncHost throws ClassCastException.
 */
package app.bootstrap2;

import app.bridge.CoroutineSingletons;
import app.content.ContentFragment;
import app.shell.CyclicPagerAdapter;
import async.Coroutines;
import concurrency.CoroutineScope;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stdlib.ResultKt;

public final class ToggleSyncCoroutine extends SuspendLambda implements Function2 {
  public Object scope;
  public final boolean enabled;
  public final SyncHost host;
  public final CyclicPagerAdapter settings;

  public ToggleSyncCoroutine(boolean enabled, SyncHost host, CyclicPagerAdapter settings, Continuation completion) {
    super(2, completion);
    this.enabled = enabled;
    this.host = host;
    this.settings = settings;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((ToggleSyncCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SyncHost syncHost = this.host;
    CyclicPagerAdapter pagerAdapter = this.settings;
    ToggleSyncCoroutine copy = new ToggleSyncCoroutine(this.enabled, syncHost, pagerAdapter, completion);
    copy.scope = value;
    return copy;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    if (this.enabled) {
      SyncHost syncHost;
      SyncHost hostRef = syncHost = this.host;
      // Example: with 4 cyclic items the pager jumps, without animation, to position 4 * 10 = 40.
      // That leaves 40 positions behind it and the rest of the repeated range ahead.
      ContentFragment contentFragment = (ContentFragment) syncHost;
      // Starts in the middle of the repeated items so paging can go either way.
      contentFragment.getPager().setCurrentItem(this.settings.cyclicItems().size() * 10, false);
      // The new job is stored in the fragment's adapterJob, overwriting any earlier reference, and
      // runs in the scope passed to invoke.
      contentFragment.adapterJob = Coroutines.launch(coroutineScope, null, 0, new PagerAutoAdvance(hostRef, null), 3);
    }
    return Unit.INSTANCE;
  }
}
