/*
 * Orders tracks first by whether their format is supported, then by the default flag, which is bit
 * 1 of selectionFlags, so selectionFlags 5 is default. In both comparisons false sorts first, so
 * supported default tracks compare greatest.
 */
package app.core;

public final class SortKey implements Comparable { public final boolean isDefault; public final boolean isSupported; public SortKey(int formatSupport, TrackFormat trackFormat) { this.isDefault = 1 == (1 & trackFormat.selectionFlags); this.isSupported = TrackSupport.isSupported(formatSupport, false); } @Override public final int compareTo(Object obj) { SortKey sortKey = (SortKey) obj; return CompareChains.ACTIVE.compareFalseFirst(this.isSupported, sortKey.isSupported).compareFalseFirst(this.isDefault, sortKey.isDefault).result(); }
}
