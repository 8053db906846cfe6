/*
 * Value object for a block pattern with an id, a creation time, an enabled flag and the pattern
 * text; equality and hashing cover all four fields, and only enabled and pattern can change after
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BlockPattern {
    public final long createdAt;
    public boolean enabled;
    public final int id;
    public String pattern;

    public BlockPattern(int id, long createdAt, String pattern, boolean enabled) {
        this.id = id;
        this.createdAt = createdAt;
        this.enabled = enabled;
        this.pattern = pattern;
    }

    public BlockPattern(String pattern, int flags) {
        // Starts enabled, with id 0 and the current time; when bit 8 of flags is set the given
        // pattern is ignored and an empty string is stored instead.
        this(0, System.currentTimeMillis(), (flags & 8) != 0 ? "" : pattern, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockPattern)) {
            return false;
        }
        BlockPattern other = (BlockPattern) obj;
        return this.id == other.id && this.createdAt == other.createdAt && this.enabled == other.enabled && Intrinsics.areEqual(this.pattern, other.pattern);
    }

    @Override
    public final int hashCode() {
        // Example: id 1, createdAt 0, enabled true and pattern "a" give ((1 * 31 + 0) * 31 + 1231)
        // * 31 + 97 = 68049.
        return this.pattern.hashCode() + ((Integer.hashCode(this.id) * 31 + Long.hashCode(this.createdAt)) * 31 + Boolean.hashCode(this.enabled)) * 31;
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        String pattern = this.pattern;
        return "BlockPattern(id=" + this.id + ", createdAt=" + this.createdAt + ", enabled=" + enabled + ", pattern=" + pattern + ")";
    }
}
