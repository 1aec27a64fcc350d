/*
 * A two-argument suspend lambda that takes a CoroutineScope and starts a LoadUserCoroutine for its
 * HomeFragment in that scope. invoke copies the lambda with the scope stored, then runs it.
 * invokeSuspend launches the child and returns Unit at once, without waiting for the child.
 */
package app.bootstrap2;

import app.bridge.CoroutineSingletons;
import async.Coroutines;
import concurrency.CoroutineScope;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stdlib.ResultKt;

public final class SyncLaunchCoroutine extends SuspendLambda implements Function2 {
  public Object scope;
  public final HomeFragment owner;

  public SyncLaunchCoroutine(HomeFragment owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((SyncLaunchCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SyncLaunchCoroutine copy = new SyncLaunchCoroutine(this.owner, completion);
    copy.scope = value;
    return copy;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown before anything is launched.
    ResultKt.throwOnFailure(result);
    // Uses the scope saved by create, so the child is launched in the caller's scope rather than
    // in one of its own.
    Coroutines.launch((CoroutineScope) this.scope, null, 0, new LoadUserCoroutine(this.owner, null), 3);
    return Unit.INSTANCE;
  }
}
