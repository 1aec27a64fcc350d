/*
 * Coroutine block that takes an AppException. invoke builds a fresh copy through j, which stores
 * the error in item, and then runs m. m hands a new LoadProviderSuspend, holding the error's
 * message and the activity, to ez.e_2.X0 along with a value derived from the activity.
 */
package app.feed2;

import app.errors.AppException;

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedFetchCollector extends cx.i_2 implements Function2 {
    public Object item;

    public final SplashActivity repository;

    public FeedFetchCollector(final SplashActivity repository, final ax.a_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(final Object input, final Object it) {
        // Casting fails with ClassCastException when the first argument is not an AppException.
        AppException error = (AppException) input;
        ax.a_2 continuation = (ax.a_2) it;

        FeedFetchCollector collector = (FeedFetchCollector) this.j(error, continuation);

        return collector.m(Unit.INSTANCE);
    }

    @Override
    public final ax.a_2 j(final Object input, final ax.a_2 completion) {
        FeedFetchCollector collector = new FeedFetchCollector(this.repository, completion);
        Object value = input;
        collector.item = value;

        return collector;
    }

    @Override
    public final Object m(final Object result) {
        bx.a_2 state = bx.a_2.COROUTINE_SUSPENDED;

        ww.p_2.b(result);

        AppException error = (AppException) this.item;
        String message = error.message;
        int code = SplashActivity.ZERO_CODE;

        SplashActivity activity = this.repository;

        // Throws NullPointerException here when the activity is null, before X0 is reached.
        activity.getClass();

        ez.e_2.X0(io.ktor.utils.io.o_2.h1(activity), null, 0, new LoadProviderSuspend(message, activity, null), 3);

        return Unit.INSTANCE;
    }
}
