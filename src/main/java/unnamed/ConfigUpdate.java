/*
 * Value object that wraps a set of changed keys and hands equality, hashing and string form to
 * that set, so two updates are equal exactly when their sets are equal.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigUpdate {

    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigUpdate) {
            final ConfigUpdate config = (ConfigUpdate)obj;
            return this.updatedKeys.equals(config.updatedKeys);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR with the constant keeps equal sets giving equal hashes, which is what equals
        // requires.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
