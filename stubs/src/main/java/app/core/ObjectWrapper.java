package app.core;

import android.os.IInterface;

/** Stand-in for the play-services object wrapper binder interface. */
public interface ObjectWrapper extends IInterface {
}
