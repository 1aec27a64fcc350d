/*
 * Wraps a captured set of measurement arguments as a two-argument function that, when called with
 * a Composer, forwards them all to CursorUtil.measureContent. Every call reuses the same captured
 * values. Only the Composer comes from the caller, and the second argument is read as a Number and
 * then ignored.
 */
package app.lazygrid.measure;

import app.compose.clickable;
import app.compose.layout.Alignment;
import app.compose.layout.Arrangement;
import app.compose.layout.Constraints;
import app.cursor.CursorUtil;
import app.lambda.LambdaBase;
import app.runtime.Composer;
import app.subcompose.SubcomposeScope;
import app.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeParamsLambda extends LambdaBase implements Function2 {
    public final MeasureState state;
    public final SubcomposeScope scope;
    public final LayoutNode node;
    public final Constraints constraints;
    public final boolean enabled;
    public final Arrangement arrangement;
    public final Alignment alignment;
    public final clickable modifier;
    public final boolean checked;
    public final Function1 block;
    /**
     * Flag word whose bit 0 is set on each call before it goes through ComposeUtils.markChanged;
     * changedMask is forwarded untouched.
     */
    public final int changed;
    public final int changedMask;

    public ComposeParamsLambda(MeasureState state, SubcomposeScope scope, LayoutNode node, Constraints constraints, boolean enabled, Arrangement arrangement, Alignment alignment, clickable modifier, boolean checked, Function1 block, int changed, int changedMask) {
        // Arity 2 matches the Composer and int arguments that invoke takes.
        super(2);
        this.state = state;
        this.scope = scope;
        this.node = node;
        this.constraints = constraints;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.modifier = modifier;
        this.checked = checked;
        this.block = block;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        CursorUtil.measureContent(
                this.state,
                this.scope,
                this.node,
                this.constraints,
                this.enabled,
                this.arrangement,
                this.alignment,
                this.modifier,
                this.checked,
                this.block,
                composer,
                ComposeUtils.markChanged(this.changed | 1),
                this.changedMask
        );
        return Unit.INSTANCE;
    }
}
