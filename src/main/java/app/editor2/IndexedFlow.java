/*
 * Wraps an upstream flow and picks, by index, how a collector is attached to it. For 0 and 1 the
 * collector is wrapped in a BitmapFlowTransform, built with the view model, the bitmap payload and
 * that same index, and the upstream is collected through it. Any other index treats viewModel as a
 * second Flow and payload as a jx.c_2, and passes both flows and a SuspendBlock to
 * io.ktor.utils.io.o_2.q0.
 */
package app.editor2;

import android.graphics.Bitmap;

import app.contacts2.SuspendBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {

    public final Flow flow;
    /**
     * Typed Object because its role depends on index: an EditorViewModel for 0 and 1, a Flow
     * otherwise; a mismatch throws ClassCastException in collect.
     */
    public final Object viewModel;
    public final Object payload;
    public final int index;

    public IndexedFlow(Flow flow, Object viewModel, Object payload, int index) {
        this.index = index;
        this.flow = flow;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.index;
        Flow outer = this.flow;
        Object payload = this.payload;
        Object viewModel = this.viewModel;
        Object result;
        // The index selects how the upstream flow is collected.
        switch (i) {
            case 0:
                BitmapFlowTransform transform = new BitmapFlowTransform(collector, (EditorViewModel) viewModel, (Bitmap) payload, 0);
                result = outer.collect(transform, continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends as well; any completed
                // result is turned into Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                BitmapFlowTransform transform2 = new BitmapFlowTransform(collector, (EditorViewModel) viewModel, (Bitmap) payload, 1);
                result = outer.collect(transform2, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                // Reached for every index other than 0 and 1, including negatives; the upstream
                // comes first in the array and viewModel second.
                Flow[] asyncFlows = new Flow[]{outer, (Flow) viewModel};
                result = io.ktor.utils.io.o_2.q0(continuation, new SuspendBlock((jx.c_2) payload, null, 7), collector, asyncFlows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
