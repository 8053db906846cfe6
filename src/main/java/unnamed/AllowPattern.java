package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AllowPattern {
    public final int id;
    public final long createdAt;
    public boolean enabled;
    public String pattern;
    public boolean handcrafted;

    public AllowPattern(final int id, final long createdAt, final boolean enabled, final String pattern, final boolean handcrafted) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.id = id;
        this.createdAt = createdAt;
        this.enabled = enabled;
        this.pattern = pattern;
        this.handcrafted = handcrafted;
    }

    public AllowPattern(final String s, final int n) {
        this(0, System.currentTimeMillis(), true, ((n & 0x8) != 0x0) ? "" : s, (n & 0x10) != 0x0);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof AllowPattern)) {
            return false;
        }
        else {
            final AllowPattern other = (AllowPattern)o;
            return this.id == other.id && this.createdAt == other.createdAt && this.enabled == other.enabled && Intrinsics.areEqual(this.pattern, other.pattern) && this.handcrafted == other.handcrafted;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.handcrafted) + StringHashing.combineHash(Helpers.combineHash(LongHashing.combineHash(Integer.hashCode(this.id) * 31, 31, this.createdAt), 31, this.enabled), 31, this.pattern);
    }

    @Override
    public final String toString() {
        final int id = this.id;
        final long createdAt = this.createdAt;
        final boolean enabled = this.enabled;
        final String pattern = this.pattern;
        final boolean handcrafted = this.handcrafted;
        final StringBuilder sb = new StringBuilder("AllowPattern(id=");
        sb.append(id);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", pattern=");
        sb.append(pattern);
        sb.append(", isHandcrafted=");
        sb.append(handcrafted);
        sb.append(")");
        return sb.toString();
    }
}
