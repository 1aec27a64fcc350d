/*
 * Singleton UI state wrapping the millisecond time at which INSTANCE was created.
 */
package app.core5;

public final class StartupUiState extends UiStateWrapper {

    public static final StartupUiState INSTANCE = new StartupUiState();

    public StartupUiState() {
        super(Long.valueOf(System.currentTimeMillis()));
    }
}
