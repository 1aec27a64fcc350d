/*
 * Continuation frame for SummaryBuilder.buildSummary. Its fields keep the suspended call's locals
 * and state label, and m stores the resumed result before re-entering buildSummary with this
 * frame.
 */
package app.summary;

import java.util.ArrayList;
import java.util.List;

public final class SuspendContinuation extends cx.c_2 {
   public SummaryBuilder builder;
   public ArrayList items;
   public List list;
   public Object result;
   public int label;
   public final SummaryBuilder outer;

   public SuspendContinuation(SummaryBuilder outer, ax.a_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // Marks the call as a resumption of the suspended builder.
      this.label |= Integer.MIN_VALUE;
      return this.outer.buildSummary(this);
   }
}
