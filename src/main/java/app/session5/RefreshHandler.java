/*
 * Reacts to a state change from a WebViewFragment by handing two tasks for the fragment's
 * WebViewModel to e_2.X0, both with r_2.a. FlagUpdater receives the new flag first. IndexAdder
 * then receives the flag together with a position taken from the fragment's bookmark.
 */
package app.session5;

import app.capture.Bookmark;
import app.flow9.FlagUpdater;
import app.flow9.IndexAdder;
import app.flow9.WebViewModel;
import app.listener.StateListener;

import ay.d_2;

import ez.e_2;

import io.ktor.utils.io.o_2;

import tx.f0_2;
import tx.r0_2;
import tx.y1_2;

import yx.r_2;

public final class RefreshHandler implements StateListener {
    public final WebViewFragment fragment;

    public RefreshHandler(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    public final void onStateChanged(boolean z) {
        WebViewFragment webViewFragment = this.fragment;
        WebViewModel webViewModel = (WebViewModel) webViewFragment.viewModel.getValue();
        f0_2 scope = o_2.B1(webViewModel);
        d_2 unusedDispatcher = r0_2.a;
        y1_2 mainDispatcher = r_2.a;
        e_2.X0(scope, mainDispatcher, 0, new FlagUpdater(webViewModel, z, null), 2);
        WebViewModel webViewViewModel = (WebViewModel) webViewFragment.viewModel.getValue();
        Bookmark bookmark = webViewFragment.webConfig;
        // A null webConfig falls back to position 0, so with no bookmark IndexAdder receives 0,
        // and with a bookmark at position 3 it receives 3.
        int i = bookmark != null ? bookmark.position : 0;
        e_2.X0(o_2.B1(webViewViewModel), mainDispatcher, 0, new IndexAdder(z, webViewViewModel, i, null), 2);
    }
}
