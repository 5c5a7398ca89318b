package app.core;

import android.app.Activity;

/** Stand-in for the ads SDK's rewarded-ad helper: it never has an ad to show. */
public class AdHelper {
    public AdHelper(Activity activity) {
    }

    /** No rewarded ad is ever loaded, so nothing is shown and no reward is granted. */
    public boolean showRewardedAd() {
        AdLog.debug("Rewarded ad not loaded");
        return false;
    }
}
