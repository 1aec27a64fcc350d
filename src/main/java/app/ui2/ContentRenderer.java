/*
 * Composable lambda that passes a stored flag, action and two flag words to one of two
 * renderContent functions, chosen by kind.
 */
package app.ui2;

import composeutil.ComposeUtils;

import flow.FlowBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.LambdaBase;

import runtime.Composer;

import utils.CursorUtil;

public final class ContentRenderer extends LambdaBase implements Function2 {
    public final Function0 action;
    public final int flags;
    public final boolean flag;
    public final int otherFlags;
    public final int kind;

    public ContentRenderer(boolean flag, Function0 action, int flags, int otherFlags, int kind) {
        super(2);
        this.kind = kind;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    /**
     * Despite their names, the first argument is the Composer and the second is a number. Kind 0
     * calls FlowBuilders.renderContent with flags | 1 as it stands. Any other kind first passes
     * flags | 1 through ComposeUtils.updateChangedFlags, then calls CursorUtil.renderContent.
     * Setting bit 0 turns flags 4 into 5.
     */
    @Override
    public final Object invoke(Object kind, Object target) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) kind;
                int intValue = ((Number) target).intValue();
                boolean z = this.flag;
                Function0 action = this.action;
                int i = this.flags;
                int i2 = this.otherFlags;
                FlowBuilders.renderContent(z, action, composer, i | 1, i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) kind;
                int intValue2 = ((Number) target).intValue();
                boolean z2 = this.flag;
                Function0 action2 = this.action;
                int i3 = this.flags;
                int i4 = this.otherFlags;
                CursorUtil.renderContent(z2, action2, composer2, ComposeUtils.updateChangedFlags(i3 | 1), i4);
                return Unit.INSTANCE;
        }
    }
}
