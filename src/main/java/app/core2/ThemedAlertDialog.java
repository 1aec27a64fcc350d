package app.core2;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

/**
 * An alert dialog on the theme resolved from the context's alertDialogTheme.
 */
public class ThemedAlertDialog extends AppCompatDialog {
    public final DialogController controller = new DialogController();

    public ThemedAlertDialog(Context context, int theme) {
        super(context, resolveDialogTheme(context, theme));
        controller.dialog = this;
    }

    // A full resource id (package byte set) is used as is.
    public static int resolveDialogTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xff) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
