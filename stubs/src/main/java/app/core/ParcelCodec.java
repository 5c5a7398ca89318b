package app.core;

import android.os.Parcel;

/** Stand-in for the binder parcel helper. */
public final class ParcelCodec {
    /** Writes the interface's binder, or null. */
    public static void writeInterface(Parcel parcel, ObjectWrapper value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
