/*
 * A UiState subtype with no fields or methods of its own.
 */
package app.bootstrap2;

public final class ErrorState extends UiState {
}
