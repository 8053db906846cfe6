/*
 * Holds two strings, from and to, with a major and minor number, and orders instances by major
 * then minor; the strings take no part in the ordering.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VersionRange implements Comparable {
    public final String from;
    public final String to;
    public final int major;
    public final int minor;

    public VersionRange(int major, int minor, String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.major = major;
        this.minor = minor;
        this.from = from;
        this.to = to;
    }

    @Override
    public final int compareTo(Object obj) {
        VersionRange other = (VersionRange) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The difference gives the sign: (2, 5) against (2, 3) gives 0 for major and then 2 for
        // minor, so the first sorts after the second.
        int i = this.major - other.major;
        return i == 0 ? this.minor - other.minor : i;
    }
}
