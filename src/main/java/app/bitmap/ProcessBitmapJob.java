package app.bitmap;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes one bitmap through AuthCache and reports the outcome as a Result.
 */
public final class ProcessBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final AuthCache this$0;

    public ProcessBitmapJob(AuthCache owner, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.this$0 = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessBitmapJob(this.this$0, this.bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh job on each call, so no invocation shares state with another.
        return ((ProcessBitmapJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this rethrows before any write.
        ResultKt.throwOnFailure(value);
        AuthCache cache = this.this$0;
        Bitmap target = this.bitmap;
        Object outcome;
        try {
            Result.Companion companion = Result.Companion;
            AuthCache.writeAuthImage(cache, "WhsglxanttxZiashbhtKojziybqirdZdkyjkgrozqzNwjiliwso", target);
            outcome = Unit.INSTANCE;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            outcome = ResultKt.createFailure(t);
        }

        return outcome;
    }
}
