/*
 * Declares an annotation type with no elements, so it carries no values.
 */
package unnamed;

public @interface MarkerAnnotation {}
