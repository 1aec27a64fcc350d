/*
 * Final BaseSpec subclass whose no-argument constructor always passes 0 to BaseSpec.
 */
package account;

import app.dialog3.BaseSpec;

public final class BaseDialog extends BaseSpec {
    public BaseDialog() {
        super(0);
    }
}
