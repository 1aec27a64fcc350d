/*
 * Empty BaseSpec subclass whose constructor only passes 0 to BaseSpec.
 */
package app.content;

import app.dialog3.BaseSpec;

public final class FirstLambdaHolder extends BaseSpec {
    public FirstLambdaHolder() {
        super(0);
    }
}
