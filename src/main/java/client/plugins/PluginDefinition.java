/*
 * Plugin contract: prepare turns a configuration block into a plugin object, and install attaches
 * a plugin object to an HttpCallContext.
 */
package client.plugins;

import kotlin.jvm.functions.Function1;

import app.config19.HttpCallContext;

import attr.AttributeKey;

public interface PluginDefinition {
   AttributeKey getKey();
   Object prepare(Function1 configure);
   void install(Object plugin, HttpCallContext scope);
}
