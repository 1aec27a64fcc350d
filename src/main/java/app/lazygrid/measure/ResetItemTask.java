/*
 * Suspend task that resets a LayoutNode's item to a new range, clears its pending value and its
 * pool, then notifies the node's callback. invoke builds a fresh copy through create and runs it
 * at once. The body has no suspension point, so it returns Unit in one call unless throwOnFailure
 * throws.
 */
package app.lazygrid.measure;

import app.bridge.CoroutineSingletons;
import app.compose.ScopeHolder;
import app.graphics.LayoutCallback;
import app.lazylist.LazyListItem;
import app.result.ResultKt;

import coroutines.Continuation;
import coroutines.jvm.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetItemTask extends SuspendLambda implements Function2 {
    public final LayoutNode node;
    public final int end;
    public final int start;

    /**
     * The second argument is stored as start and the third as end; scrollToItem passes the target
     * index and 0, so scrollToItem(7) leads to setRange(7, 0).
     */
    public ResetItemTask(LayoutNode state, int mainAxisSizeFinal, int crossAxisSize, Continuation completion) {
        super(2, completion);
        this.node = state;
        this.start = mainAxisSizeFinal;
        this.end = crossAxisSize;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetItemTask) this.create((ScopeHolder) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped; each copy carries only node, start, end and the new
        // completion.
        return new ResetItemTask(this.node, this.start, this.end, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object lane11 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LazyListItem provider = this.node.item;
        // Both kind branches do the same work, so the reset does not depend on kind.
        if (provider.kind != 0) {
            provider.setRange(this.start, this.end);
            provider.pending = null;
        } else {
            provider.setRange(this.start, this.end);
            provider.pending = null;
        }
        // The pool is emptied only after the new range is in place; a null callback skips the call
        // to k.
        this.node.pool.clear();
        LayoutCallback listener = this.node.callback;
        if (listener != null) {
            ((androidx.compose.ui.node.a_2) listener).k();
        }
        return Unit.INSTANCE;
    }
}
