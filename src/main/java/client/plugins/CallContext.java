/*
 * HttpCall view of a request builder that reads the method, the source's client info, the
 * attributes and the headers once, at construction.
 */
package client.plugins;

import kotlin.coroutines.CoroutineContext;

import request.HttpCall;

import request.HttpRequestBuilder;

import http.ContentSource;

import http.HeadersBuilder;

import http.Headers;

import http.HttpMethod;

import attr.Attributes;

import attr.ReadOnlyAttributes;

import app.repo.HttpClientCall;

public final class CallContext implements HttpCall {
   public final HttpMethod requestData;
   public final ContentSource clientInfo;
   public final Attributes attributes;
   public final HeadersBuilder headers;

   @Override
   public final ContentSource getClientInfo() {
      return this.clientInfo;
   }

   @Override
   public final HttpMethod getRequestData() {
      return this.requestData;
   }

   @Override
   public final Headers getHeaders() {
      return this.headers;
   }

   public final HttpClientCall requireCall() {
      throw new IllegalStateException("Call is not initialized");
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      this.requireCall();
      throw null;
   }

   @Override
   public final ReadOnlyAttributes getAttributes() {
      return this.attributes;
   }

   /**
    * Fields are read only here, so reassigning builder.method later leaves requestData unchanged,
    * while attributes remains the same object as builder.attributes.
    */
   public CallContext(HttpRequestBuilder builder) {
      this.requestData = builder.method;
      // The builder's source must be set by now; a null source throws NullPointerException.
      this.clientInfo = builder.source.getClientInfo();
      this.attributes = builder.attributes;
      // Wraps the builder's header values in a new HeadersBuilder instead of reusing the builder's
      // headers object.
      this.headers = new HeadersBuilder(builder.headers.values);
   }
}
