/*
 * Event object holding one boolean, passing 0 to the BaseSpec constructor.
 */
package app.content2;

import app.dialog3.BaseSpec;

public final class BooleanEvent extends BaseSpec {

    public final boolean enabled;

    public BooleanEvent(boolean bl) {
        super(0);
        this.enabled = bl;
    }
}
