/*
 * Marker annotation with no elements; with no Retention declared it gets Java's default CLASS
 * retention.
 */
package unnamed;

public @interface InternalApi {
}
