/*
 * Continuation used by DispatchingCollector.collect. Besides the collector, it has slots for a
 * SettingsState and a FlowCollector held across a suspension. On resume it stores the incoming
 * value, sets the sign bit of label (1 becomes 0x80000001) and calls collector.collect(null,
 * this).
 */
package app.state3;

import app.collect.DispatchingCollector;
import app.cont.ContinuationImpl;
import coroutines.Continuation;
import app.flow8.FlowCollector;
import app.settings7.SettingsState;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector collector;
    public SettingsState settings;
    public FlowCollector flowCollector;

    public RetryContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
