/*
 * Flow that wraps each downstream collector in a GatedCollector bound to the held ViewStateHolder
 * before collecting the source flow, so the source's values reach that collector through the gate.
 */
package app.flow.ops;

import app.bridge.CoroutineSingletons;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import coroutines.Continuation;
import kotlin.Unit;

public final class FlowTransform implements Flow2 {

    // selects which collector variant is used
    public final int variant;
    public final Flow2 source;
    public final ViewStateHolder transform;

    public FlowTransform(Flow2 flow, ViewStateHolder holder, int i) {
        this.variant = i;
        this.source = flow;
        this.transform = holder;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int kind = this.variant;
        Flow2 flow2 = this.source;
        ViewStateHolder holder = this.transform;
        // Variant 0 builds the GatedCollector with mode 0 and any other variant with mode 1; in
        // both, a suspension marker from the source is passed up, and a completed collection
        // returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                Object fetchData = flow2.collect(new GatedCollector(flowCollector, holder, 0),
                        continuation);
                return fetchData == CoroutineSingletons.COROUTINE_SUSPENDED
                ? fetchData : Unit.INSTANCE;
            default:
                Object collect = flow2.collect(
                        new GatedCollector(flowCollector, holder, 1), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED
                ? collect : Unit.INSTANCE;
        }
    }
}
