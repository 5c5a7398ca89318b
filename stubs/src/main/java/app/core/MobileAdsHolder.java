package app.core;

import android.app.Activity;

/** Stand-in for the ads SDK's per-process holder of the consent manager. */
public final class MobileAdsHolder {
    private static MobileAdsHolder instance;
    public final ConsentManager consentManager = new ConsentManager();

    public static synchronized MobileAdsHolder getInstance(Activity activity) {
        if (instance == null) {
            instance = new MobileAdsHolder();
        }
        return instance;
    }

    /** Hands out the one consent info. */
    public static final class ConsentManager {
        private final ConsentInfo info = new ConsentInfo();

        public ConsentInfo getConsentInfo() {
            return info;
        }
    }
}
