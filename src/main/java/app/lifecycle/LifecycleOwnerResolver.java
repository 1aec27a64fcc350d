/*
 * Resolves the lifecycle owner for the current composition. It reads a composition local first
 * and, when that holds null, looks the owner up from the view provided through n0_2.f.
 */
package app.lifecycle;

import android.view.View;

import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.n1_2;
import androidx.lifecycle.l1_2;

import support.Coroutines;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

import flow.FlowBuilders;

public abstract class LifecycleOwnerResolver {
    public static final CompositionLocal LocalLifecycleOwner = FlowBuilders.localOf(n1_2.e0);

    public static l1_2 currentLifecycleOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // startGroup and endGroup wrap both reads in one group with a fixed key and must stay
        // paired on every path, including the fallback.
        composerImpl.startGroup(-584162872);
        l1_2 viewTreeLifecycleOwner = (l1_2) composerImpl.consume(LocalLifecycleOwner);
        l1_2 consume = viewTreeLifecycleOwner;
        if (viewTreeLifecycleOwner == null) {
            // fall back to the owner attached to the current view
            consume = Coroutines.findOwner((View) composerImpl.consume(n0_2.f));
        }
        composerImpl.endGroup(false);
        return consume;
    }
}
