/*
 * Abstract BaseSpec subclass whose constructor always passes 0 to BaseSpec.
 */
package app.shell;

import app.dialog3.BaseSpec;

public abstract class BaseConfig extends BaseSpec {
    protected BaseConfig() {
        super(0);
    }
}
