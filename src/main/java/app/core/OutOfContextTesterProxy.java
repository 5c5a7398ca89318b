package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends RemoteProxy implements OutOfContextTester { public OutOfContextTesterProxy(IBinder iBinder) { super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0); } @Override public final void testOutOfContext(String str, ObjectWrapper wrapper, ObjectWrapper wrapper2) { Parcel parcel = obtainData(); parcel.writeString(str); ParcelCodec.writeInterface(parcel, wrapper); ParcelCodec.writeInterface(parcel, wrapper2); sendTransaction(parcel, 1); }
}
