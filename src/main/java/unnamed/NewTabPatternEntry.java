/*
 * A URL pattern entry that can be parcelled or serialized. It holds an id, the pattern text and
 * three flags, and answers matches(url) through its own RegexMatcherCache, which receives the
 * current pattern and matchPattern flag on every call. Two secondary constructors fill in defaults
 * from bit masks, one for callers and one for deserialization. In both, a defaulted id is a random
 * value from 1 to 16777215, a defaulted pattern is empty, and a defaulted enabled is true.
 * Equality and hashing cover all five fields but not the matcher.
 */
package unnamed;

import kotlin.random.Random;

import kotlinx.serialization.Serializable;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class NewTabPatternEntry implements ItemEntry {
    public static final NewTabPatternEntryCompanion Companion = new NewTabPatternEntryCompanion();
    /**
     * The creator built with kind 18 must read the parcel fields in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<NewTabPatternEntry> CREATOR = new PasteGoActionCreator((byte) 18);
    public final int id;
    public String pattern;
    public boolean enabled;
    public boolean matchPattern;
    public boolean background;
    /**
     * Left out of equals, hashCode, toString and the parcel; every constructor creates a fresh
     * cache.
     */
    public final RegexMatcherCache matcher;

    public NewTabPatternEntry(int id, String pattern, boolean enabled, boolean matchPattern, boolean background) {
        this.id = id;
        this.pattern = pattern;
        this.enabled = enabled;
        this.matchPattern = matchPattern;
        this.background = background;
        this.matcher = new RegexMatcherCache();
    }

    // Bits of defaultMask select which arguments fall back to their defaults.
    public NewTabPatternEntry(String pattern, boolean enabled, int id, int defaultMask) {
        // Example: defaultMask 3 gives a random id and an empty pattern while enabled comes from
        // the argument; matchPattern and background are always false on this path.
        this((defaultMask & 1) != 0 ? Random.Default.nextInt(1, 16777216) : id,
                (defaultMask & 2) != 0 ? "" : pattern,
                (defaultMask & 4) != 0 ? true : enabled,
                false,
                false);
    }

    // Bits of seenMask tell which properties were present when deserialized.
    public NewTabPatternEntry(int seenMask, int id, String pattern, boolean enabled, boolean matchPattern, boolean background) {
        // nextInt excludes its upper bound, so generated ids lie in 1..16777215 and are never 0.
        this.id = (seenMask & 1) == 0 ? Random.Default.nextInt(1, 16777216) : id;
        if ((seenMask & 2) == 0) {
            this.pattern = "";
        } else {
            this.pattern = pattern;
        }

        if ((seenMask & 4) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }

        // Bits 8 and 16 exist only in this constructor; the caller-facing constructor above always
        // sets both flags to false.
        if ((seenMask & 8) == 0) {
            this.matchPattern = false;
        } else {
            this.matchPattern = matchPattern;
        }

        if ((seenMask & 16) == 0) {
            this.background = false;
        } else {
            this.background = background;
        }
        this.matcher = new RegexMatcherCache();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean matches(String url) {
        String pattern = this.pattern;
        boolean matchPattern = this.matchPattern;
        // Because the current pattern and flag are passed on every call, edits made through the
        // public fields take effect on the next match.
        return this.matcher.matches(url, pattern, matchPattern);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewTabPatternEntry)) {
            return false;
        }
        NewTabPatternEntry newTabPatternEntry = (NewTabPatternEntry) other;
        if (this.id != newTabPatternEntry.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pattern, newTabPatternEntry.pattern)) {
            return false;
        }
        if (this.enabled != newTabPatternEntry.enabled) {
            return false;
        }
        if (this.matchPattern != newTabPatternEntry.matchPattern) {
            return false;
        }
        return this.background == newTabPatternEntry.background;
    }

    @Override
    public final String getLabel(Context context) {
        // The label is one fixed string resource, the same for every entry whatever its pattern.
        return context.getString(2131886898);
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Folds id, pattern, enabled and matchPattern with the factor 31 and then adds
        // background's hash, in the order equals compares them.
        int result = Helpers.hashWithBoolean(Helpers.hashWithBoolean(HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.pattern), 31, this.enabled), 31, this.matchPattern);
        return Boolean.hashCode(this.background) + result;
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
        boolean matchPattern = this.matchPattern;
        boolean background = this.background;
        return FileUtils2.finishToString(")",
                HashUtils.labelBuilder(this.id, "NewTabPatternEntry(id=", ", pattern=", pattern, ", enabled=").append(enabled).append(", matchPattern=")
                        .append(matchPattern).append(", background="), background);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.pattern);
        // Booleans are written as the ints 1 or 0; the full order is id, pattern, enabled,
        // matchPattern, background.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.matchPattern ? 1 : 0);
        dest.writeInt(this.background ? 1 : 0);
    }
}
