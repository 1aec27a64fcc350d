/*
 * Read-only view of a writable state created from an initial value, with getValue passing each
 * read to it.
 */
package compose.animation;

import app.database.CertificateChain;
import app.runtime.ReadableState;
import app.runtime.WritableState;

public final class ValueWrapper implements ReadableState {
   /**
    * The delegate is public, so code that holds this wrapper can still reach the writable state.
    */
   public final WritableState delegate;

   public ValueWrapper(Object initialValue) {
      this.delegate = CertificateChain.createState(initialValue);
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }
}
