/*
 * Holds a composition local whose default factory, nullValue1, yields null.
 */
package app.ui2;

import runtime.ProvidableLocal;

import flow.FlowBuilders;

public abstract class DefaultInstances {
    public static final ProvidableLocal defaultState = FlowBuilders.createLocal(DefaultValueFactory.nullValue1);
}
