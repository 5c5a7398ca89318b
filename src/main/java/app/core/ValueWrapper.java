/*
 * Holds a key with paused and cancelled flags and a FlagsBuilder buffer; equality and hash code
 * use only the key, so wrappers with equal keys match in sets and maps whatever their state.
 */
package app.core;

public final class ValueWrapper {
    public final Object key;

    public boolean paused;

    public FlagsBuilder buffer;

    public boolean cancelled;

    public ValueWrapper(Object key) {
        this.key = key;
        buffer = new FlagsBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // A null key throws NullPointerException here and in hashCode.
        return key.equals(((ValueWrapper) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
