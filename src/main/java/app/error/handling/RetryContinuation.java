/*
 * Continuation frame for ItemListViewModel.fetchItem: on resume it stores the result, sets the
 * sign bit of label and re-enters fetchItem with this frame, returning its value, including the
 * suspension marker, unchanged.
 */
package app.error.handling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {

    public final ItemListViewModel source;
    public ItemListViewModel firstStage;
    public ItemListViewModel secondStage;
    public int label;
    public Object result;

    public RetryContinuation(ItemListViewModel vm, Continuation continuation) {
        super(continuation);
        this.source = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchItem(0, null, this);
    }
}
