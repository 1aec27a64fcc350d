/*
 * Shared one-argument function that accepts a WebView, does nothing with it and returns Unit. An
 * argument that is not a WebView throws ClassCastException, while null passes the cast.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyWebViewAction extends Lambda implements Function1 {
    public static final EmptyWebViewAction INSTANCE = new EmptyWebViewAction();

    public EmptyWebViewAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WebView view = (WebView) obj;
        return Unit.INSTANCE;
    }
}
