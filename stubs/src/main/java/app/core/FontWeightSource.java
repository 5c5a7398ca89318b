package app.core;

/** Stand-in for a font accessor giving an entry's weight. */
public interface FontWeightSource {
    int getWeight(Object entry);
}
