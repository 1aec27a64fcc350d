/*
 * BaseViewModel whose load, refresh and process hooks finish at once with Unit. Its intent
 * handling reacts on its own only to EmptyAction, for which it posts a new EmptyPayloadHandler
 * state. Any other intent goes to the base handleIntent.
 */
package app.core3;

import kotlin.Unit;

import app.data.ViewIntent;
import app.data.EmptyAction;
import app.data2.EmptyPayloadHandler;
import app.viewmodel.BaseViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncListener extends BaseViewModel {
    @Override
    public final Object loadInitial(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onProcess(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleIntent(ViewIntent action, Continuation continuation) {
        if (!(action instanceof EmptyAction)) {
            Object handleIntent = super.handleIntent(action, continuation);
            // A suspended base call must be passed up as COROUTINE_SUSPENDED. Any other value the
            // base returns is replaced by Unit.
            if (handleIntent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return handleIntent;
            }
            return Unit.INSTANCE;
        }
        postState(new EmptyPayloadHandler());
        return Unit.INSTANCE;
    }
}
