/*
 * A BaseViewModel whose loadInitial, refresh and onProcess hooks do nothing and return Unit at
 * once without suspending.
 */
package app.hooks;

import app.viewmodel.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoopHooks extends BaseViewModel {
    @Override
    public final Object loadInitial(Continuation continuation) { return Unit.INSTANCE; }
    @Override
    public final Object refresh(Continuation continuation) { return Unit.INSTANCE; }
    @Override
    public final Object onProcess(Continuation continuation) { return Unit.INSTANCE; }}
