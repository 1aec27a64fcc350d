/*
 * A two-argument Compose content lambda that re-invokes o_2.f with the modifier, the two booleans
 * and the Direction stored at construction, plus the Composer it is given.
 */
package app.collect;

import composeutil.ComposeUtils;

import composing.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import support.LambdaBase;

import textlayout.Direction;

public final class ContentDrawer extends LambdaBase implements Function2 {
    public final Modifier state;
    public final boolean enabled;
    public final Direction text;
    public final boolean highlighted;
    public final int flags;

    public ContentDrawer(Modifier state, boolean enabled, Direction text, boolean highlighted, int flags) {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.text = text;
        this.highlighted = highlighted;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The second argument must be a Number, but its value is not used; the stored flags, with
        // the lowest bit set, go through ComposeUtils.updateFlags instead.
        io.ktor.utils.io.o_2.f(this.state, this.enabled, this.text, this.highlighted, composer, ComposeUtils.updateFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
