/*
 * Lazy flow that feeds every value of an upstream flow through a DayRangeFilter before it reaches
 * the downstream collector. The filter is built from the ReaderViewModel, BookingSettings and
 * index given at construction. Nothing runs until collect is called, and each call builds a fresh
 * filter.
 */
package app.home2;

import app.booking.BookingSettings;
import app.bridge.CoroutineSingletons;
import app.flow8.DispatcherHolder;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import coroutines.Continuation;
import kotlin.Unit;

public final class IndexedFlow implements Flow2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ BookingSettings state;
    public final /* synthetic */ ReaderViewModel store;
    public final /* synthetic */ Flow2 upstream;

    public IndexedFlow(DispatcherHolder upstream, ReaderViewModel store, BookingSettings state, int index) {
        this.upstream = upstream;
        this.store = store;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        BookingSettings currentState = state;
        int currentIndex = index;
        ReaderViewModel viewModel = store;
        DayRangeFilter filter = new DayRangeFilter(collector, viewModel, currentState, currentIndex);
        // The suspension marker goes back unchanged so the caller suspends too; any other outcome
        // means upstream finished, so Unit is returned.
        Object outcome = upstream.collect(filter, completion);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
