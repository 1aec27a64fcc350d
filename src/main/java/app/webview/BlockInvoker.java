package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import coroutines.Continuation;

import continuations.SuspendLambda;

import app.bridge.CoroutineSingletons;

import app.result3.FailedState;

import async.CoroutineScope;

import results.ResultKt;

/**
 * Suspend lambda that receives a coroutine scope and never suspends. invoke builds a fresh
 * instance bound to the caller's continuation and runs its body at once. The body passes the
 * resume value to ResultKt.throwOnFailure, then calls block with FailedState.INSTANCE and returns
 * Unit.
 */
public final class BlockInvoker extends SuspendLambda implements Function2 {
    public final Function1 block;

    public BlockInvoker(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.block = function1;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create ignores the scope and reuses the same block, so each invoke works on its own
        // instance and does not share state with this one.
        BlockInvoker blockInvoker = (BlockInvoker) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        return blockInvoker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockInvoker(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // block is always called with the same FailedState.INSTANCE and its return value is
        // discarded.
        this.block.invoke(FailedState.INSTANCE);
        return Unit.INSTANCE;
    }
}
