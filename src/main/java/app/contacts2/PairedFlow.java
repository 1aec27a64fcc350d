/*
 * Wraps an upstream flow so that each collection goes through a TaggedCollector tied to the view
 * model. kind picks tag 0 or 1 and changes nothing else.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class PairedFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final ContactsViewModel viewModel;

    public PairedFlow(Flow flow, ContactsViewModel contactsViewModel, int i) {
        this.kind = i;
        this.upstream = flow;
        this.viewModel = contactsViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // kind 0 gives tag 0; any other kind, such as 2 or -1, gives tag 1.
        switch (this.kind) {
            case 0:
                Object collected = this.upstream.collect(new TaggedCollector(flowCollector, this.viewModel, 0), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends too. Any other
                // result means upstream has finished, and Unit signals completion.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                Object collected2 = this.upstream.collect(new TaggedCollector(flowCollector, this.viewModel, 1), continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
