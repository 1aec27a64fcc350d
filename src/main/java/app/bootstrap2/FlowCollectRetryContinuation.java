/*
 * Saved frame for a suspended BatchSender.emit call. On resume it records the value, sets the
 * resumed flag and calls emit again with a null first argument and itself. It returns whatever
 * emit returns, unchanged.
 */
package app.bootstrap2;

import app.flow8.FlowCollector;
import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class FlowCollectRetryContinuation extends ContinuationImpl {
  public Object result;
  public int resultFlags;
  public FlowCollector collector;
  public final BatchSender owner;

  public FlowCollectRetryContinuation(BatchSender owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Flags the frame as resumed before re-entering the suspend function.
    this.resultFlags |= 0x80000000;
    return this.owner.emit(null, this);
  }
}
