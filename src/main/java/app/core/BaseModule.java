/*
 * Abstract UiState subtype with no members of its own, left for subclasses.
 */
package app.core;

public abstract class BaseModule extends UiState {
}
