/*
 * Abstract base for UI states that wrap a null value.
 */
package app.core5;

public abstract class BaseUiState extends UiStateWrapper {

    protected BaseUiState() {
        super(null);
    }
}
