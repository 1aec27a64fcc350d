/*
 * The suspended frame of PurchaseViewModel.fetchProducts; it keeps the view model and two view
 * model slots, owner and tempOwner, across a suspension.
 */
package app.pipeline;

import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class PipelineStepContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final PurchaseViewModel pipeline;
    public PurchaseViewModel owner;
    public PurchaseViewModel tempOwner;
    public PipelineStepContinuation(PurchaseViewModel purchasePipeline, Continuation continuation) { super(continuation); this.pipeline = purchasePipeline; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        // Setting the sign bit of stateBits marks the frame as resumed before fetchProducts is
        // called again with it.
        this.stateBits |= Integer.MIN_VALUE;
        return PurchaseViewModel.fetchProducts(this.pipeline, this); }}
