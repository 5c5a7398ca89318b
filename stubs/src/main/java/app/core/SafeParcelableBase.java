package app.core;

import android.os.Parcelable;

/** Stand-in for the play-services SafeParcelable base. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
