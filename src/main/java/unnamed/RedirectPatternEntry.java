/*
 * Redirect rule that pairs a URL pattern with a substitution string, plus an id and enabled and
 * allowSubsequents flags. matches hands the URL and the current pattern to a PatternMatcher owned
 * by the instance. writeToParcel writes the entry out, and CREATOR is its Parcelable creator. Two
 * extra constructors take a bit mask of which arguments were supplied and fill the rest with
 * defaults. Those defaults include a random positive id, so an entry created without an id still
 * gets one.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

@KotlinSerializable
public final class RedirectPatternEntry implements OpenPatternRule {

    public static final RedirectPatternEntryCompanion Companion = new RedirectPatternEntryCompanion();
    public static final Parcelable.Creator<RedirectPatternEntry> CREATOR = new ParcelCreator(26);

    public final int id;
    /**
     * Each constructor creates its own matcher, and the matcher takes no part in equals, hashCode,
     * toString or the parcel.
     */
    public final PatternMatcher matcher;
    /**
     * pattern, substitution, allowSubsequents and enabled can be reassigned, and each feeds equals
     * and hashCode, so changing one changes those results.
     */
    public String pattern;
    public String substitution;
    public boolean allowSubsequents;
    public boolean enabled;

    public RedirectPatternEntry(int id, String pattern, boolean enabled, String substitution, boolean allowSubsequents) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(substitution, "substitution");
        this.id = id;
        this.pattern = pattern;
        this.enabled = enabled;
        this.substitution = substitution;
        this.allowSubsequents = allowSubsequents;
        this.matcher = new PatternMatcher();
    }

    // Bits of mask mark the parameters that were present; missing ones take their defaults.
    public RedirectPatternEntry(int mask, int id, String pattern, boolean enabled, String substitution, boolean allowSubsequents) {
        // For example, mask 3 keeps id and pattern, while enabled becomes true, substitution
        // becomes "" and allowSubsequents becomes false.
        if ((mask & 1) == 0) {
            // A missing id is drawn from 1 to Integer.MAX_VALUE, so generated ids are positive,
            // though two entries can draw the same one.
            id = RangeUtils.random(new IntRange(1, Integer.MAX_VALUE));
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.pattern = "";
        } else {
            this.pattern = pattern;
        }
        if ((mask & 4) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 8) == 0) {
            this.substitution = "";
        } else {
            this.substitution = substitution;
        }
        if ((mask & 0x10) == 0) {
            this.allowSubsequents = false;
        } else {
            this.allowSubsequents = allowSubsequents;
        }
        this.matcher = new PatternMatcher();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean matches(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The pattern field is read at call time, so a later change to it takes effect on the next
        // match.
        String pattern = this.pattern;
        return this.matcher.matches(url, pattern, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getLabel(Context context) {
        // Every entry returns the same string resource as its label, whatever its pattern.
        String string = context.getString(2131886916);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedirectPatternEntry)) {
            return false;
        }
        RedirectPatternEntry other = (RedirectPatternEntry) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pattern, other.pattern)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, other.substitution)) {
            return false;
        }
        return this.allowSubsequents == other.allowSubsequents;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Combines id, pattern, enabled, substitution and allowSubsequents in that order with
        // factor 31, matching the fields equals compares.
        int hash = HashUtils.hashString(BooleanHashUtils.hashBoolean(HashUtils.hashString(Integer.hashCode(this.id) * 31, 31, this.pattern), 31, this.enabled), 31, this.substitution);
        return Boolean.hashCode(this.allowSubsequents) + hash;
    }

    @Override
    public final String getPattern() {
        return this.pattern;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        String pattern = this.pattern;
        boolean enabled = this.enabled;
        String substitution = this.substitution;
        boolean allowSubsequents = this.allowSubsequents;
        StringBuilder builder = HashUtils.builderWithFields(this.id, "RedirectPatternEntry(id=", ", pattern=", pattern, ", enabled=");
        builder.append(enabled);
        builder.append(", substitution=");
        builder.append(substitution);
        builder.append(", allowSubsequents=");
        return DataClassUtils.finishWith(")", builder, allowSubsequents);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Fields are written in the order id, pattern, enabled, substitution, allowSubsequents,
        // with booleans as 1 or 0; a reader must take them back in that same order.
        dest.writeInt(this.id);
        dest.writeString(this.pattern);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeString(this.substitution);
        dest.writeInt(this.allowSubsequents ? 1 : 0);
    }

    // Bits of mask replace id with a random positive number, pattern with "" and enabled with true.
    public RedirectPatternEntry(int id, int mask, String pattern, boolean enabled) {
        // substitution is always "" and allowSubsequents false here. For example, mask 6 keeps the
        // given id but uses pattern "" and enabled true.
        this((mask & 1) != 0 ? RangeUtils.random(new IntRange(1, Integer.MAX_VALUE)) : id, (mask & 2) != 0 ? "" : pattern, (mask & 4) != 0 ? true : enabled, "", false);
    }
}
