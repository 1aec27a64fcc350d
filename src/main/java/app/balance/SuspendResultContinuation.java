/*
 * Keeps the saved state of one suspended fetchBalance call on a BalanceRepository. When the
 * coroutine resumes, it calls that method again with itself as the continuation and returns the
 * outcome.
 */
package app.balance;

import coroutines.Continuation;
import continuations.ContinuationImpl;
import stdlib.Result;
import app.bridge.CoroutineSingletons;

public final class SuspendResultContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final BalanceRepository loader;

  public SuspendResultContinuation(BalanceRepository loader, Continuation completion) {
    super(completion);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Flags the frame as resumed before re-entering the suspend function.
    this.label |= 0x80000000;
    Object outcome = this.loader.fetchBalance(null, this);
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return outcome;
    }
    // Any value other than the suspension marker means fetchBalance finished, so it is boxed in a
    // Result; the marker itself goes back bare so the caller suspends too.
    return new Result<>(outcome);
  }
}
