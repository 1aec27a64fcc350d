/*
 * The ValidateMark attribute key and the default validation plugin id are each created once, at
 * class load.
 */
package client.plugins;

import plugin.PluginId;

import util.CursorUtil;

import attr.AttributeKey;

/// Keys of the default response validation.
public abstract class ResponseValidationKeys {
   public static final AttributeKey validateMarkKey;
   public static final PluginId defaultValidation;

   static {
      validateMarkKey = new AttributeKey("ValidateMark");
      defaultValidation = CursorUtil.pluginId("io.ktor.client.plugins.DefaultResponseValidation");
   }
}
