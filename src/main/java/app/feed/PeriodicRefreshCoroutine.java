/*
 * Suspend lambda that runs one branch and then a callback. With preferences enabled it calls
 * a(false, true) on the ticker and then onComplete; otherwise it refreshes the form's store. In
 * both cases it then hands the current count to the callback held in callbackState, if one is set.
 * It never suspends, so a single invoke runs everything.
 */
package app.feed;

import app.form.FormFieldState;

import app.prefs.AppPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PeriodicRefreshCoroutine extends SuspendLambda implements Function2 {
    public final Function0 onComplete;
    public final f1.o3_2 callbackState;
    public final t1.e_2 ticker;
    public final AppPreferences preferences;
    public final f1.l1_2 countState;
    public final FormFieldState analytics;

    public PeriodicRefreshCoroutine(AppPreferences preferences,
                                    t1.e_2 ticker,
                                    Function0 onComplete,
                                    FormFieldState formFieldState,
                                    f1.o3_2 callbackState,
                                    f1.l1_2 countState, Continuation continuation) {
        super(2, continuation);

        this.preferences = preferences;
        this.ticker = ticker;
        this.onComplete = onComplete;
        this.analytics = formFieldState;
        this.callbackState = callbackState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PeriodicRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The CoroutineScope argument is dropped; only the six captured values carry over to the
        // copy.
        PeriodicRefreshCoroutine refreshCoroutine = new PeriodicRefreshCoroutine(preferences, ticker, onComplete, analytics, callbackState, countState, continuation);
        return refreshCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);

        if (preferences.isEnabled()) {
            // The cast fails with ClassCastException if ticker is not a t1.f_2.
            t1.f_2 focusOwner = (t1.f_2) ticker;
            focusOwner.a(false, true);
            // onComplete runs only after the ticker call returns, and only on the enabled branch.
            onComplete.invoke();
        } else {
            FormFieldState formFieldState = analytics;
            formFieldState.store.refresh();
        }

        // The callback is read when the body runs, so a value set or cleared after construction is
        // what counts; null skips the call.
        Function1 function1 = (Function1) callbackState.getValue();
        if (function1 != null) {
            // countState is read after the branch above; a stored 3, for example, is passed on as
            // Integer 3.
            int value = ((Number) countState.getValue()).intValue();
            function1.invoke(new Integer(value));
        }

        return Unit.INSTANCE;
    }
}
