// Stand-in for material SideSheetBehavior: only the sheet's offsets (l, n: insets/margins; m: hidden offset).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}
