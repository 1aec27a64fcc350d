/*
 * A no-argument callback that, on each invoke, reads the ValueState and returns a new Offset
 * wrapping the packed long of the Offset it currently holds, so callers get the latest value
 * rather than one captured at construction.
 */
package app.collect;

import app.anim2.Vector2;

import composing.ValueState;

import geometry.Offset;

import kotlin.jvm.functions.Function0;

import support.LambdaBase;

public final class ColorSupplier extends LambdaBase implements Function0 {
    public final int index;
    public final ValueState state;

    public ColorSupplier(ValueState state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ValueState valueState = this.state;
        int i = this.index;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        break;
                    default:
                        Vector2 unset = SelectionConstants.UnsetOffset;
                        break;
                }
                // The cast requires the state to hold an Offset, and any other value raises
                // ClassCastException; both outer branches return the same result.
                return new Offset(((Offset) valueState.getValue()).packed);
            default:
                switch (i) {
                    case 0:
                        break;
                    default:
                        Vector2 unsetOffset = SelectionConstants.UnsetOffset;
                        break;
                }
                return new Offset(((Offset) valueState.getValue()).packed);
        }
    }
}
