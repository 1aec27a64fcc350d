/*
 * Event type with no data of its own; it passes 0 to BaseSpec.
 */
package app.content2;

import app.dialog3.BaseSpec;

public final class CloseEvent extends BaseSpec {

    public CloseEvent() {
        super(0);
    }
}
