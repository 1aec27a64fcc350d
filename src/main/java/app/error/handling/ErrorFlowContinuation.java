/*
 * Continuation frame for ItemListViewModel.refresh: invokeSuspend saves the resumed value in
 * payload, sets the sign bit of label and re-enters refresh with this frame, returning whatever it
 * returns, including the suspension marker.
 */
package app.error.handling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ErrorFlowContinuation extends ContinuationImpl {

    public int label;
    public Object payload;
    public final ItemListViewModel source;
    public ItemListViewModel firstStage;
    public ItemListViewModel error;

    public ErrorFlowContinuation(ItemListViewModel vm, Continuation continuation) {
        super(continuation);
        this.source = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.source.refresh(this);
    }
}
