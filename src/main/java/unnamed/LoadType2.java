/*
 * Three load types, with ordinals 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum LoadType2 {
    REFRESH,
    PREPEND,
    APPEND
}
