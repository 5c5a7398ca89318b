package app.core;

/** Stand-in for a font accessor giving an entry's italic flag. */
public interface FontItalicSource {
    boolean isItalic(Object entry);
}
