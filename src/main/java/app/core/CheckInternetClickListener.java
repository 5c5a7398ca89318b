/*
 * Dispatches the internet check screen's buttons by the mode fixed at construction; any mode above
 * 2 falls into the store branch.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradebex.vpn.activity.CheckInternetActivity;

/**
 * Internet check clicks: 0 leaves and stops the tunnel, 1 goes back home, 2 asks for a reward ad,
 * 3 opens the store page to rate the app.
 */
public final class CheckInternetClickListener implements View.OnClickListener {
    public final CheckInternetActivity activity;
    public final int mode;

    public CheckInternetClickListener(CheckInternetActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CheckInternetActivity a = activity;
        switch (mode) {
            case 0:
                // The tunnel is stopped before the screen closes, so leaving here always takes the
                // connection down.
                ServiceUtils.stopConnection(a);
                a.finish();
                break;
            case 1:
                a.finish();
                break;
            case 2:
                // The AdHelper is created on the first reward click and reused on later clicks.
                if (a.adHelper == null) {
                    a.adHelper = new AdHelper(a);
                }
                // Each click overwrites rewardShown with the latest result of showRewardedAd.
                a.rewardShown = a.adHelper.showRewardedAd();
                break;
            default:
                // The store page, built as the drawer's rate item builds it.
                Intent intent = new Intent(StringCipher.m(-90831929161017L));
                intent.setData(Uri.parse(StringCipher.m(-90715965044025L) + a.getPackageName()));
                // setPackage limits resolution to a single app, so no chooser is offered.
                intent.setPackage(StringCipher.m(-91063857395001L));
                a.startActivity(intent);
        }
    }
}
