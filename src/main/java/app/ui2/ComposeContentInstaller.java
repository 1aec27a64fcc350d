/*
 * Installs a Compose UI as an activity's content. If the first child of the content frame is
 * already a ComposeView, it is reused and only given the new content. Otherwise a new ComposeView
 * is built and added with wrap-content size on both axes.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeContentInstaller {
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, Function2<Composer, Integer, Unit> handler) {
        View view = activity.getWindow().getDecorView();
        View rootView = view.findViewById(android.R.id.content);
        View view2 = ((ViewGroup) rootView).getChildAt(0);
        ComposeView topView = null;
        if (view2 instanceof ComposeView) {
            topView = (ComposeView) view2;
        }
        if (topView != null) {
            topView.setParentCompositionContext(null);
            topView.setContent(handler);
        } else {
            ComposeView composeView = new ComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(handler);
            // The activity is set as lifecycle, ViewModel-store and saved-state owner on the decor
            // view only where none is set yet. This happens before setContentView attaches the new
            // view, so the ComposeView can find these owners when it attaches.
            View decorView = activity.getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, activity);
            }
            activity.setContentView(composeView, wrapContentParams);
        }
    }
}
