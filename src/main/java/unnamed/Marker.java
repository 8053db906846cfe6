/*
 * Declares an annotation with no members, so it carries no values.
 */
package unnamed;

public @interface Marker {
}
