/*
 * Single-method callback interface whose get takes no arguments and returns nothing.
 */
package unnamed;

public interface Getter {
    void get();
}
