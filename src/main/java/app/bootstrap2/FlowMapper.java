/*
 * A Flow2 that collects its source through a BatchSender wrapping the downstream collector and the
 * ItemsViewModel. Kind 0 builds the sender with mode 0, and any other kind uses mode 1.
 */
package app.bootstrap2;

import app.bridge.CoroutineSingletons;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import coroutines.Continuation;
import kotlin.Unit;

public final class FlowMapper implements Flow2 {
   public final int kind;
   public final Flow2 source;
   public final ItemsViewModel transform;

   public FlowMapper(Flow2 source, ItemsViewModel transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      int mode = this.kind;
      Flow2 upstream = this.source;
      ItemsViewModel viewModel = this.transform;
      switch (mode) {
         case 0: {
            Object result = upstream.collect(new BatchSender(collector, viewModel, 0), continuation);
            // When upstream collection finishes without suspending, its result is replaced by
            // Unit. The suspension marker is passed back unchanged so the caller suspends as well.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            Object result = upstream.collect(new BatchSender(collector, viewModel, 1), continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
