package app.core;

import java.util.AbstractMap;

/** Stand-in for the immutable-collection library's map base: read-only (AbstractMap's put throws). */
public abstract class ImmutableMapBase extends AbstractMap {
}
