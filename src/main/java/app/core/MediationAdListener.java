/*
 * Forwards a banner adapter's ad lifecycle events and app events to a BannerListenerBridge's
 * remote delegate. Every forwarding method except onAdFailedToLoad first checks that it runs on
 * the main UI thread and logs the call. It then invokes the delegate, catching RemoteException and
 * logging it as a warning instead of rethrowing it. The listener must be a BannerListenerBridge,
 * because every method casts it.
 */
package app.core;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationAdListener extends AdEventListener implements AppEventHandler, AdClickHandler {
    public final BannerListener listener;

    /**
     * The adapter argument is not stored; only the banner listener is kept.
     */
    public MediationAdListener(AbstractAdViewAdapter abstractAdViewAdapter, BannerListener bannerListener) {
        this.listener = bannerListener;
    }

    @Override
    public final void onAdClicked() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClicked.");
        try {
            ((BannerListenerBridge) listener).delegate.onAdClicked();
        } catch (RemoteException e) {
            // A failed remote call is logged and swallowed, so the adapter never receives the
            // exception.
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
            ((BannerListenerBridge) listener).delegate.onAdClosed();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the other callbacks, this one skips the thread check and the log. It calls the
     * bridge's own onAdFailedToLoad instead of the delegate.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadError adLoadError) {
        ((BannerListenerBridge) this.listener).onAdFailedToLoad(adLoadError);
    }

    @Override
    public final void onAdLoaded() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdLoaded.");
        try {
            ((BannerListenerBridge) listener).delegate.onAdLoaded();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
            ((BannerListenerBridge) listener).delegate.onAdOpened();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAppEvent(String name, String data) {
        // The app event's name and data are passed through to the delegate unchanged.
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAppEvent.");
        try {
            ((BannerListenerBridge) listener).delegate.onAppEvent(name, data);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
