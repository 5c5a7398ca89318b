/*
 * Abstract ItemHolder subclass that only passes its view to the parent constructor.
 */
package app.core;

import android.view.View;

public abstract class BaseViewHolder extends ItemHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
