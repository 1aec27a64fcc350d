/*
 * Lazy flow that relays an upstream flow through a PagesFlowCollector bound to the
 * ReaderViewModel. The kind field picks the collector's mode: kind 0 gives mode 0 and every other
 * kind gives mode 1. Each collect call builds a new collector and returns the suspension marker or
 * Unit.
 */
package app.home2;

import app.bridge.CoroutineSingletons;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import coroutines.Continuation;
import kotlin.Unit;

public final class MappedFlow implements Flow2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Flow2 upstream;
    public final /* synthetic */ ReaderViewModel store;

    public MappedFlow(Flow2 upstream, ReaderViewModel store, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.store = store;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        int mode = kind;
        Flow2 flow = upstream;
        ReaderViewModel viewModel = store;
        // Example: kind 5 takes the default branch, so the collector gets mode 1, not 5.
        switch (mode) {
            case 0:
                Object outcome = flow.collect(new PagesFlowCollector(collector, viewModel, 0), completion);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            default:
                Object outcome2 = flow.collect(new PagesFlowCollector(collector, viewModel, 1), completion);
                // Same result as the first branch, written the other way round.
                if (outcome2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome2 = Unit.INSTANCE;
                }
                return outcome2;
        }
    }
}
