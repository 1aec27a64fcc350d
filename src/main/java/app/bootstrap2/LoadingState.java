/*
 * Empty UiState subclass; all of its behaviour comes from UiState.
 */
package app.bootstrap2;

public final class LoadingState extends UiState {
}
