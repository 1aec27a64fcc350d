/*
 * Supplies accessibility behavior for several Material widgets from one delegate class. The int
 * kind picks the branch in each override, and target is cast to the type that branch expects. Kind
 * 0 reacts to click events on a drag handle. Kind 1 reports a toggle-group button's position and
 * checked state as collection item info. Kind 2 mirrors a checkable image button's checked state,
 * and kind 3 sets a navigation menu item's checkable flag. Kind 4 offers a dismiss action and
 * handles it in performAccessibilityAction, while other kinds only forward to the base behavior.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.CollectionItemInfo;
import accessibility.NodeInfoWrapper;

import compat.AccessibilityDelegateBase;

import sheet.SheetController;
import sheet.SheetHandle;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    /**
     * Selects the branch in every override and must match the runtime type of target, since each
     * branch casts target without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AccessibilityDelegateWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The event carries the same checked state that kind 2 also writes into the node
                // info.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        Object obj = this.target;
        int kind = this.kind;
        // In every branch the node info is first filled through this delegate and then adjusted,
        // so the widget-specific values written afterwards replace whatever the delegate set.
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        switch (kind) {
            case 1: {
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int staticValue = MaterialButtonToggleGroup.b0;
                materialButtonToggleGroup.getClass();
                // position among the counted buttons, or -1 when the view is not found
                int index = -1;
                if (view instanceof MaterialButton) {
                    int counted = 0;
                    // Walks children in order, counting only MaterialButton children for which
                    // d(i) returns true until the view is reached; e.g. children [button with d
                    // true, text view, button with d false, view] give index 1 when view is the
                    // fourth child.
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            index = counted;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.d(i)) {
                            counted++;
                        }
                    }
                }
                // Following the framework's obtain argument order, the button is placed in row 0
                // with span 1, at column index with span 1, not a heading, and selected when it is
                // checked.
                nodeInfo.setCollectionItemInfo(CollectionItemInfo.obtain(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
                return;
            }
            case 2: {
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // Checkable comes from the target's S field and checked from isChecked(), so the
                // two flags are set independently.
                accessibilityNodeInfo.setCheckable(checkableImageButton.S);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            }
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) obj).o0);
                return;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS; offering it together with
                // setDismissable lets accessibility services request a dismiss, which arrives in
                // performAccessibilityAction below.
                nodeInfo.addAction(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                return;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                // Event type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED, so the handle's c() runs
                // only for click events, after the base has filled the event.
                if (accessibilityEvent.getEventType() == 1) {
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                    int staticValue = BottomSheetDragHandleView.d0;
                    bottomSheetDragHandleView.c();
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int kind = this.kind;
        Object obj = this.target;
        // Only kind 4 handles an action itself, and only the dismiss action it advertised; every
        // other kind or action goes to the base.
        if (kind != 4) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        if (i != 1048576) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        ((SheetController) ((SheetHandle) obj)).setState(3);
        return true;
    }
}
