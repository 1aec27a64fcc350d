/*
 * Carries the response and the plugin iterator of CallValidator.validateIteration across
 * suspensions, with result holding the value passed in on resume.
 */
package client.plugins;

import java.util.Iterator;

import coroutines.Continuation;

import continuation.ContinuationImpl;

import responses.HttpResponse;

/// Suspension state of CallValidator.validateIteration.
public final class ValidatorIterationContinuation extends ContinuationImpl {
   public HttpResponse response;
   public Iterator plugins;
   public Object result;
   public int state;
   public final CallValidator owner;

   public ValidatorIterationContinuation(CallValidator owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state and keeps its low bits, then calls validateIteration again with
      // a null response, so the response has to come from this object's fields.
      this.state |= Integer.MIN_VALUE;
      return CallValidator.validateIteration(this.owner, null, this);
   }
}
