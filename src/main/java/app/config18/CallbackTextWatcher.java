/*
 * Forwards each finished edit of an Android text field to a Kotlin callback. The before and during
 * hooks are empty, so the callback only ever sees the settled Editable.
 */
package app.config18;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class CallbackTextWatcher implements TextWatcher {
    /**
     * Selects a branch in afterTextChanged, but every branch makes the same call, so any value
     * gives the same behavior.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackTextWatcher(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(s);
                break;
            default:
                this.callback.invoke(s);
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
