/*
 * Suspend body that writes an incoming ToggleState into the view model's stateFlow. invoke uses
 * create to make a fresh copy holding that state, and invokeSuspend stores a copy of it atomically
 * without suspending.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.state6.ToggleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StateMergeLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create; it carries the ToggleState argument of invoke into invokeSuspend.
     */
    public Object state;
    public final ContactsViewModel viewModel;

    public StateMergeLambda(ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object other, Object obj) {
        ToggleState toggleState = (ToggleState) other;
        Continuation continuation = (Continuation) obj;
        return ((StateMergeLambda) create(toggleState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StateMergeLambda r = new StateMergeLambda(this.viewModel, continuation);
        r.state = obj;
        return r;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ToggleState toggleState = (ToggleState) this.state;
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        Object value;
        // Retries compareAndSet until no other writer changes the flow between the read and the
        // write. The old value serves only as the expected one, because the new value is built
        // only from the incoming state.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ToggleState.copy$default(toggleState, false, null, 2)));
        return Unit.INSTANCE;
    }
}
