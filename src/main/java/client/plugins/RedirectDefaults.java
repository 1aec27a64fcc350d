/*
 * Static data for redirect handling plus a status test that reads only the status value.
 */
package client.plugins;

import java.util.Set;

import plugin.PluginId;

import util.CursorUtil;

import http.HttpMethod;

import http.HttpStatus;

import collections.SetUtils;

/// Methods allowed for redirects and the redirect status check.
public abstract class RedirectDefaults {
   public static final Set redirectMethods;
   public static final PluginId key;

   static {
      // Only GET and HEAD go into the set, so every other method is absent from it.
      HttpMethod[] methods = new HttpMethod[2];
      methods[0] = HttpMethod.GET;
      methods[1] = HttpMethod.HEAD;
      redirectMethods = SetUtils.setOf(methods);
      key = CursorUtil.pluginId("io.ktor.client.plugins.HttpRedirect");
   }

   public static final boolean isRedirect(HttpStatus status) {
      int value = status.value;
      // Compares numeric values rather than object identity, so any HttpStatus whose value equals
      // one of the five listed returns true, and every other value returns false.
      return value == HttpStatus.MovedPermanently.value
            || value == HttpStatus.Found.value
            || value == HttpStatus.TemporaryRedirect.value
            || value == HttpStatus.PermanentRedirect.value
            || value == HttpStatus.SeeOther.value;
   }
}
