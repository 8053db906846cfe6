/*
 * Immutable value record for one cookie. It holds host, name, value, path and two long timestamps,
 * and gives equality, hashing and a readable string over all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CookieEntry {
    public final String host;
    public final String name;
    public final String value;
    public final String path;
    public final long created;
    public final long expires;

    public CookieEntry(String host, String name, String value, String path, long created, long expires) {
        this.host = host;
        this.name = name;
        this.value = value;
        this.path = path;
        this.created = created;
        this.expires = expires;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CookieEntry)) {
            return false;
        }
        CookieEntry cookieEntry = (CookieEntry) obj;
        // Strings are compared with Intrinsics.areEqual, which accepts nulls, and longs with ==.
        // Two entries that differ only in value, or only in created, are unequal.
        return Intrinsics.areEqual(this.host, cookieEntry.host) && Intrinsics.areEqual(this.name, cookieEntry.name) && Intrinsics.areEqual(this.value, cookieEntry.value) && Intrinsics.areEqual(this.path, cookieEntry.path) && this.created == cookieEntry.created && this.expires == cookieEntry.expires;
    }

    @Override
    public final int hashCode() {
        // Feeds host, name, value, path and created in that order through the 31-multiplier
        // combine helpers, then adds the hash of expires, so every field that equals compares also
        // affects the hash.
        return Long.hashCode(this.expires) + DialogUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.host.hashCode() * 31, 31, this.name), 31, this.value), 31, this.path), 31, this.created);
    }

    @Override
    public final String toString() {
        // Helper calls build the opening and middle pieces, and created, expires and the closing
        // parenthesis are appended here directly.
        StringBuilder builder = HashUtils.builderOf("CookieEntry(host=", this.host, ", name=", this.name, ", value=");
        DialogUtils.appendParts(builder, this.value, ", path=", this.path, ", created=");
        builder.append(this.created);
        builder.append(", expires=");
        builder.append(this.expires);
        builder.append(")");
        return builder.toString();
    }
}
