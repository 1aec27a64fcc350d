/*
 * BaseSpec subclass that carries one boolean flag fixed at construction.
 */
package app.shell;

import app.dialog3.BaseSpec;

public final class FlagConfig extends BaseSpec {
    public final /* synthetic */ boolean enabled;

    public FlagConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
