package app.home3;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {}
