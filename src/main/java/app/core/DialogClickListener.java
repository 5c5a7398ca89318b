/*
 * Lets any view close its dialog; every click dismisses it, whichever view was clicked.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
