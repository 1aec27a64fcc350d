/*
 * A two-argument suspend lambda that takes a FilterState and writes a copy of it into the
 * ItemsViewModel's itemsState. invoke builds a fresh instance holding the argument in value and
 * runs it at once. invokeSuspend never suspends and always returns Unit.
 */
package app.bootstrap2;

import app.bridge.CoroutineSingletons;
import app.flow8.ItemListStyle;
import app.shell.FilterState;
import continuations.SuspendLambda;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stdlib.ResultKt;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
  public Object value;
  public final ItemsViewModel viewModel;

  public StateUpdateCoroutine(ItemsViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object filterState, Object completion) {
    return ((StateUpdateCoroutine) create((FilterState) filterState, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    StateUpdateCoroutine copy = new StateUpdateCoroutine(this.viewModel, completion);
    copy.value = value;
    return copy;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown here, before any state is touched.
    ResultKt.throwOnFailure(result);
    FilterState filterState = (FilterState) this.value;
    // The value written is always the copy built from the argument, never from the value just
    // read, so every retry writes the same thing. The loop ends only once compareAndSet finds
    // itemsState still holding what getValue returned.
    ItemListStyle style = this.viewModel.itemsState;
    Object previous;
    // Retries until the state is swapped without a concurrent change.
    do {
      Object current;
      current = style.getValue();
      previous = current;
      FilterState currentState = (FilterState) previous;
    } while (!style.compareAndSet(previous, FilterState.copy(filterState, false, null, 2)));
    return Unit.INSTANCE;
  }
}
