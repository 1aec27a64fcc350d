/*
 * Saves the call, the cause, the iterator and the last result of CallValidator.validateCall while
 * it is suspended, so the iteration can continue from the stored iterator on resume.
 */
package client.plugins;

import java.util.Iterator;

import coroutines.Continuation;

import continuation.ContinuationImpl;

import request.HttpCall;

/// Suspension state of CallValidator.validateCall.
public final class ValidatorContinuation extends ContinuationImpl {
   public HttpCall call;
   public Throwable cause;
   public Iterator iterator;
   public Object result;
   public int state;
   public final CallValidator owner;

   public ValidatorContinuation(CallValidator owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state and keeps its low bits, then calls validateCall again with a
      // null call and cause, relying on the saved fields.
      this.state |= Integer.MIN_VALUE;
      return CallValidator.validateCall(this.owner, null, null, this);
   }
}
