package app.core2;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands a tapped row to the dialog's click listener; a plain list closes the dialog after it.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final BindingContinuation params;
    public final int kind;
    public final DialogController controller;

    public DialogItemClickListener(BindingContinuation params, int kind, DialogController controller) {
        this.params = params;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
