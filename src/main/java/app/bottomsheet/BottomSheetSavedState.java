/*
 * Carries five BottomSheetBehavior settings through a Parcel. One constructor snapshots them from
 * a live behavior, writeToParcel writes them after the parent state, and the Parcel constructor
 * reads them back in the same order.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.h3_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import savedstate.BaseSavedState;

public final class BottomSheetSavedState extends BaseSavedState {

    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new h3_2(10);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
        this.peekHeight = source.readInt();
        // Booleans travel as ints and only 1 reads as true, matching the 1 or 0 written in
        // writeToParcel; reads must mirror the write order exactly or every later field shifts.
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parent state goes first because the Parcel constructor lets the superclass read from
        // the source before these five ints are read.
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.state);
        out.writeInt(this.peekHeight);
        int i = 1;
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        if (!this.skipCollapsed) {
            i = 0;
        }
        out.writeInt(i);
    }

    public BottomSheetSavedState(AbsSavedState source, BottomSheetBehavior behavior) {
        super(source);
        // Values are captured once here; later changes to the behavior do not reach this object.
        this.state = behavior.z0;
        this.peekHeight = behavior.S;
        this.fitToContents = behavior.P;
        this.hideable = behavior.w0;
        this.skipCollapsed = behavior.x0;
    }
}
