/*
 * Binder client for IOutOfContextTester. testOutOfContext writes the ad unit id and then both
 * wrapped objects into a parcel, in call order. It sends the parcel as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends RemoteProxy implements OutOfContextTester { public OutOfContextTesterProxy(IBinder iBinder) { super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0); } @Override public final void testOutOfContext(String adUnitId, ObjectWrapper first, ObjectWrapper second) { Parcel parcel = obtainData(); parcel.writeString(adUnitId); ParcelCodec.writeInterface(parcel, first); ParcelCodec.writeInterface(parcel, second); sendTransaction(parcel, 1); }
}
