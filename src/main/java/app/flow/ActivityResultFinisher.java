/*
 * Coroutine step that takes an ActivityResult delivered to a HomeFragment, copies its result code
 * onto the hosting activity and finishes that activity. invoke builds a fresh instance through
 * create, which stores the incoming ActivityResult, and then runs invokeSuspend on it once with
 * Unit.
 */
package app.flow;

import android.app.Activity;

import activityresult.ActivityResult;
import app.bridge.CoroutineSingletons;
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

public final class ActivityResultFinisher extends SuspendLambda implements Function2 {
    public Object result;
    public final HomeFragment fragment;

    public ActivityResultFinisher(HomeFragment host, Continuation cont) {
        super(2, cont);
        this.fragment = host;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ActivityResult activityResult = (ActivityResult) value;
        Continuation cont = (Continuation) continuation;
        return ((ActivityResultFinisher) create(activityResult, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActivityResultFinisher handler = new ActivityResultFinisher(this.fragment, continuation);
        handler.result = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // result holds the ActivityResult stored by create, not the invokeSuspend argument; that
        // argument is only checked for failure above.
        int resultCode = ((ActivityResult) this.result).resultCode;
        HomeFragment homeFragment = this.fragment;
        int placeholder = HomeFragment.placeholder;
        // The cast requires the fragment to be hosted by a SplashActivity; any other host throws
        // ClassCastException before a result is set.
        Activity it = (SplashActivity) homeFragment.requireActivity();
        // setResult comes before finish so the result code is in place when the activity closes.
        it.setResult(resultCode);
        it.finish();
        return Unit.INSTANCE;
    }
}
