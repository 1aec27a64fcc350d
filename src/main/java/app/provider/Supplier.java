/*
 * Minimal supplier contract: get returns an object and takes no arguments.
 */
package app.provider;

public interface Supplier {

    Object get();
}
