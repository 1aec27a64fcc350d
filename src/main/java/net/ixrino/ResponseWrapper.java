/*
 * Plain holder pairing an http.Request, kept in field response, with a CacheResponse, kept in
 * field request.
 */
package net.ixrino;

import http.Request;

public final class ResponseWrapper {
  public final Request response;
  public final CacheResponse request;

  public ResponseWrapper(Request response, CacheResponse request) {
    this.response = response;
    this.request = request;
  }
}
