/*
 * Declares an empty marker annotation with default class-file retention.
 */
package app.core;

public @interface FlagAnnotation {
}
