/*
 * Single-method handler that takes a request builder and a continuation, so handling can suspend.
 */
package client.plugins;

import coroutines.Continuation;

import request.HttpRequestBuilder;

public interface RequestHandler {
   Object handle(HttpRequestBuilder request, Continuation continuation);
}
