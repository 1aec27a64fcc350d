/*
 * Decorates an upstream flow. On collect, kind 0 routes elements through a DispatchingCollector
 * built with a fixed 3 and the screen state. Any other kind routes them through a
 * MappingFlowCollector built with that state. In both cases the downstream collector sits inside
 * the wrapper.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.collect.DispatchingCollector;

import kotlin.Unit;

public final class PairedFlowCollector implements Flow {
    public final int kind;
    public final Flow upstream;
    /**
     * Shared by every wrapper this flow creates; each collect call builds a new wrapper around the
     * same state.
     */
    public final ScreenState state;

    public PairedFlowCollector(Flow flow, ScreenState screenState, int i) {
        this.kind = i;
        this.upstream = flow;
        this.state = screenState;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collected = this.upstream.collect(new DispatchingCollector(flowCollector, 3, this.state), continuation);
                // The suspension marker is returned unchanged; a finished collection reports Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                Object collected2 = this.upstream.collect(new MappingFlowCollector(flowCollector, this.state), continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
