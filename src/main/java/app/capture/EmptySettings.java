package app.capture;

import app.dialog3.BaseSpec;

public final class EmptySettings extends BaseSpec {
    protected EmptySettings() {
        super(0);
    }
}
