package app.core;

/** Stand-in for the collections library's comparison chain states: ACTIVE (still comparing), LESS and GREATER (decided). */
public final class CompareChains {
    public static final CompareChain ACTIVE = new CompareChain(0);
    public static final CompareChain LESS = new CompareChain(-1);
    public static final CompareChain GREATER = new CompareChain(1);
}
