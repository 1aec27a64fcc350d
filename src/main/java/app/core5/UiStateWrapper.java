/*
 * Base for UI states holding a single final value set by each subclass constructor.
 */
package app.core5;

public abstract class UiStateWrapper {

    public final Object value;

    public UiStateWrapper(Object value) {
        this.value = value;
    }

}
