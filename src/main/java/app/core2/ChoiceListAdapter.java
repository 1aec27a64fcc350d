package app.core2;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The dialog's list rows, one text per row.
 */
public final class ChoiceListAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceListAdapter(Context context, int itemLayout) {
        super(context, itemLayout, android.R.id.text1);
    }
}
