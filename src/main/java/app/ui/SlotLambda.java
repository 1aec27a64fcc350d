/*
 * A composable function object around the slot function held in $this_SmallButton. On invoke it
 * either lets the composer skip the group, or builds a SlotContentLambda from its captured values
 * and passes it to that slot function with derived flags. Most fields are only forwarded.
 */
package app.ui;

import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Logger;
import runtime.Marker;
import text.TextStyle;

public final class SlotLambda extends base.LambdaBase implements Function2 {
    public final int $$default;
    public final SlotState $state;
    public final functions.SuspendFunction3 $this_SmallButton;
    public final Function1 $tag;
    public final int $tagFont;
    public final input.InputOptions $tagStyle;
    public final input.InputValue $textInset;
    public final TextStyle $textStyle;
    public final interaction.InteractionState $tint;
    public final paint.Fill $tintAlpha;
    public final SlotController $trailingIcon;
    public final input.InputTransformation $trailingTint;
    public final layout.Modifier $tint$inlined;
    public final layout.Modifier $tint$inlined2;
    public final layout.Modifier $tint$inlined3;
    public final layout.Modifier $tint$inlined4;
    public final boolean $tint$inlined5;
    public final boolean $visible;
    public final int tag;
    public final units.ScreenDensity tagFont;

    /**
     * Parameter order differs from field order. tagFontId goes to $tagFont, tagId to tag,
     * tagAction to $tag, and density to tagFont.
     */
    public SlotLambda(functions.SuspendFunction3 smallButton, int defaultFlags, SlotState state, TextStyle textStyle, int tagFontId, int tagId, SlotController trailingIcon, input.InputValue textInset, input.InputTransformation trailingTint, layout.Modifier tintInlined, layout.Modifier tintInlined2, layout.Modifier tintInlined3, layout.Modifier tintInlined4, interaction.InteractionState tint, paint.Fill tintAlpha, boolean tintInlined5, boolean visible, Function1 tagAction, input.InputOptions tagStyle, units.ScreenDensity density) {
        super(2);
        this.$this_SmallButton = smallButton;
        this.$$default = defaultFlags;
        this.$state = state;
        this.$textStyle = textStyle;
        this.$tagFont = tagFontId;
        this.tag = tagId;
        this.$trailingIcon = trailingIcon;
        this.$textInset = textInset;
        this.$trailingTint = trailingTint;
        this.$tint$inlined = tintInlined;
        this.$tint$inlined2 = tintInlined2;
        this.$tint$inlined3 = tintInlined3;
        this.$tint$inlined4 = tintInlined4;
        this.$tint = tint;
        this.$tintAlpha = tintAlpha;
        this.$tint$inlined5 = tintInlined5;
        this.$visible = visible;
        this.$tag = tagAction;
        this.$tagStyle = tagStyle;
        this.tagFont = density;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl composerImpl;
        // The composer is consulted only when changed & 0xB equals 2, as for changed = 2 or 6 but
        // not 3. If it reports skipping, the group ends with nothing emitted.
        if (((changed & 0xB) == 2) && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Marker marker = Logger.defaultMarker;
            // The inner lambda is registered under a fixed key with the current composer. It
            // receives every captured value except $this_SmallButton and $$default.
            ComposableLambda content = util.CursorUtil.composableLambda(composer, 2032502107, new SlotContentLambda(this.$state, this.$textStyle, this.$tagFont, this.tag, this.$trailingIcon, this.$textInset, this.$trailingTint, this.$tint$inlined,
                    this.$tint$inlined2, this.$tint$inlined3, this.$tint$inlined4, this.$tint, this.$tintAlpha, this.$tint$inlined5, this.$visible, this.$tag, this.$tagStyle, this.tagFont));
            // Shifts $$default right 12 bits, keeps bits 4–6, and sets 6. For example, 0x30000
            // gives 0x30 | 6 = 0x36.
            Integer num = (this.$$default >> 0xC & 0x70) | 6;
            this.$this_SmallButton.invoke(content, composer, num.intValue());
        }
        return Unit.INSTANCE;
    }
}
