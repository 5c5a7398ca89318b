package app.core;

public final class SortKey implements Comparable { public final boolean isDefault; public final boolean isSupported; public SortKey(int formatSupport, TrackFormat trackFormat) { this.isDefault = 1 == (1 & trackFormat.selectionFlags); this.isSupported = TrackSupport.isSupported(formatSupport, false); } @Override public final int compareTo(Object obj) { SortKey sortKey = (SortKey) obj; CompareChain chain = CompareChains.ACTIVE; boolean z = sortKey.isSupported; return chain.compareFalseFirst(this.isSupported, z).compareFalseFirst(this.isDefault, sortKey.isDefault).result(); }
}
