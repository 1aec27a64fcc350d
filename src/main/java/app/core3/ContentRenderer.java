/*
 * Stores the container, DelayRunner, accent color and two flag words. When called with a Composer
 * it calls FragmentViewModelKt.ReaderView again with the same values. Only the change flags are
 * recomputed. The default flags are passed on exactly as captured.
 */
package app.core3;

import app.dispatch4.DelayRunner;
import app.fragment.FragmentViewModelKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.ComposeUtils;

// Re-invokes ReaderView with the captured arguments and updated change flags
public final class ContentRenderer extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $accentColor;
    public final Object $container;
    public final DelayRunner $modifier$inlined;

    public ContentRenderer(Object container, DelayRunner modifier, long accentColor, int changed, int defaultFlags) {
        super(2);
        this.$container = container;
        this.$modifier$inlined = modifier;
        this.$accentColor = accentColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // Bit 0 is OR'ed into the captured change flags before ComposeUtils.updateChangedFlags, so
        // its input always has that bit set; for changed = 4 it receives 5.
        FragmentViewModelKt.ReaderView(this.$container, this.$modifier$inlined, this.$accentColor, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
