/*
 * ItemSource that always reports no items: getItems hands back one shared EmptyList and
 * getItemCount returns 0, so both views agree.
 */
package app.lazygrid.measure;

import app.collections2.EmptyList;
import app.defaults.Defaults;

import compose.animation.NavGraphUtils;

import java.util.List;

public final class EmptyItemSource implements ItemSource {
    public static final EmptyItemSource INSTANCE = new EmptyItemSource();
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;

    static {
        NavGraphUtils defaults = Defaults.b;
    }

    @Override
    public final List getItems() {
        return EMPTY_LIST;
    }

    @Override
    public final int getItemCount() {
        // Fixed at zero to match the empty list from getItems.
        return 0;
    }
}
