/*
 * Immutable holder for one boolean fixed at construction.
 */
package unnamed;

public final class FlagHolder {
    public final boolean value;

    public FlagHolder(boolean value) {
        super();
        this.value = value;
    }
}
