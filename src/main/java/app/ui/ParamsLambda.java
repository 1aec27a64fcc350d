/*
 * Captures the arguments of one TextComponents.InteractiveText call and replays them when invoked
 * with a composer. The second argument is unboxed and discarded. InteractiveText receives the
 * stored values, the stored changed flags with bit 0 set via ComposeUtils.updateChangedFlags, and
 * the stored default mask.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import text.StyledText;
import text.TextStyle;

public final class ParamsLambda extends base.LambdaBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $$dirty;
    public final int $channelId;
    public final int $eventId;
    public final Function1 $featureId;
    public final Function1 $key;
    public final TextStyle $scheme;
    public final layout.Modifier $type;
    public final StyledText $visible;

    public ParamsLambda(StyledText visible, layout.Modifier type, TextStyle scheme, boolean dirty, int channelId, int eventId, Function1 featureId, Function1 key, int $$changed, int $$default) {
        super(2);
        this.$visible = visible;
        this.$type = type;
        this.$scheme = scheme;
        // The dirty parameter lands in $$dirty and becomes InteractiveText's fourth argument.
        this.$$dirty = dirty;
        this.$channelId = channelId;
        this.$eventId = eventId;
        this.$featureId = featureId;
        this.$key = key;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        components.TextComponents.InteractiveText(this.$visible, this.$type, this.$scheme, this.$$dirty, this.$channelId, this.$eventId, this.$featureId, this.$key, composer, composeutil.ComposeUtils.updateChangedFlags($$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
