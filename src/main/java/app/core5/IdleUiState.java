/*
 * Singleton UI state wrapping Unit.INSTANCE as its value.
 */
package app.core5;

import kotlin.Unit;

public final class IdleUiState extends UiStateWrapper {

    public static final IdleUiState INSTANCE = new IdleUiState();

    public IdleUiState() {
        super(Unit.INSTANCE);
    }
}
