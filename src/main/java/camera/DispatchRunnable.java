/*
 * Carries one of three small deferred actions, chosen by type, and runs it on reference with value
 * as its boolean argument. Type 0 updates a VisibilityController's visible flag, type 1 switches a
 * CameraController between active and inactive, and any other type asks to show the soft keyboard
 * for a View. The fields are final, so each instance performs the same action every time it runs.
 */
package camera;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import camera2.CameraController;
import concurrent.CallbackCompleter;
import core.CameraControlException;
import services.ServiceLookup;
import views.ViewHandle;
import views.ViewUtils;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final boolean value;
    public final Object reference;
    public DispatchRunnable(int type, Object reference, boolean value) {
        this.type = type;
        this.reference = reference;
        this.value = value;
    }
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                VisibilityController obj = (VisibilityController)reference;
                // The flag is stored on every run, but only turning visible while state is 2 also
                // reapplies visibility; hiding just records false.
                obj.visible = value;
                if (obj.visible && obj.state == 2) {
                    obj.applyVisibility(false);
                }
                return;
            }

            case 1: {
                final CameraController controller = (CameraController)reference;
                // Only a real change acts, so repeating the current value is a no-op and cannot
                // queue the task or fail a completer twice.
                if (controller.active != value) {
                    controller.active = value;
                    // Re-activated with pending work: queue it on the session's executor.
                    if (value && controller.pending) {
                        CameraSession session = (CameraSession) controller.session;
                        SessionTask task = new SessionTask(session, 1);
                        session.executor.execute(task);
                        controller.pending = false;
                    } else if (!value) {
                        CallbackCompleter completer = (CallbackCompleter) controller.completer;
                        if (completer != null) {
                            completer.setException(new CameraControlException("The camera control has became inactive."));
                            // Cleared after failing so a later deactivation does not fail the same
                            // completer again.
                            controller.completer = null;
                        }
                    }
                }
                return;
            }

            default: {
                final View view = (View)reference;
                // With value true and a handle found, the handle's owner shows the input and the
                // system keyboard is skipped; value false or no handle falls through to
                // InputMethodManager with flag 1, SHOW_IMPLICIT.
                if (value) {
                    ViewHandle callback = ViewUtils.findHandle(view);
                    if (callback != null) {
                        callback.owner.requestShow();
                        return;
                    }
                }

                ((InputMethodManager) ServiceLookup.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            }
        }
    }
}
