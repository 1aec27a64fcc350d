/*
 * A deferred getter over a CacheResponse's headers. Selector 0 parses the whole header set into a
 * CacheControl, and any other selector parses the Content-Type header into a MediaType. Nothing is
 * parsed until invoke runs, and each call parses again.
 */
package net.ixrino;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import shared.LambdaBase;

import http.CacheControl;
import http.CacheControlCompanion;
import http.MediaType;
import http.MediaTypes;

public final class LazyBodyProvider extends LambdaBase implements Function0 {
   public final int selector;
   public final CacheResponse request;

   public LazyBodyProvider(CacheResponse request, int selector) {
      super(0);
      this.selector = selector;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      int selectorValue = this.selector;
      CacheResponse requestValue = this.request;
      switch (selectorValue) {
         case 0:
            CacheControlCompanion mediaType = CacheControlCompanion.INSTANCE;
            return CacheControl.parse(requestValue.headers);
         default:
            String contentType = requestValue.headers.get("Content-Type");
            MediaType result;
            // A response without a Content-Type header yields null rather than a parse attempt.
            if (contentType != null) {
               Pattern pattern = MediaType.typePattern;
               result = MediaTypes.parse(contentType);
            } else {
               result = null;
            }
            return result;
      }
   }
}
