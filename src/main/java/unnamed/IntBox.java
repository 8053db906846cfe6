package unnamed;

import java.io.Serializable;

/**
 * Mutable int holder; toString gives just the number, e.g. "42".
 */
public final class IntBox implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
