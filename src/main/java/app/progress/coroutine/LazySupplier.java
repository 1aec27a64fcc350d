/*
 * No-argument function whose result depends on kind. Kind 0 returns the first BankDetails in items
 * that is marked verified, kinds 1 to 3 return the value of the Resolvable at index 0, and any
 * other kind returns the list itself.
 */
package app.progress.coroutine;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

import resolve.Resolvable;

import resolve.Resolved;

import app.booking.BankDetails;

public final class LazySupplier extends LambdaBase implements Function0 {
   public final List items;
   public final int kind;

   public LazySupplier(int kind, List items) {
      super(0);
      this.kind = kind;
      this.items = items;
   }

   /**
    * Every branch reads element 0, so an empty list throws IndexOutOfBoundsException and a first
    * element that is not a Resolvable throws ClassCastException.
    */
   public final Resolved resolve() {
      switch (this.kind) {
         default:
            return ((Resolvable) this.items.get(0)).value();
         case 1:
            return ((Resolvable) this.items.get(0)).value();
         case 2:
            return ((Resolvable) this.items.get(0)).value();
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // first verified entry, or null
            Iterator iterator = this.items.iterator();
            Object found = null;
            while (iterator.hasNext()) {
               Object element = iterator.next();
               // Each element is cast to BankDetails, so another type fails when the loop reaches
               // it. The loop stops at the first match: [unverified, verified A, verified B]
               // yields A.
               if (((BankDetails) element).verified) {
                  found = element;
                  break;
               }
            }

            return (BankDetails) found;
         }
         case 1:
            return this.resolve();
         case 2:
            return this.resolve();
         case 3:
            return this.resolve();
         default:
            // Kinds below 0 or above 3 return the captured list unchanged.
            return this.items;
      }
   }
}
