/*
 * Lambda that, given a Composer, calls CursorUtil.renderText with the captured float and string.
 * It also passes the captured change flags, with bit 0 OR'ed in, after they go through
 * ComposeUtils.updateChangedFlags.
 */
package app.core3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.ComposeUtils;
import app.cursor.CursorUtil;

public final class TextRenderer extends Lambda implements Function2 {
    public final int $$changed;
    public final String $container;
    public final float $modifier;

    public TextRenderer(float modifier, String container, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$container = container;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // For changed = 0 the value handed to updateChangedFlags is 1; bits already set stay set,
        // so 6 becomes 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        CursorUtil.renderText(this.$modifier, this.$container, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
