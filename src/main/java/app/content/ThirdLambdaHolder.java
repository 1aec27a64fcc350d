/*
 * Empty BaseSpec subclass whose constructor only passes 0 to BaseSpec.
 */
package app.content;

import app.dialog3.BaseSpec;

public final class ThirdLambdaHolder extends BaseSpec {
    public ThirdLambdaHolder() {
        super(0);
    }
}
