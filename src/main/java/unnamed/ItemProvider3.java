/*
 * Adds no members of its own; implementers supply only what ItemProviderBase declares.
 */
package unnamed;

public interface ItemProvider3 extends ItemProviderBase {
}
