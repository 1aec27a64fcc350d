/*
 * Wraps an upstream flow so that each collection passes through a new MultiSourceCollector built
 * around the downstream collector. The index is forwarded as that collector's mode. Indices 0
 * through 12 pass through unchanged, and any other value, negatives included, becomes 13. collect
 * returns the suspension marker when the upstream suspends and Unit otherwise.
 */
package app.ui7;

import kotlin.Unit;

// Collects the upstream flow through a MultiSourceCollector whose mode is chosen by the index.
public final class MappedFlow implements app.flow8.Flow {
    public final int index;
    public final app.flow8.Flow upstream;

    public MappedFlow(app.flow8.Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(app.flow8.FlowCollector flowCollector, coroutines.Continuation continuation) {
        // There is one local per branch. Each holds that branch's raw upstream result only long
        // enough for the suspension check.
        Object collect;
        Object collect2;
        Object collect3;
        Object collect4;
        Object collect5;
        Object collect6;
        Object collect7;
        Object collect8;
        Object collect9;
        Object collect10;
        Object collect11;
        Object collect12;
        Object collect13;
        Object collect14;
        // Example: index 5 wraps the collector as MultiSourceCollector(flowCollector, 5). Index 20
        // or -1 reaches the default branch and uses mode 13.
        switch (this.index) {
            case 0:
                collect = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 0), continuation);
                // The suspended marker must be returned unchanged so the caller also suspends and
                // is resumed later. Any other upstream result is replaced by Unit, so it never
                // reaches the caller.
                return collect == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                collect2 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 1), continuation);
                return collect2 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                collect3 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 2), continuation);
                return collect3 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                collect4 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 3), continuation);
                return collect4 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                collect5 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 4), continuation);
                return collect5 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                collect6 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 5), continuation);
                return collect6 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                collect7 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 6), continuation);
                return collect7 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                collect8 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 7), continuation);
                return collect8 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                collect9 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 8), continuation);
                return collect9 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                collect10 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 9), continuation);
                return collect10 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                collect11 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 10), continuation);
                return collect11 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                collect12 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 11), continuation);
                return collect12 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                collect13 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 12), continuation);
                return collect13 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            default:
                // The default maps every remaining index to mode 13. Indices 13 and above, and all
                // negatives, therefore collect identically.
                collect14 = this.upstream.collect(new app.ui7.MultiSourceCollector(flowCollector, 13), continuation);
                return collect14 == app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
        }
    }
}
