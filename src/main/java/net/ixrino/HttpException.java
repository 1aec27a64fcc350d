/*
 * Unchecked exception whose message combines the response's code and message, for example HTTP
 * 404: Not Found.
 */
package net.ixrino;

import http.Response;

public final class HttpException extends RuntimeException {
  public HttpException(Response response) {
    super("HTTP " + response.code + ": " + response.message);
  }
}
