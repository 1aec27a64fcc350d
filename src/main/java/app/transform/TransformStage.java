/*
 * A flow that collects its upstream through a TransformCollector, which wraps the downstream
 * collector and the handler; the index chooses the collector's mode.
 */
package app.transform;

import app.bridge.CoroutineSingletons;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import coroutines.Continuation;
import kotlin.Unit;

public final class TransformStage implements Flow2 {
    /**
     * Only 0 is treated specially; any other value, negative ones included, selects mode 1.
     */
    public final int index;
    public final Flow2 upstream;
    public final TransformHandler handler;

    public TransformStage(Flow2 upstream, TransformHandler handler, int i) {
        this.index = i;
        this.upstream = upstream;
        this.handler = handler; }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int index = this.index;
        Flow2 upstream = this.upstream;
        TransformHandler handler = this.handler;
        switch (index) {
            case 0: {
                Object v = upstream.collect(new TransformCollector(flowCollector, handler, 0), continuation);
                // Returns COROUTINE_SUSPENDED unchanged so the caller suspends too; any completed
                // result is reported as Unit.
                if (v != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return v; }

            default: {
                Object v2 = upstream.collect(new TransformCollector(flowCollector, handler, 1), continuation);
                // For example, an index of 5 reaches this branch and builds
                // TransformCollector(flowCollector, handler, 1).
                if (v2 != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return v2; } }}}
