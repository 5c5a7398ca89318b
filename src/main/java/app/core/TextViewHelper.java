/*
 * Attaches a text filter to a TextView through a PushMessageHelper in its text-view role, whose
 * data is the filter helper. loadStyleAttributes reads the enabled flag from the view's styled
 * attributes. The other methods forward filter, all-caps and enabled changes to that helper.
 */
package app.core;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {

    public final TextView textView;

    public final PushMessageHelper helper;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new PushMessageHelper(textView);
    }

    /**
     * If the attribute is absent, the filter stays enabled. Recycling in finally releases the
     * TypedArray even if reading throws, and it happens before setFilterEnabled runs.
     */
    public final void loadStyleAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a =
                textView.getContext().obtainStyledAttributes(attrs, StyleableAttrs.textViewAttrs, defStyleAttr, 0);

        boolean enabled = true;

        try {
            // attribute index 14 switches the text filter on or off
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }

        setFilterEnabled(enabled);
    }

    /**
     * The given filters are handed to the filter helper, and its array is returned to the caller.
     */
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        return ((TextFilterHelperBase) this.helper.data).getFilters(filters);
    }

    public final void setAllCaps(boolean allCaps) {
        ((TextFilterHelperBase) this.helper.data).setAllCaps(allCaps);
    }

    /**
     * Set the enabled state of the text filter.
     *
     * @param enabled the new enabled state.
     */
    public final void setFilterEnabled(boolean enabled) {
        ((TextFilterHelperBase) this.helper.data).setEnabled(enabled);
    }
}
