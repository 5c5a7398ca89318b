/*
 * Setters store a flag, then rebuild the view's filters: this filter removed, re-appended last
 * only if enabled and allCaps.
 */
package app.core;

import android.text.InputFilter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the text filter helper: keeps its all-caps filter on the TextView while enabled and all-caps. */
public class TextFilterHelperImpl extends TextFilterHelperBase {
    public final TextView textView;
    public final InputFilter filter = new InputFilter.AllCaps();
    public boolean enabled = true;
    public boolean allCaps;

    public TextFilterHelperImpl(TextView textView) {
        this.textView = textView;
    }

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        List<InputFilter> list = new ArrayList<InputFilter>(Arrays.asList(filters));
        list.remove(filter);
        if (enabled && allCaps) {
            list.add(filter);
        }
        return list.toArray(new InputFilter[0]);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        textView.setFilters(getFilters(textView.getFilters()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        textView.setFilters(getFilters(textView.getFilters()));
    }
}
