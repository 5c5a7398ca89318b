package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for material's toggle button group: a plain LinearLayout. */
public class MaterialButtonToggleGroup extends LinearLayout {
    /**
     * Keeps no checked state, unlike material's group.
     */
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
