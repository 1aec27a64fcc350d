package app.home3;

import android.view.View;

import com.dorsanix.forms.AutocompleteInputField;

import kotlin.jvm.functions.Function0;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Function0 onFocus;
    public final Function0 onBlur;

    public FocusChangeHandler(Function0 onFocus, Function0 onBlur) {
        this.onFocus = onFocus;
        this.onBlur = onBlur;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultFlag = AutocompleteInputField.DEFAULT_SELECTION;
        Function0 handler;
        if (hasFocus) {
            handler = this.onFocus;
            if (handler == null) {
                return;
            }
        } else {
            handler = onBlur;
            if (handler == null) {
                return;
            }
        }
        handler.invoke();
    }
}
