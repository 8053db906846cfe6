/*
 * Marker type that joins Holder and StoreComponent and declares no members of its own.
 */
package unnamed;

public interface SessionStore2 extends Holder, StoreComponent {
}
