/*
 * Captures layout arguments as a two-argument function that, given a Composer, forwards them to
 * FlowBuilders.layoutContent together with three change-flag words. The captured values are reused
 * on every call. Only the Composer comes from the caller, and the second argument is read as a
 * Number and discarded.
 */
package app.lazygrid.measure;

import app.compose.clickable;
import app.compose.layout.Alignment;
import app.compose.layout.Arrangement;
import app.compose.layout.Constraints;
import app.lambda.LambdaBase;
import app.runtime.Composer;
import app.subcompose.SubcomposeScope;
import app.utils.ComposeUtils;

import coroutines.flow.FlowBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda extends LambdaBase implements Function2 {
    public final SubcomposeScope scope;
    public final LayoutNode node;
    public final Function2 content;
    public final Constraints constraints;
    public final boolean enabled;
    public final boolean checked;
    public final clickable modifier;
    public final boolean selected;
    public final Arrangement arrangement;
    public final Alignment alignment;
    public final Function1 block;
    /**
     * The three flag words are treated differently on each call: changed gets bit 0 set and then
     * goes through ComposeUtils.markChanged, changed2 goes through markChanged unaltered, and
     * changed3 is forwarded untouched.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public LayoutLambda(SubcomposeScope scope, LayoutNode node, Function2 content, Constraints constraints, boolean enabled, boolean checked, clickable modifier, boolean selected, Arrangement arrangement, Alignment alignment, Function1 block, int changed, int changed2, int changed3) {
        // Arity 2 matches the Composer and int arguments that invoke takes.
        super(2);
        this.scope = scope;
        this.node = node;
        this.content = content;
        this.constraints = constraints;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.selected = selected;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.block = block;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts throw ClassCastException unless the first argument is a Composer and the second a
        // Number.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        FlowBuilders.layoutContent(
                this.scope,
                this.node,
                this.content,
                this.constraints,
                this.enabled,
                this.checked,
                this.modifier,
                this.selected,
                this.arrangement,
                this.alignment,
                this.block,
                composer,
                ComposeUtils.markChanged(this.changed | 1),
                ComposeUtils.markChanged(this.changed2),
                this.changed3
        );
        return Unit.INSTANCE;
    }
}
