/*
 * Shared BaseSpec singleton built with super(0); INSTANCE is the one instance created here, and
 * the constructor is protected.
 */
package app.queue;

import app.dialog3.BaseSpec;

public final class DefaultState extends BaseSpec {
    public static final DefaultState INSTANCE = new DefaultState();

    protected DefaultState() {
        super(0);
    }
}
