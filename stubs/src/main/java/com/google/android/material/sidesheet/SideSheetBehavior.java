// Stand-in for material SideSheetBehavior: only the sheet's sizes (the hidden offset is the parent's width).
package com.google.android.material.sidesheet;

/**
 * Plain fields only, not a CoordinatorLayout behavior.
 */
public class SideSheetBehavior {
    public int childWidth;
    public int parentWidth;
    public int innerMargin;
}
