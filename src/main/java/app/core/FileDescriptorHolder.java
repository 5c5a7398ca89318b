/*
 * Parcelable wrapper around an optional ParcelFileDescriptor, plus seekable, encrypted and
 * compressed flags and a size. writeToParcel writes the descriptor and the four fields as ids 2
 * through 6 inside a header block. detachInputStream hands the descriptor to the caller once,
 * wrapped in an AutoCloseInputStream, and then clears the field. After that, later calls return
 * null, hasFileDescriptor returns false and a later parcel write sends a null descriptor.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorHolder extends SafeParcelableBase { public static final Parcelable.Creator<FileDescriptorHolder> CREATOR = new SafeParcelCreator(20); public ParcelFileDescriptor fileDescriptor; public final boolean seekable; public final boolean encrypted; public final long size; public final boolean compressed; public FileDescriptorHolder() {
        // Builds an empty holder: no descriptor, every flag false and a size of 0.
        this(null, false, false, 0L, false);
    } @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The descriptor is read under the lock because detachInputStream may clear it from
        // another thread. The getters used for the remaining fields are synchronized as well.
        int header = ParcelWriter.beginHeader(parcel, 20293); ParcelFileDescriptor parcelFileDescriptor; synchronized (this) {
            // Only this read is locked; the parcel writes after it run outside the monitor.
            parcelFileDescriptor = this.fileDescriptor;
        } ParcelWriter.writeParcelable(parcel, 2, parcelFileDescriptor, flags); ParcelWriter.writeBoolean(parcel, 3, getSeekable()); ParcelWriter.writeBoolean(parcel, 4, getEncrypted()); ParcelWriter.writeLong(parcel, 5, getSize()); ParcelWriter.writeBoolean(parcel, 6, getCompressed()); ParcelWriter.finishHeader(parcel, header);
    } public FileDescriptorHolder(ParcelFileDescriptor parcelFileDescriptor, boolean seekable, boolean encrypted, long size, boolean compressed) { this.fileDescriptor = parcelFileDescriptor; this.seekable = seekable; this.encrypted = encrypted; this.size = size; this.compressed = compressed; } public final synchronized long getSize() { return this.size; } public final synchronized ParcelFileDescriptor.AutoCloseInputStream detachInputStream() { if (this.fileDescriptor == null) { return null;
        }    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor); this.fileDescriptor = null; return autoCloseInputStream; } public final synchronized boolean getSeekable() { return this.seekable; } public final boolean hasFileDescriptor() { ParcelFileDescriptor parcelFileDescriptor; synchronized (this) { parcelFileDescriptor = this.fileDescriptor; } return parcelFileDescriptor != null; } public final synchronized boolean getEncrypted() { return this.encrypted; } public final synchronized boolean getCompressed() { return this.compressed;
    }
}
