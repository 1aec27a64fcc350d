/*
 * A UiEvent implementation that declares no fields or methods of its own.
 */
package app.camera4;

public final class EmptyListener implements events.UiEvent {}
