/*
 * A URL blocking rule made of an id, a pattern, and enabled, matchPattern and closeTab flags,
 * checked against URLs through its own PatternMatcher. There are three constructors. One takes a
 * defaults mask and delegates to the plain five-field one. Another takes a presence mask and fills
 * each absent field with a default. The class is Parcelable through CREATOR and writeToParcel,
 * with value equality and hashing over the five data fields.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

@KotlinSerializable
public final class BlockPatternEntry implements OpenPatternRule, BlockRule {
    public static final ParamSerializer Companion = new ParamSerializer();
    public static final Parcelable.Creator<BlockPatternEntry> CREATOR = new CreatorFactory(9);
    public boolean closeTab;
    public final int entryId;
    public boolean enabled;
    /**
     * Built fresh in each constructor and never compared, hashed or parcelled.
     */
    public final PatternMatcher matcher;
    public boolean matchPattern;
    public String pattern;

    /**
     * Example: (5, 7, "x", false) yields a random id in 1..Integer.MAX_VALUE, pattern "" and
     * enabled true.
     */
    public BlockPatternEntry(int id, int defaults, String pattern, boolean enabled) {
        // Bit 1 replaces id with a random one, bit 2 blanks the pattern and bit 4 forces enabled.
        // matchPattern and closeTab always start false here.
        // No id given: pick a random positive one
        this((defaults & 1) != 0 ? RangeUtils.randomIn(new IntRange(1, Integer.MAX_VALUE)) : id, (defaults & 2) != 0 ? "" : pattern, (defaults & 4) != 0 ? true : enabled, false, false);
    }

    /**
     * A set bit means the matching argument is used: 1 is id, 2 is pattern, 4 is enabled, 8 is
     * matchPattern and 16 is closeTab. For absent fields, id becomes random, pattern "", enabled
     * true, and the other two flags false. Example: seen=6 keeps the given pattern and enabled but
     * gets a random id and both extra flags false.
     */
    public BlockPatternEntry(int seen, int entryId, String pattern, boolean enabled, boolean matchPattern, boolean closeTab) {
        if ((seen & 1) == 0) {
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            entryId = RangeUtils.randomIn(range);
        }
        this.entryId = entryId;
        if ((seen & 2) == 0) {
            this.pattern = "";
        } else {
            this.pattern = pattern;
        }
        if ((seen & 4) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 8) == 0) {
            this.matchPattern = false;
        } else {
            this.matchPattern = matchPattern;
        }
        if ((seen & 16) == 0) {
            this.closeTab = false;
        } else {
            this.closeTab = closeTab;
        }
        // Every constructor creates the matcher, so matchesUrl never sees it null.
        this.matcher = new PatternMatcher();
    }

    public BlockPatternEntry(int i, String pattern, boolean z, boolean z2, boolean z3) {
        // A null pattern throws here rather than failing later in matching.
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.entryId = i;
        this.pattern = pattern;
        this.enabled = z;
        this.matchPattern = z2;
        this.closeTab = z3;
        this.matcher = new PatternMatcher();
    }

    @Override // unnamed.OpenPatternRule
    public final String getLabel(Context context) {
        // The label is one fixed string resource, the same for every entry whatever its pattern.
        String string = context.getString(2131886284);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // unnamed.OpenPatternRule
    public final int getId() {
        return this.entryId;
    }

    @Override // unnamed.OpenPatternRule
    public final String getPattern() {
        return this.pattern;
    }

    @Override // unnamed.OpenPatternRule
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean matchesUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The current pattern and matchPattern are read on each call, so changing the mutable
        // pattern field affects the next match.
        return this.matcher.matches(url, this.pattern, this.matchPattern);
    }

    @Override
    public final boolean matches(String url) {
        return matchesUrl(url);
    }

    @Override
    public final boolean getCloseTab() {
        return this.closeTab;
    }

    @Override // unnamed.OpenPatternRule
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final String toString() {
        int i = this.entryId;
        String str = this.pattern;
        // Fields are appended in declaration order, and the matcher is left out.
        StringBuilder builder = HashUtils.buildPrefix(i, "BlockPatternEntry(id=", ", pattern=", str, ", enabled=");
        builder.append(this.enabled);
        builder.append(", matchPattern=");
        builder.append(this.matchPattern);
        builder.append(", closeTab=");
        return DialogUtils.finishDescription(")", builder, this.closeTab);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockPatternEntry)) {
            return false;
        }
        BlockPatternEntry blockPatternEntry = (BlockPatternEntry) obj;
        // Same five fields as hashCode, so equal entries hash alike.
        return this.entryId == blockPatternEntry.entryId && Intrinsics.areEqual(this.pattern, blockPatternEntry.pattern) && this.enabled == blockPatternEntry.enabled && this.matchPattern == blockPatternEntry.matchPattern && this.closeTab == blockPatternEntry.closeTab;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.closeTab) + Helpers.hashWithBoolean(Helpers.hashWithBoolean(HashUtils.combineWithString(Integer.hashCode(this.entryId) * 31, 31, this.pattern), 31, this.enabled), 31, this.matchPattern);
    }

    @Override // unnamed.OpenPatternRule
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.entryId);
        dest.writeString(this.pattern);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.matchPattern ? 1 : 0);
        dest.writeInt(this.closeTab ? 1 : 0);
    }
}
