/*
 * UiState subtype with a shared instance created once at class load.
 */
package app.core;

public final class DefaultModule extends UiState {
   public static final DefaultModule INSTANCE = new DefaultModule();
}
