/*
 * Abstract raw Comparator base with two empty constructors; the int argument is ignored.
 */
package unnamed;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {

    public BaseComparator() {
    }

    public BaseComparator(int variant) {
    }
}
