/*
 * Both fields are created once when the class loads; the attribute key's name is
 * ExpectSuccessAttributeKey.
 */
package client.plugins;

import plugin.PluginId;

import util.CursorUtil;

import attr.AttributeKey;

/// Keys of the call validator plugin.
public abstract class CallValidatorKeys {
   public static final PluginId key;
   public static final AttributeKey expectSuccessKey;

   static {
      key = CursorUtil.pluginId("io.ktor.client.plugins.HttpCallValidator");
      expectSuccessKey = new AttributeKey("ExpectSuccessAttributeKey");
   }
}
