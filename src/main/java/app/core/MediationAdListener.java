package app.core;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationAdListener extends AdEventListener implements AppEventHandler, AdClickHandler {
    public final BannerListener listener;

    public MediationAdListener(AbstractAdViewAdapter abstractAdViewAdapter, BannerListener bannerListener) {
        this.listener = bannerListener;
    }

    @Override
    public final void onAdClicked() {
        BannerListener bannerListener = this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClicked.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteAdListener) ((BannerListenerBridge) bannerListener).delegate).onAdClicked();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        BannerListener bannerListener = this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteAdListener) ((BannerListenerBridge) bannerListener).delegate).onAdClosed();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adLoadError) {
        ((BannerListenerBridge) this.listener).onAdFailedToLoad(adLoadError);
    }

    @Override
    public final void onAdLoaded() {
        BannerListener bannerListener = this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdLoaded.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteAdListener) ((BannerListenerBridge) bannerListener).delegate).onAdLoaded();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        BannerListener bannerListener = this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteAdListener) ((BannerListenerBridge) bannerListener).delegate).onAdOpened();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAppEvent(String name, String data) {
        BannerListener bannerListener = this.listener;
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAppEvent.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteAdListener) ((BannerListenerBridge) bannerListener).delegate).onAppEvent(name, data);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
