/*
 * Defers a toggle composable. Variant 0 renders toggleRow and any other value renders
 * toggleSwitch, and both get the captured modifier, checked state and onCheckedChange.
 */
package app.camera4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent extends base.LambdaBase implements Function2 {
    public final int variant;
    public final modifiers.Modifier modifier;
    public final boolean checked;
    public final Function1 onCheckedChange;
    /**
     * Passed to updateChangedFlags as changed | 1; for example, 0 becomes 1 and 4 becomes 5.
     */
    public final int changed;

    public ToggleContent(modifiers.Modifier modifier, boolean checked, Function1 onCheckedChange, int changed,
            int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    /**
     * Both branches are the same: the first argument must be a Composer and the second a Number,
     * or the casts throw before anything renders.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(runtime.Composer composer, int bits) {
        switch (variant) {
            case 0:
                screens.CursorUtil.toggleRow(modifier, checked, onCheckedChange, composer,
                        widgets.ComposeUtils.updateChangedFlags(changed | 1));
                return;
            default:
                screens.CursorUtil.toggleSwitch(modifier, checked, onCheckedChange, composer,
                        widgets.ComposeUtils.updateChangedFlags(changed | 1));
                return;
        }
    }
}
