/*
 * Immutable pair of a name and an int index; the two constructors differ only in argument order.
 */
package unnamed;

public final class NameIndex {
    public final int index;
    public final String name;

    public NameIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public NameIndex(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
