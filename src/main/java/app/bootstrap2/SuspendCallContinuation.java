/*
 * Saved frame for a suspended PortraitUploader.uploadPortrait call. On resume it calls
 * uploadPortrait again with a null first argument and this frame as the continuation.
 */
package app.bootstrap2;

import app.bridge.CoroutineSingletons;
import coroutines.Continuation;
import continuations.ContinuationImpl;
import stdlib.Result;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public final PortraitUploader owner;

   public SuspendCallContinuation(PortraitUploader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Flags the frame as resumed before re-entering the suspend function.
      this.resultFlags |= 0x80000000;
      Object outcome = this.owner.uploadPortrait(null, this);
      // The suspension marker goes back unchanged so the caller suspends again. Any other outcome
      // is a finished call and is wrapped in a Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new Result<>(outcome);
   }
}
