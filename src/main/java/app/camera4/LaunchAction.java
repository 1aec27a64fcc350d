/*
 * Turns a view-model action into a no-argument function that starts a coroutine on the scope
 * obtained from o_2.B1(owner). The variant picks the coroutine: 0 gives EmitStateCoroutine, 1
 * gives EmitEventCoroutine and any other value gives SignalCoroutine. Each one is given the owner
 * and a null continuation.
 */
package app.camera4;

import com.dorsanix.sivq.feature.event.presentation.state.viewmodel.EventViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction extends base.LambdaBase implements Function0 {
    public final int variant;
    public final EventViewModel owner;

    public LaunchAction(EventViewModel owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    public final void launchTask() {
        switch (variant) {
            case 0:
                {
                    // getClass() throws NullPointerException here when owner is null, before any
                    // coroutine is built.
                    owner.getClass();
                    coroutine.Coroutines.launch(io.ktor.utils.io.o_2.B1(owner), null, 0,
                            new coroutines2.EmitStateCoroutine(owner, null), 3);
                    return;
                }
            case 1:
                {
                    owner.getClass();
                    coroutine.Coroutines.launch(io.ktor.utils.io.o_2.B1(owner), null, 0,
                            new coroutines2.EmitEventCoroutine(owner, null), 3);
                    return;
                }
            default:
                {
                    owner.getClass();
                    coroutine.Coroutines.launch(io.ktor.utils.io.o_2.B1(owner), null, 0,
                            new coroutines2.SignalCoroutine(owner, null), 3);
                    return;
                }
        }
    }

    /**
     * Every invocation launches a fresh coroutine, so calling it twice starts two separate
     * launches.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                launchTask();
                return Unit.INSTANCE;
            case 1:
                launchTask();
                return Unit.INSTANCE;
            default:
                launchTask();
                return Unit.INSTANCE;
        }
    }
}
