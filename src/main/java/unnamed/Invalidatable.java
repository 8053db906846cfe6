/*
 * A contract for objects that report whether they are still valid and that can be made invalid.
 */
package unnamed;

public interface Invalidatable {
    boolean isValid();

    void invalidate();
}
