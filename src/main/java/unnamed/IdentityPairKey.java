/*
 * Map key that pairs a name with an object, comparing the object by identity and the name by
 * string equality. hashCode follows the same rule: it multiplies the value's identity hash by 31
 * and adds the name's hash. Two keys whose values are equal but distinct objects therefore differ.
 */
package unnamed;

public final class IdentityPairKey {
    public final Object value;
    public final String name;

    public IdentityPairKey(String name, Object value) {
        this.value = value;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            return (o instanceof IdentityPairKey) && this.value == ((IdentityPairKey)o).value && this.name.equals(((IdentityPairKey)o).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.value) * 31 + this.name.hashCode();
    }
}
