package app.home3;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class GlobalLayoutRemover implements DisposableEffectResult {
    public final int kind;
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public GlobalLayoutRemover(View view, ViewTreeObserver.OnGlobalLayoutListener listener, int kind) {
        this.kind = kind;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
        View view = this.view;
        switch (kind) {
            case 0:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                return;
            default:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                return;
        }
    }
}
