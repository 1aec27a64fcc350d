/*
 * WebChromeClient that passes page progress and file-chooser requests on to the caller. Progress
 * is turned into a FlagState that is true until loading reaches 100. A chooser request stores the
 * page's ValueCallback in shared MutableState and then launches the chooser intent through
 * Uploader, so whoever receives the picked files can answer the callback.
 */
package app.webview;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.result3.FlagState;

import app.ui2.Uploader;

import runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ProgressChromeClient extends WebChromeClient {
    public final Function1 onProgress;
    public final Uploader chooserLauncher;
    public final MutableState fileCallback;

    public ProgressChromeClient(Function1 function1, Uploader uploader, MutableState mutableState) {
        this.onProgress = function1;
        this.chooserLauncher = uploader;
        this.fileCallback = mutableState;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // Any value other than 100 gives true; for example, 40 gives FlagState(true) and 100 gives
        // FlagState(false).
        FlagState flagState = new FlagState(progress != 100);
        this.onProgress.invoke(flagState);
        // The callback runs before the superclass sees the progress.
        super.onProgressChanged(webView, progress);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent createIntent;
        // Only when the params exist and produce an intent is the callback stored and true
        // returned; otherwise false is returned and the callback is left untouched.
        if (fileChooserParams != null && (createIntent = fileChooserParams.createIntent()) != null) {
            this.fileCallback.setValue(valueCallback);
            this.chooserLauncher.launch(createIntent);
            return true;
        }
        return false;
    }
}
