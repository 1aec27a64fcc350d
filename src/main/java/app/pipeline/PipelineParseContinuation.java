/*
 * The suspended frame of PurchaseViewModel.refreshStatus; it carries the view model plus slots for
 * an owner, a PhoneStatusState and a content type string that must last across a suspension.
 */
package app.pipeline;

import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel;

import app.phone.status.PhoneStatusState;
import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class PipelineParseContinuation extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final PurchaseViewModel pipeline;
    public PurchaseViewModel owner;
    public PhoneStatusState headers;
    public String contentType;
    public PipelineParseContinuation(PurchaseViewModel purchasePipeline, Continuation continuation) { super(continuation); this.pipeline = purchasePipeline; }
    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Calls the static refreshStatus again with this frame after setting the resume flag; the
        // long and object arguments are passed as 0L and null.
        return PurchaseViewModel.refreshStatus(this.pipeline, 0L, null, this); }}
