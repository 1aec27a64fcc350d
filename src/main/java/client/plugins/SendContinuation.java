/*
 * Holds the values SendPipeline.sendRequest needs across a suspension: the handler, call, stepper,
 * request builder, bodies, header and done flag. owner is the pipeline whose sendRequest is called
 * again on resume.
 */
package client.plugins;

import coroutines.Continuation;

import continuation.ContinuationImpl;

import request.HttpRequestBuilder;

import app.config19.HttpCallContext;

import http.Stepper;

import runtime.Body;

/// Suspension state of SendPipeline.sendRequest.
public final class SendContinuation extends ContinuationImpl {
   public RequestHandler transformer;
   public HttpCallContext call;
   public Stepper stepper;
   public HttpRequestBuilder progress;
   public Body contentBody;
   public Body responseBody;
   public boolean isDone;
   public Body bodyChannel;
   public String header;
   public SendPipeline pipeline;
   public Object lastValue;
   public int state;

   public SendContinuation(SendPipeline owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastValue = result;
      // Sets the sign bit of state and keeps its low bits, then calls sendRequest again with null
      // and false for its other parameters, leaving this object to carry the data.
      this.state |= Integer.MIN_VALUE;
      return SendPipeline.sendRequest(this.owner, null, null, null, false, null, this);
   }

   /**
    * Declared after the constructor but assigned in it, so it is set before invokeSuspend can run.
    */
   public final SendPipeline owner;
}
