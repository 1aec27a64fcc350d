/*
 * Applies values it receives to a PagerFragment, with $r8$classId choosing the behavior. Id 0
 * treats the value as a Boolean and turns user swiping on the ViewPager on or off. Any other id
 * treats it as a Set and enables the primary control only when the set holds the current page
 * index.
 */
package app.booking;

import com.client.app.module.ui.widget.button.action.dual.view.DualActionButtonView;

import java.util.Set;

import kotlin.Unit;

public final class StateCollector implements wx.g_2 {
    public final int $r8$classId;
    public final PagerFragment $viewPager;

    public StateCollector(PagerFragment viewPager, int i) {
        this.$r8$classId = i;
        this.$viewPager = viewPager;
    }

    @Override
    public final Object a(Object p1, ax.a_2 continuation) {
        int i = this.$r8$classId;
        if (i != 0) {
            PagerFragment paramPager = this.$viewPager;
            Set $receiver = (Set) p1;
            DualActionButtonView controlsView = paramPager.getControlsView();
            int it = paramPager.getViewPager().getCurrentItem();
            // The current page index is boxed so that Set.contains compares it by Integer
            // equality. With the set {0, 2}, page 2 enables the primary button and page 1 disables
            // it.
            controlsView.setPrimaryEnabled($receiver.contains(new Integer(it)));
            return Unit.INSTANCE;
        }
        boolean currentInputEnabled = (Boolean) p1;
        this.$viewPager.getViewPager().setUserInputEnabled(currentInputEnabled);
        return Unit.INSTANCE;
    }
}
