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
 * Coroutine body that writes one bitmap through AuthCache and returns success or failure as a
 * Result.
 */
public final class EncodeBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final AuthCache this$0;

    public EncodeBitmapJob(AuthCache owner, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.this$0 = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EncodeBitmapJob(this.this$0, this.bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call goes through create, giving a new job that keeps the same owner and bitmap.
        return ((EncodeBitmapJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the write starts.
        ResultKt.throwOnFailure(value);
        AuthCache cache = this.this$0;
        Bitmap target = this.bitmap;
        Object outcome;
        try {
            Result.Companion companion = Result.Companion;
            AuthCache.writeAuthImage(cache, "VywunwxlfxpcSigayhpenhOmxityyNtvhwnayohgyeNuvdcgfojdalf", target);
            outcome = Unit.INSTANCE;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            outcome = ResultKt.createFailure(t);
        }

        return outcome;
    }
}
