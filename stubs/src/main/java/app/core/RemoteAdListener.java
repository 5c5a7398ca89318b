package app.core;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote ad listener, a binder interface. */
public interface RemoteAdListener {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(AdLoadError error);

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAppEvent(String name, String data) throws RemoteException;
}
