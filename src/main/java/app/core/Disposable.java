/*
 * One-method interface whose implementers supply a no-argument dispose.
 */
package app.core;

public interface Disposable { void dispose();
}
