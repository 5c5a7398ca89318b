package app.core;

import android.text.InputFilter;

/** Stand-in for the text filter helper's base: leaves filters as given and ignores the switches. */
public class TextFilterHelperBase {
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }
}
