/*
 * A URL rule holding an id, a pattern and three flags; matches hands the pattern and the
 * matchPattern flag to a per-instance RegexMatcherCache. equals and hashCode cover the five data
 * fields but not the cache. writeToParcel writes the id, the pattern and the three flags as 0/1
 * ints in that order, so reading must follow the same order.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.random.Random;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DarkModePatternEntry implements ItemEntry {
    public static final SerializerHolder15 Companion = new SerializerHolder15();
    public static final Parcelable.Creator<DarkModePatternEntry> CREATOR = new ParcelCreatorDispatcher((byte) 22);

    /**
     * Fixed after construction. A generated id falls between 1 and 16777215, since nextInt's upper
     * bound is exclusive.
     */
    public final int id;
    public String pattern;
    public boolean enabled;
    public boolean matchPattern;
    public boolean autoDarkEnable;
    /**
     * Created fresh by every constructor. It is left out of equals, hashCode and the parcel, so
     * equal entries can hold different caches.
     */
    public final RegexMatcherCache matcherCache;

    /**
     * Each mask bit marks a supplied value, from 1 for id up to 16 for autoDarkEnable. A missing
     * id comes from Random.Default.nextInt(1, 16777216). The other defaults are an empty pattern, enabled true,
     * and false for both flags.
     */
    public DarkModePatternEntry(int mask, int id, String pattern, boolean enabled, boolean matchPattern, boolean autoDarkEnable) {
        if (1 != (mask & 1)) {
            this.id = Random.Default.nextInt(1, 16777216);
        } else {
            this.id = id;
        }

        if ((mask & 2) != 0) {
            this.pattern = pattern;
        } else {
            this.pattern = "";
        }

        if ((mask & 4) != 0) {
            this.enabled = enabled;
        } else {
            this.enabled = true;
        }

        if ((mask & 8) != 0) {
            this.matchPattern = matchPattern;
        } else {
            this.matchPattern = false;
        }

        if ((mask & 16) != 0) {
            this.autoDarkEnable = autoDarkEnable;
        } else {
            this.autoDarkEnable = false;
        }

        this.matcherCache = new RegexMatcherCache();
    }

    public DarkModePatternEntry(int id, String pattern, boolean enabled, boolean matchPattern, boolean autoDarkEnable) {
        this.id = id;
        this.pattern = pattern;
        this.enabled = enabled;
        this.matchPattern = matchPattern;
        this.autoDarkEnable = autoDarkEnable;
        this.matcherCache = new RegexMatcherCache();
    }

    public DarkModePatternEntry(String pattern, boolean enabled, int id, int mask) {
        // Here a set mask bit selects the default: bit 1 a random id, bit 2 an empty pattern, bit
        // 4 enabled true. Both flags always start false; for example, mask 3 keeps only the given
        // enabled value.
        this((mask & 1) != 0 ? Random.Default.nextInt(1, 16777216) : id, (mask & 2) != 0 ? "" : pattern, (mask & 4) != 0 ? true : enabled, false, false);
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
        return this.matcherCache.matches(url, pattern, matchPattern);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DarkModePatternEntry)) {
            return false;
        } else {
            DarkModePatternEntry entry = (DarkModePatternEntry) other;
            if (this.id != entry.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.pattern, entry.pattern)) {
                return false;
            } else if (this.enabled != entry.enabled) {
                return false;
            } else if (this.matchPattern != entry.matchPattern) {
                return false;
            } else {
                return this.autoDarkEnable == entry.autoDarkEnable;
            }
        }
    }

    @Override
    public final String getLabel(Context context) {
        // Every entry returns the same string resource, whatever its pattern.
        return context.getString(2131886392);
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, with multiplier 31, and
        // adds autoDarkEnable's hash last.
        int hash = FileUtils2.mixHash(Integer.hashCode(this.id) * 31, this.pattern, 31);
        int withEnabled = Helpers.hashWithBoolean(hash, 31, this.enabled);
        hash = Helpers.hashWithBoolean(withEnabled, 31, this.matchPattern);
        return Boolean.hashCode(this.autoDarkEnable) + hash;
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
        int id = this.id;
        String pattern = this.pattern;
        boolean enabled = this.enabled;
        boolean matchPattern = this.matchPattern;
        boolean autoDarkEnable = this.autoDarkEnable;
        StringBuilder builder = HashUtils.labelBuilder(id, "DarkModePatternEntry(id=", ", pattern=", pattern, ", enabled=");
        builder.append(enabled);
        builder.append(", matchPattern=");
        builder.append(matchPattern);
        builder.append(", autoDarkEnable=");
        return FileUtils2.finishString(")", builder, autoDarkEnable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.pattern);
        parcel.writeInt(this.enabled ? 1 : 0);
        int matchValue;
        if (this.matchPattern) {
            matchValue = 1;
        } else {
            matchValue = 0;
        }

        parcel.writeInt(matchValue);
        if (this.autoDarkEnable) {
            flags = 1;
        } else {
            flags = 0;
        }

        parcel.writeInt(flags);
    }
}
