package app.core;

/** Stand-in for the collections library's comparison chain: active (result 0) compares; otherwise keeps its result. */
public final class CompareChain {
    private final int result;

    public CompareChain(int result) {
        this.result = result;
    }

    /** false orders before true. */
    public CompareChain compareFalseFirst(boolean left, boolean right) {
        if (result != 0) return this;
        int c = Boolean.compare(left, right);
        return c < 0 ? CompareChains.LESS : c > 0 ? CompareChains.GREATER : this;
    }

    public int result() {
        return result;
    }
}
