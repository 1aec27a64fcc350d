/*
 * Satisfies BaseViewModel with three suspend hooks that each return Unit at once, so callers
 * resume without suspending and no work is done.
 */
package app.camera4;

import kotlin.Unit;

public final class NoOpHandler extends app.viewmodel.BaseViewModel {
    @Override
    public final Object loadInitial(kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object refresh(kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onProcess(kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}
