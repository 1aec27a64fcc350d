/*
 * Event type without fields; its constructor passes 0 to BaseSpec.
 */
package app.content2;

import app.dialog3.BaseSpec;

public final class ResetEvent extends BaseSpec {

    public ResetEvent() {
        super(0);
    }
}
