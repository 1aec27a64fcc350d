/*
 * Outgoing request body backed by a byte array, whose length is fixed when the object is built.
 */
package client.plugins;

import http.ContentType;

import http.ContentTypes;

import content.OutgoingContent;

public final class ByteArrayContent extends OutgoingContent {
   public final Object body;
   public final ContentType contentType;
   public final long contentLength;

   @Override
   public final Long getContentLength() {
      return this.contentLength;
   }

   @Override
   public final ContentType getContentType() {
      return this.contentType;
   }

   @Override
   public final byte[] bytes() {
      return (byte[]) this.body;
   }

   public ByteArrayContent(ContentType contentType, Object body) {
      this.body = body;
      // A null type falls back to ContentTypes.Any, so getContentType never returns null.
      if (contentType == null) {
         contentType = ContentTypes.Any;
      }

      this.contentType = contentType;
      // body must be a byte array, or this cast throws ClassCastException; a 5-byte array gives a
      // length of 5.
      this.contentLength = ((byte[]) body).length;
   }
}
