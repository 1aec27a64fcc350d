/*
 * A single-method interface that yields one Object on demand.
 */
package core.callback;

public interface ValueSupplier {
  Object get();
}
