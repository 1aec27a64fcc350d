/*
 * Holds one final reference to a Material bottom-sheet drag handle view and adds no behavior of
 * its own.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleHolder {
    public final BottomSheetDragHandleView dragHandleView;

    public DragHandleHolder(BottomSheetDragHandleView bottomSheetDragHandleView) {
        this.dragHandleView = bottomSheetDragHandleView;
    }
}
