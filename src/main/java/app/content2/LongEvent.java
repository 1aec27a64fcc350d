/*
 * Event object carrying one long value and passing 0 to BaseSpec.
 */
package app.content2;

import app.dialog3.BaseSpec;

public final class LongEvent extends BaseSpec {

    public final long value;

    public LongEvent(long val, boolean flag) {
        super(0);
        this.value = val;
    }
}
