/*
 * Captures the arguments of one FlowBuilders.FlowContent call so the call can be replayed as a
 * Function2 taking a composer and an int. invoke ignores the incoming int. It calls FlowContent
 * with the captured values, the captured changed flags with bit 0 set and passed through
 * ComposeUtils.updateChangedFlags, and the captured default mask.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import text.StyledText;
import text.TextStyle;

public final class ContentLambda extends base.LambdaBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Map $extraIds;
    public final int $interval;
    public final int $maxLines;
    public final layout.Modifier $arrangement;
    public final Function1 $onSelect;
    public final int $selectedId;
    public final TextStyle $spacing;
    public final graphics.ColorProducer $style;
    public final StyledText $variant;

    public ContentLambda(StyledText variant, layout.Modifier arrangement, TextStyle spacing, Function1 onSelect, int selectedId, boolean enabled, int interval, int maxLines, Map map, graphics.ColorProducer style, int $$changed, int $$default) {
        // Arity 2 matches the two-argument invoke. The map parameter is stored as $extraIds.
        super(2);
        this.$variant = variant;
        this.$arrangement = arrangement;
        this.$spacing = spacing;
        this.$onSelect = onSelect;
        this.$selectedId = selectedId;
        this.$enabled = enabled;
        this.$interval = interval;
        this.$maxLines = maxLines;
        this.$extraIds = map;
        this.$style = style;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        flow.FlowBuilders.FlowContent(this.$variant, this.$arrangement, this.$spacing, this.$onSelect, this.$selectedId, this.$enabled, this.$interval, this.$maxLines, this.$extraIds, this.$style, composer, composeutil.ComposeUtils.updateChangedFlags($$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
