/*
 * A two-argument suspend lambda that closes a PurchaseViewModel when it runs on a flow collector;
 * it never suspends and returns Unit.
 */
package app.pipeline;

import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel;

import app.bridge.CoroutineSingletons;
import app.flow8.FlowCollector;
import coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultKt;

public final class PipelineCloseTask extends SuspendLambda implements Function2 {
    public final PurchaseViewModel pipeline;
    public PipelineCloseTask(PurchaseViewModel purchasePipeline, Continuation continuation) { super(2, continuation); this.pipeline = purchasePipeline; }
    @Override
    public final Object invoke(Object a, Object b) { return ((PipelineCloseTask) create((FlowCollector) a, (Continuation) b)).resumeWith(Unit.INSTANCE); }
    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new PipelineCloseTask(this.pipeline, continuation); }
    @Override
    public final Object resumeWith(Object obj) {
        // This marker is read but never returned, because the body has no suspension point.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown before close is called.
        ResultKt.throwOnFailure(obj);
        this.pipeline.close();
        return Unit.INSTANCE; }}
