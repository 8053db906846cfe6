/*
 * Immutable record of a cookie host together with a count, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CookieHost {
    public final String host;
    /** host under the name the cookie rows read. */
    public final String domain;
    /** host under the name ResumableBlock kind 1 (the host's cookie dialog) reads. */
    public final String name;
    public final int count;

    public CookieHost(String host, int count) {
        this.host = host;
        this.domain = host;
        this.name = host;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CookieHost)) {
            return false;
        }
        CookieHost other = (CookieHost) o;
        // Equality and hashCode use only host and count; domain and name always equal host, so
        // they add nothing.
        if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
        }
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        int result = this.host.hashCode();
        // The usual 31-multiplier combination: a host hash of 10 and a count of 3 give 10 * 31 + 3
        // = 313.
        return Integer.hashCode(this.count) + result * 31;
    }

    @Override
    public final String toString() {
        String host = this.host;
        int count = this.count;
        return "CookieHost(host=" + host + ", count=" + count + ")";
    }
}
