/*
 * Empty BaseSpec subclass whose constructor only passes 0 to BaseSpec.
 */
package app.content;

import app.dialog3.BaseSpec;

public final class SecondLambdaHolder extends BaseSpec {
    public SecondLambdaHolder() {
        super(0);
    }
}
