/*
 * Holds the dialog a controller belongs to, its title and icon in value and view form, and its
 * list's layouts, adapter and checked row, all as public fields.
 */
package app.core2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * What an alert dialog shows: title or custom title view, icon, and the choice list.
 */
public final class DialogController {
    /**
     * ThemedAlertDialog sets this to itself in its constructor; DialogItemClickListener dismisses
     * through it.
     */
    public DialogInterface dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    /**
     * These three layouts default to the appcompat material list, single-choice row and plain row.
     */
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public ListAdapter adapter;
    /**
     * -1 means no row is checked.
     */
    public int checkedItem = -1;
    public ListView listView;
}
