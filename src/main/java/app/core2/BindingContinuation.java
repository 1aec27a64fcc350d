/*
 * Mutable inputs of an alert dialog: title or custom title view, icon, list adapter with its
 * choice mode and checked row, and the click and key listeners. Only context and inflater are
 * fixed at construction; the other fields are set directly.
 */
package app.core2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * An alert dialog's parameters, set before DatabaseSchema.createDialog builds it.
 */
public final class BindingContinuation {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    /**
     * When false, DialogItemClickListener dismisses the dialog after each tapped row.
     */
    public boolean isSingleChoice;
    /**
     * -1 means no row starts checked.
     */
    public int checkedItem = -1;
    /**
     * DialogItemClickListener calls this with the tapped position and no null check, so it must be
     * set before rows can be tapped.
     */
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public BindingContinuation(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
