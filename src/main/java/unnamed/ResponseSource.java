/*
 * Adds no members to BaseSource and serves only as a distinct type.
 */
package unnamed;

public interface ResponseSource extends BaseSource {
}
