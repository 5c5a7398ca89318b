/*
 * Stores the acceptance flag and closes the terms dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dradebex.vpn.activity.MainActivity;

/**
 * Accepting the terms stores the flag that MainActivity reads, so the dialog is not shown again.
 */
public final class TermsAcceptListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;
    public final Dialog dialog;

    public TermsAcceptListener(MainActivity activity, int mode, Dialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The flag is written as false; MainActivity must read the same file and key for the
        // dialog to stay hidden.
        activity.getSharedPreferences(StringCipher.m(-93134031631673L), Context.MODE_PRIVATE).edit()
                .putBoolean(StringCipher.m(-93082492024121L), false).apply();
        // apply is asynchronous, so the dialog closes without waiting for the write.
        dialog.dismiss();
    }
}
