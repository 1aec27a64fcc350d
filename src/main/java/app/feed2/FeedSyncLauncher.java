/*
 * Coroutine block that receives an f0_2 value and keeps it, through j, in a fresh instance. In m
 * it passes that same value to ez.e_2.X0 six times, each time with a new collector built on the
 * activity.
 */
package app.feed2;

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

public final class FeedSyncLauncher extends cx.i_2 implements Function2 {
    /**
     * Set only by j; m casts it back to f0_2.
     */
    public Object scope;

    public final SplashActivity repository;

    public FeedSyncLauncher(final SplashActivity repository, final ax.a_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(final Object input, final Object it) {
        // Each invoke works on a new instance from j, so this object's scope field stays
        // untouched.
        FeedSyncLauncher launcher = (FeedSyncLauncher) this.j((f0_2) input, (ax.a_2) it);
        Unit unit = Unit.INSTANCE;

        return launcher.m(unit);
    }

    @Override
    public final ax.a_2 j(final Object input, final ax.a_2 completion) {
        FeedSyncLauncher launcher = new FeedSyncLauncher(this.repository, completion);
        Object scope = input;
        launcher.scope = scope;

        return launcher;
    }

    @Override
    public final Object m(final Object result) {
        bx.a_2 state = bx.a_2.COROUTINE_SUSPENDED;

        ww.p_2.b(result);

        f0_2 scope = (f0_2) this.scope;
        SplashActivity activity = this.repository;

        // The six blocks are handed over one after another in this order, all sharing the same
        // scope and activity.
        ez.e_2.X0(scope, null, 0, new CollectStateSuspend(activity, null), 3);
        ez.e_2.X0(scope, null, 0, new LoadFlowSuspend(activity, null), 3);
        ez.e_2.X0(scope, null, 0, new ActivityConfigCollector(activity, null), 3);
        ez.e_2.X0(scope, null, 0, new StateFlowCollector(activity, null), 3);
        ez.e_2.X0(scope, null, 0, new ActionFlowCollector(activity, null), 3);
        ez.e_2.X0(scope, null, 0, new StartupCollector(activity, null), 3);

        return Unit.INSTANCE;
    }
}
