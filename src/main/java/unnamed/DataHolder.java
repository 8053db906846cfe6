/*
 * Exposes a single accessor that returns the held HeldData.
 */
package unnamed;

public interface DataHolder {
    HeldData getData();
}
