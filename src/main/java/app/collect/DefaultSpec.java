/*
 * Provides the local value for the selection registry and a check of whether a registry's current
 * selections map holds a given key.
 */
package app.collect;

import app.ui2.DefaultValueFactory;

import builders.FlowBuilders;

import composing.LocalValue;

import java.util.Map;

public abstract class DefaultSpec {
    public static final LocalValue defaultValue;

    static {
        defaultValue = FlowBuilders.localOf(DefaultValueFactory.registryDefault);
    }

    /**
     * Check if registry contains value for given key offset
     */
    public static final boolean containsOffset(SelectionRegistry registry, long j) {
        if (registry != null) {
            Map map = (Map) registry.selections.getValue();
            if (map != null) {
                // j is boxed to Long, so only Long keys can match; a null registry or a null map
                // gives false.
                return map.containsKey(j);
            }
        }
        return false;
    }
}
