/*
 * BaseSpec variant that carries a single immutable enabled flag, set at construction.
 */
package app.queue;

import app.dialog3.BaseSpec;

public final class ToggleState extends BaseSpec {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
