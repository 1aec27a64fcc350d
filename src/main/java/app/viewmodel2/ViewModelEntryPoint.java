/*
 * Extends HiltEntryPoint without adding members, acting as a marker subtype.
 */
package app.viewmodel2;

public interface ViewModelEntryPoint extends HiltEntryPoint {
}
