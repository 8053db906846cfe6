/*
 * A marker interface that only extends ItemEventListener and declares nothing of its own.
 */
package unnamed;

public interface DataMarker extends ItemEventListener {
}
