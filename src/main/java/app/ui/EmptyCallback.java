/*
 * A Callback whose run does nothing; the kind argument is ignored.
 */
package app.ui;

import runtime.Callback;

public final class EmptyCallback implements Callback {
    public EmptyCallback(int kind) {
    }

    @Override
    public final void run() {
    }
}
