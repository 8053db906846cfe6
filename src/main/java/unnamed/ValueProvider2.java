/*
 * Single-method interface that supplies an Object through get, which takes no argument.
 */
package unnamed;

public interface ValueProvider2 {
    Object get();
}
