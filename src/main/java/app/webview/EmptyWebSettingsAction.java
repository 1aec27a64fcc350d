/*
 * Shared one-argument function that accepts WebSettings, does nothing with them and returns Unit.
 * An argument that is not WebSettings throws ClassCastException, while null passes the cast.
 */
package app.webview;

import android.webkit.WebSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyWebSettingsAction extends Lambda implements Function1 {
    public static final EmptyWebSettingsAction INSTANCE = new EmptyWebSettingsAction();

    public EmptyWebSettingsAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WebSettings settings = (WebSettings) obj;
        return Unit.INSTANCE;
    }
}
