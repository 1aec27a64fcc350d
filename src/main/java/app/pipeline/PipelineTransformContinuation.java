/*
 * The suspended frame of PurchaseViewModel.verifyPurchase; it holds the view model, an owner slot
 * and a name string that must last across a suspension.
 */
package app.pipeline;

import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class PipelineTransformContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final PurchaseViewModel pipeline;
    public PurchaseViewModel owner;
    public String name;
    public PipelineTransformContinuation(PurchaseViewModel purchasePipeline, Continuation continuation) { super(continuation); this.pipeline = purchasePipeline; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Calls verifyPurchase again with both long arguments as 0L, null for the object argument,
        // and this frame last.
        return PurchaseViewModel.verifyPurchase(this.pipeline, 0L, 0L, null, this); }}
