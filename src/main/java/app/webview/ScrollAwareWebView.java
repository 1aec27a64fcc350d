/*
 * On each scroll change it compares the vertical offset with the range minus the extent. When they
 * are equal it invokes the callback with LoadingState.INSTANCE, before the superclass handles the
 * scroll.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

import app.result3.LoadingState;

import kotlin.jvm.functions.Function1;

/**
 * WebView that reports when it has been scrolled to the bottom.
 */
public final class ScrollAwareWebView extends WebView {
    public final Function1 onBottomReached;

    public ScrollAwareWebView(Context context, Function1 onBottomReached) {
        super(context);
        this.onBottomReached = onBottomReached;
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The test needs exact equality: with a range of 2000 and an extent of 800, only an offset
        // of 1200 fires it. Each scroll event that ends at the bottom fires it again.
        if (computeVerticalScrollOffset() == computeVerticalScrollRange() - computeVerticalScrollExtent()) {
            this.onBottomReached.invoke(LoadingState.INSTANCE);
        }
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }
}
