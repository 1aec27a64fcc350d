/*
 * Stores the result it resumes with and calls the owner's validate again with itself, keeping
 * validator and data across the pause.
 */
package client.plugins;

import coroutines.Continuation;

import continuation.ContinuationImpl;

/// Suspension state of ResponseValidator.validate.
public final class ResponseContinuation extends ContinuationImpl {
   public Object data;
   public ResponseValidator validator;
   public int state;
   public final ResponseValidator owner;

   public ResponseContinuation(ResponseValidator owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      // Sets the sign bit of state but keeps its low bits, then passes null as the first argument,
      // so validate must work from the fields held here.
      this.state |= Integer.MIN_VALUE;
      return this.owner.validate(null, this);
   }
}
