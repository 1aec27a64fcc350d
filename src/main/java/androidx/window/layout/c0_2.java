package androidx.window.layout;

import android.app.Activity;

import callback.CallbackExecutor;

import consumer.LayoutConsumer;

import listener.LayoutListener;

/**
 * Interface only. Both methods are defined by implementations.
 */
public interface c0_2 {
    void a(Activity activity, CallbackExecutor executor, LayoutListener listener);

    void b(LayoutConsumer consumer);
}
