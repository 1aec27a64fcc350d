/*
 * Singleton UI state whose wrapped value is Unit.INSTANCE rather than null.
 */
package app.core5;

import kotlin.Unit;

public final class EmptyUiState extends UiStateWrapper {

    public static final EmptyUiState INSTANCE = new EmptyUiState();

    public EmptyUiState() {
        super(Unit.INSTANCE);
    }
}
