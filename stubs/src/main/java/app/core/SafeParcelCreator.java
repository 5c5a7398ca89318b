package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** Stand-in for a play-services SafeParcel creator; variant 20 reads what FileDescriptorHolder writes. */
public class SafeParcelCreator implements Parcelable.Creator<FileDescriptorHolder> {
    /**
     * The variant is ignored: every instance reads a FileDescriptorHolder.
     */
    public SafeParcelCreator(int variant) {
    }

    @Override
    public FileDescriptorHolder createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            // SafeParcelReader throws its own ParseException here.
            throw new IllegalArgumentException("not an object header");
        }
        int end = size(parcel, header) + parcel.dataPosition();
        ParcelFileDescriptor fd = null;
        boolean seekable = false, encrypted = false, compressed = false;
        long size = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int next = size(parcel, field) + parcel.dataPosition();
            switch (field & 0xFFFF) {
                case 2: fd = ParcelFileDescriptor.CREATOR.createFromParcel(parcel); break;
                case 3: seekable = parcel.readInt() != 0; break;
                case 4: encrypted = parcel.readInt() != 0; break;
                case 5: size = parcel.readLong(); break;
                case 6: compressed = parcel.readInt() != 0; break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        // Jumps to end even after an overread, where SafeParcelReader throws ParseException.
        parcel.setDataPosition(end);
        return new FileDescriptorHolder(fd, seekable, encrypted, size, compressed);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public FileDescriptorHolder[] newArray(int size) {
        return new FileDescriptorHolder[size];
    }
}
