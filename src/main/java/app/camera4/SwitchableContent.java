/*
 * Defers one of four navigation composables, all taking the same NavigationRepo, and chooses among
 * them by variant when a composer invokes it. invoke casts its arguments and calls renderContent,
 * which passes the state and the captured changed value with its low bit set.
 */
package app.camera4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent extends base.LambdaBase implements Function2 {
    /**
     * 0 selects Coroutines.navigationBar, 1 selects FragmentViewModelKt.navigationContent, 2
     * selects ComposeUtils.navigationPane, and any other value selects Coroutines.navigationRail.
     */
    public final int variant;
    public final navigation.NavigationRepo state;
    public final int changed;

    public SwitchableContent(navigation.NavigationRepo state, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.changed = changed;
    }

    /**
     * A second argument that is not a Number fails the cast before any rendering.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(runtime.Composer composer, int bits) {
        // The flags come from the captured changed field. For example, changed 0 is sent as
        // updateChangedFlags(1) and changed 6 as updateChangedFlags(7).
        int changed = this.changed;
        switch (variant) {
            case 0:
                coroutine.Coroutines.navigationBar(state, composer,
                        widgets.ComposeUtils.updateChangedFlags(changed | 1));
                return;
            case 1:
                fragment.FragmentViewModelKt.navigationContent(state, composer,
                        widgets.ComposeUtils.updateChangedFlags(changed | 1));
                return;
            case 2:
                widgets.ComposeUtils.navigationPane(state, composer,
                        widgets.ComposeUtils.updateChangedFlags(changed | 1));
                return;
            default:
                coroutine.Coroutines.navigationRail(state, composer,
                        widgets.ComposeUtils.updateChangedFlags(changed | 1));
                return;
        }
    }
}
