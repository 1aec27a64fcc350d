/*
 * Attaches a collector to an upstream flow through a StateReducer built with the view model and a
 * step number taken from index. The upstream is collected with the reducer in place of the
 * caller's collector. Steps 0 through 5 are handed on unchanged, and every other index becomes 6.
 * collect returns Unit.INSTANCE when the upstream completes without suspending and passes
 * COROUTINE_SUSPENDED through otherwise.
 */
package app.editor2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepFlowSwitch implements Flow {

    public final Flow flow;
    public final EditorViewModel viewModel;
    /**
     * Values 0 to 5 select the matching reducer step, and any other value, including negatives,
     * selects step 6.
     */
    public final int index;

    public StepFlowSwitch(Flow flow, EditorViewModel viewModel, int index) {
        this.index = index;
        this.flow = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.index;
        Flow outer = this.flow;
        // The same view model goes to every reducer, whatever the step.
        EditorViewModel vm = this.viewModel;
        Object result;
        // The index is handed on to the reducer that wraps the collector.
        switch (i) {
            case 0:
                StateReducer reducer = new StateReducer(collector, vm, 0);
                result = outer.collect(reducer, continuation);
                // Only the suspended marker is returned as it is; a completed collect, whatever it
                // returned, yields Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                StateReducer reducer1 = new StateReducer(collector, vm, 1);
                result = outer.collect(reducer1, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 2:
                StateReducer reducer2 = new StateReducer(collector, vm, 2);
                result = outer.collect(reducer2, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 3:
                StateReducer reducer3 = new StateReducer(collector, vm, 3);
                result = outer.collect(reducer3, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 4:
                StateReducer reducer4 = new StateReducer(collector, vm, 4);
                result = outer.collect(reducer4, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 5:
                StateReducer reducer5 = new StateReducer(collector, vm, 5);
                result = outer.collect(reducer5, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            // Example: index 7 and index -1 both build new StateReducer(collector, vm, 6), so a
            // new step 7 would need its own case above this one.
            default:
                StateReducer reducer6 = new StateReducer(collector, vm, 6);
                result = outer.collect(reducer6, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
