/*
 * Value wrapper for a String: equality and hash code depend only on the key, so two instances with
 * equal strings match as map or set keys, and toString prints the key inside "OpaqueKey(key=...)".
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        return this.key.equals(((OpaqueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("OpaqueKey(key=", this.key, ")");
    }
}
