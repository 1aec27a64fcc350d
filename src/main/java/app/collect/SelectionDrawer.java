/*
 * A two-argument Compose content lambda whose kind chooses between two targets. Kind 0 calls o_2.E
 * with a Direction and a TextFieldSelection, and any other kind calls AppServices.actionItem with
 * a String label and a Function0. invoke only casts its arguments and calls draw.
 */
package app.collect;

import composeutil.ComposeUtils;

import composing.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import support.AppServices;
import support.LambdaBase;

import textlayout.Direction;

public final class SelectionDrawer extends LambdaBase implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changedValue;
    /**
     * Typed Object because its real type depends on kind; a mismatch raises ClassCastException in
     * draw.
     */
    public final Object text;
    /**
     * Cast to TextFieldSelection for kind 0 and to Function0 for any other kind.
     */
    public final Object callback;

    public SelectionDrawer(boolean enabled, Object text, Object callback, int changedValue, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.text = text;
        this.callback = callback;
        this.changedValue = changedValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                draw((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                draw((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * p1 is not used; changedValue with bit 0 set goes through ComposeUtils.updateFlags.
     */
    public final void draw(Composer p0, int p1) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        int changedValue = this.changedValue;
        Object callback = this.callback;
        Object text = this.text;
        switch (kind) {
            case 0:
                io.ktor.utils.io.o_2.E(enabled, (Direction) text, (TextFieldSelection) callback, p0, ComposeUtils.updateFlags(changedValue | 1));
                break;
            default:
                AppServices.actionItem(enabled, (String) text, (Function0) callback, p0, ComposeUtils.updateFlags(changedValue | 1));
                break;
        }
    }
}
