/*
 * Abstract base for UI messages, which wrap a null value.
 */
package app.core5;

public abstract class BaseUiMessage extends UiStateWrapper {

    protected BaseUiMessage() {
        super(null);
    }
}
