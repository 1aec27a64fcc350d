/*
 * Function0 that reads the controller's extraParamsSource.value at call time and turns it into one
 * of two results, chosen by variant.
 */
package app.core5;

import app.database.CertificateChain;
import kotlin.jvm.functions.Function0;
import runtime.AppServices;
import runtime.LambdaBase;

public final class LazyAccessor extends LambdaBase
        implements Function0 {

    // selects which merged lambda body runs
    public final int variant;
    public final BaseAppAuthController controller;

    public LazyAccessor(BaseAppAuthController baseAppAuthController, int i) {
        super(0);
        this.variant = i;
        this.controller = baseAppAuthController;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        BaseAppAuthController authController = this.controller;
        // Variant 0 passes the value to CertificateChain.parse; every other variant, such as 1 or
        // -1, passes it to AppServices.resolve.
        switch (kind) {
            case 0:
                return CertificateChain.parse(authController.extraParamsSource.value);
            default:
                return AppServices.resolve(authController.extraParamsSource.value);
        }
    }

}
