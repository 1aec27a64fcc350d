/*
 * Event object holding a single boolean, set once by the constructor.
 */
package app.content2;

import app.dialog3.BaseSpec;

public final class BooleanStateEvent extends BaseSpec {

    public final boolean enabled;

    public BooleanStateEvent(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }
}
