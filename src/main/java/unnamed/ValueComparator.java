/*
 * Single test of whether two values count as equal, so callers can supply their own rule.
 */
package unnamed;

public interface ValueComparator {
    boolean isEqual(Object obj, Object obj2);
}
