/*
 * Event handler that reaches its AdEventHost through a weak reference and does nothing once the
 * host is collected. Each constructor fixes a mode. In modes 0 and 1, the handler counts the
 * event. When the REFRESH_ON_EVENT flag is on, it also notifies the host's web view and reloads it
 * if a map value is non-empty. Mode 0 additionally requires the map's eventName to match a fixed
 * string. Mode 2 only invokes the host's callback.
 */
package app.core;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventHandler {
    /**
     * Weak, so this listener does not keep the host reachable.
     */
    public final WeakReference hostRef;
    public final int mode;

    @Override
    public final void onEvent(Object source, Map map) {
        WeakReference weakReference = this.hostRef;
        switch (this.mode) {
            case 0:
                AdEventHost host = (AdEventHost) weakReference.get();
                if (host != null && "".equals(map.get("eventName"))) {
                    host.eventCounter.increment();
                    FeatureFlag flag = FeatureFlags.REFRESH_ON_EVENT;
                    AdClientConfig config = AdClientConfig.INSTANCE;
                    // The flag is read on every event, and the counter has already been
                    // incremented whatever the flag's value.
                    if (((Boolean) config.flagStore.getValue(flag)).booleanValue()) {
                        EventWebView webView = host.webView;
                        webView.onEventReceived();
                        // Reloads only when the map's entry under a fixed key is non-empty;
                        // TextUtils.isEmpty treats null as empty.
                        if (!TextUtils.isEmpty((CharSequence) map.get(""))) {
                            webView.reload();
                        }
                    }
                }
                return;
            case 1:
                AdEventHost host2 = (AdEventHost) weakReference.get();
                if (host2 != null) {
                    host2.eventCounter.increment();
                    FeatureFlag flag2 = FeatureFlags.REFRESH_ON_EVENT;
                    AdClientConfig config2 = AdClientConfig.INSTANCE;
                    if (((Boolean) config2.flagStore.getValue(flag2)).booleanValue()) {
                        EventWebView webView2 = host2.webView;
                        webView2.onEventReceived();
                        if (!TextUtils.isEmpty((CharSequence) map.get(""))) {
                            webView2.reload();
                        }
                    }
                }
                return;
            default:
                AdEventHost host3 = (AdEventHost) weakReference.get();
                if (host3 != null) {
                    host3.callback.invoke();
                }
                return;
        }
    }

    public WeakEventListener(AdEventHost host) {
        this.mode = 0;
        this.hostRef = new WeakReference(host);
    }

    /**
     * The extra int and Object parameters are not stored; they only select the overload, and with
     * it the mode.
     */
    public WeakEventListener(AdEventHost host, int i) {
        this.mode = 1;
        this.hostRef = new WeakReference(host);
    }

    public WeakEventListener(AdEventHost host, Object obj) {
        this.mode = 2;
        this.hostRef = new WeakReference(host);
    }
}
