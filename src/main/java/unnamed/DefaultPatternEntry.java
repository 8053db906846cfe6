/*
 * A parcelable pattern rule holding an id, pattern text and an enabled flag, whose matches()
 * rejects every URL. Instances come either from the field-mask constructor, which fills absent
 * fields with defaults, or from the plain constructor. writeToParcel writes id, pattern and
 * enabled in that order, and equals and hashCode both use all three fields.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** 既定のパターン項目。どの URL にも一致しない。 */
@TargetClass
public final class DefaultPatternEntry implements OpenPatternRule {
    public static final DefaultPatternEntryCompanion Companion = new DefaultPatternEntryCompanion();
    /** デシリアライザ。 */
    public static final Parcelable.Creator<DefaultPatternEntry> CREATOR = new ParcelCreator(22);
    /** パターン ID。 */
    public final int id;
    /** パターンテキスト。 */
    public final String pattern;
    /** 有効にするか。 */
    public boolean enabled;

    /** シリアライザ用。欠けている項目は既定値になり、ID は乱数で決まる。 */
    public DefaultPatternEntry(int seenMask, int id, String pattern, boolean enabled) {
        // Bit 1 of seenMask marks id as present; when it is clear, the id argument is replaced by
        // a value taken from a NumberRange that starts at 1 and ends at Integer.MAX_VALUE.
        if ((seenMask & 1) == 0) {
            NumberRange range = new NumberRange(1, Integer.MAX_VALUE, 1);
            RandomSource random = RandomSources.DEFAULT;
            id = RangeRandom.nextIn(range);
        }
        this.id = id;
        // Bit 2 marks the pattern; without it the pattern becomes an empty string whatever was
        // passed.
        if ((seenMask & 2) == 0) {
            this.pattern = "";
        } else {
            this.pattern = pattern;
        }
        // Bit 4 marks enabled; when it is clear the entry is enabled, so seenMask 3 yields enabled
        // true even if false was passed.
        if ((seenMask & 4) == 0) {
            this.enabled = true;
            return;
        }
        this.enabled = enabled;
    }

    public DefaultPatternEntry(
            final int id,
            final String pattern,
            final boolean enabled
    ) {
        this.id = id;
        this.pattern = pattern;
        this.enabled = enabled;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean matches(final String url) {
        // Returns false for any url, so this entry never matches anything.
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDescription(final Context context) {
        // The description is a fixed resource string and does not depend on id or pattern.
        String description = context.getString(2131886411);
        return description;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultPatternEntry)) {
            return false;
        }
        DefaultPatternEntry entry = (DefaultPatternEntry) other;
        if (id != entry.id) {
            return false;
        } else if (!ObjectChecks.areEqual(pattern, entry.pattern)) {
            return false;
        } else {
            return enabled == entry.enabled;
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Mixes enabled, id and pattern, the same fields equals compares, so entries that are
        // equal get the same hash.
        return Boolean.hashCode(enabled) + HashUtils.combine(Integer.hashCode(id) * 31, 31, pattern);
    }

    @Override
    public final String getPattern() {
        return this.pattern;
    }

    @Override
    public final void setEnabled(final boolean value) {
        enabled = value;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String pattern = this.pattern;
        boolean enabled = this.enabled;
        return "DefaultPatternEntry(id=" + id + ", pattern=" + pattern + ", enabled=" + enabled + ")";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.pattern);
        // enabled is written as 1 or 0 after id and pattern; whatever reads the parcel must use
        // this same order.
        dest.writeInt(this.enabled ? 1 : 0);
    }

}
