/*
 * Contract for objects that expose a numeric long identifier through getId.
 */
package unnamed;

public interface HasId {
    public long getId();
}
