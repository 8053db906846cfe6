/*
 * A rule that matches URLs against a pattern and says how to open them: openType selects the
 * target, closeTab says whether to close the tab afterwards, and intent holds an optional intent
 * URI. It is both kotlinx-serializable and Parcelable. Matching goes to a per-instance
 * PatternMatcher with pattern and the matchPattern flag. The three constructors serve default
 * arguments, arguments with a presence mask, and direct construction. equals, hashCode, toString
 * and writeToParcel cover the same seven fields, from entryId to intent, and leave out
 * customPackage and matcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlinx.serialization.Serializable;

import java.net.URISyntaxException;

@Serializable
public final class OpenPatternEntry implements OpenPatternRule, AppLinkRule {

    public static final OpenPatternEntryCompanion Companion = new OpenPatternEntryCompanion();
    public static final Parcelable.Creator<OpenPatternEntry> CREATOR;
    public static final Lazy[] childSerializers;
    /**
     * Not passed to any constructor nor serialized; each entry builds its own.
     */
    public final PatternMatcher matcher = new PatternMatcher();
    public final int entryId;
    public String pattern;
    public boolean enabled;
    public boolean matchPattern;
    public boolean closeTab;
    /**
     * getLabel switches on this field's ordinal and accepts only ordinals 0 to 2.
     */
    public LaunchMode openType;
    /**
     * An intent URI string; createIntent parses it and getLabel passes it to IntentLabels.resolve.
     */
    public String intent;
    /** The package of the app picked in the dialog's open-with list (ListItemClickListener's IntentApp branch); null for the default and custom-tab choices. */
    public String customPackage;

    static {
        CREATOR = new IndexedCreator(15);
        IndexedSerializerFactory factory = new IndexedSerializerFactory(23);
        // One slot per serialized property in constructor order; only index 5, openType, gets a
        // serializer. It is built lazily in PUBLICATION mode, where concurrent first uses may each
        // run the factory but only one result is kept.
        childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
    }

    public OpenPatternEntry(int id, int mask, String pattern, boolean enabled) {
        // Bit 0 of the mask requests a random id
        // The range is 1 to Integer.MAX_VALUE, so a generated id is never zero or negative.
        // Bit 1 blanks the pattern and bit 2 forces enabled to true. matchPattern and closeTab are
        // always false here, openType is DEFAULT and intent is null.
        this((mask & 1) != 0 ? RangeUtils.randomIntIn(new IntRange(1, Integer.MAX_VALUE)) : id, (mask & 2) != 0 ? "" : pattern, (mask & 4) != 0 ? true : enabled, false, false, LaunchMode.DEFAULT, null);
    }

    /**
     * Each bit in seen marks a supplied argument: id (1), pattern (2), enabled (4), matchPattern
     * (8), closeTab (16), openType (32), intent (64). A clear bit applies the default. For example
     * seen = 3 keeps id and pattern and yields enabled true, matchPattern and closeTab false,
     * openType DEFAULT and intent null.
     */
    public OpenPatternEntry(int seen, int id, String pattern, boolean enabled, boolean matchPattern, boolean closeTab, LaunchMode openType, String intent) {
        // A missing id is drawn at random on each call, so building twice from the same id-less
        // arguments gives entries that are not equal.
        if ((seen & 1) == 0) {
            id = RangeUtils.randomIntIn(new IntRange(1, Integer.MAX_VALUE));
        }
        this.entryId = id;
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
        if ((seen & 32) == 0) {
            this.openType = LaunchMode.DEFAULT;
        } else {
            this.openType = openType;
        }
        if ((seen & 64) == 0) {
            this.intent = null;
        } else {
            this.intent = intent;
        }
    }

    /**
     * Stores every argument as given, with no defaults or checks; openType must be non-null for
     * writeToParcel, getLabel and hashCode.
     */
    public OpenPatternEntry(int n, String string, boolean bl, boolean bl2, boolean bl3, LaunchMode openType, String string2) {
        this.entryId = n;
        this.pattern = string;
        this.enabled = bl;
        this.matchPattern = bl2;
        this.closeTab = bl3;
        this.openType = openType;
        this.intent = string2;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }


    @Override
    public final int getId() {
        return this.entryId;
    }

    @Override
    public final String getPattern() {
        return this.pattern;
    }

    @Override
    public final boolean matches(String string) {
        return this.matcher.matches(string, this.pattern, this.matchPattern);
    }

    @Override
    public final Enum<?> getTarget() {
        return this.openType;
    }

    @Override
    public final boolean getCloseTabAfterOpen() {
        return this.closeTab;
    }

    /** The rule's app: its intent URI parsed as UrlNavigationHandler parses it (else the picked package), null when empty or unreadable. */
    @Override
    public final Intent createIntent() {
        if (this.intent == null || this.intent.length() == 0) {
            // The open-with list's app pick keeps only the package (customPackage).
            if (this.customPackage != null) {
                return new Intent(Intent.ACTION_VIEW).setPackage(this.customPackage);
            }
            return null;
        }
        // Intent.URI_INTENT_SCHEME reads the "intent:" form that Intent.toUri produces; either
        // exception gives null, so a malformed stored string does not throw from here.
        try {
            return Intent.parseUri(this.intent, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException | NumberFormatException e) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Fields go out in constructor order, with booleans as 0 or 1 ints and openType by
        // constant name. A reader must therefore map the name back with LaunchMode.valueOf.
        // customPackage is not written.
        parcel.writeInt(this.entryId);
        parcel.writeString(this.pattern);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.matchPattern ? 1 : 0);
        parcel.writeInt(this.closeTab ? 1 : 0);
        parcel.writeString(this.openType.name());
        parcel.writeString(this.intent);
    }

    @Override
    public final String getLabel(Context context) {
        String label;
        // Ordinal 0 puts the resolved app name into a formatted string when IntentLabels.resolve
        // finds one, and otherwise uses a fallback string. Ordinals 1 and 2 use fixed strings, and
        // any other ordinal throws NoWhenBranchMatchedException.
        switch (this.openType.ordinal()) {
            case 0: {
                String appLabel = IntentLabels.resolve(context, this.intent);
                if (appLabel != null) {
                    label = context.getString(2131886857, appLabel);
                } else {
                    label = context.getString(2131886617);
                }
                break;
            }
            case 1: {
                label = context.getString(2131886854);
                break;
            }
            case 2: {
                label = context.getString(2131886853);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return label;
    }

    public final String toString() {
        int n = this.entryId;
        String string = this.pattern;
        boolean bl = this.enabled;
        boolean bl2 = this.matchPattern;
        boolean bl3 = this.closeTab;
        LaunchMode openType = this.openType;
        String string2 = this.intent;
        StringBuilder stringBuilder = new StringBuilder("OpenPatternEntry(id=");
        stringBuilder.append(n);
        stringBuilder.append(", pattern=");
        stringBuilder.append(string);
        stringBuilder.append(", enabled=");
        stringBuilder.append(bl);
        stringBuilder.append(", matchPattern=");
        stringBuilder.append(bl2);
        stringBuilder.append(", closeTab=");
        stringBuilder.append(bl3);
        stringBuilder.append(", openType=");
        stringBuilder.append(openType);
        stringBuilder.append(", intent=");
        stringBuilder.append(string2);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final int hashCode() {
        // Built over the same seven fields as equals, folding each in with 31 through
        // KeyEntity.combineString and Helpers.hashWithBoolean; a null intent contributes 0.
        int hash = Helpers.hashWithBoolean(Helpers.hashWithBoolean(Helpers.hashWithBoolean(KeyEntity.combineString(Integer.hashCode(this.entryId) * 31, 31, this.pattern), 31, this.enabled), 31, this.matchPattern), 31, this.closeTab);
        return (this.openType.hashCode() + hash) * 31 + (this.intent == null ? 0 : this.intent.hashCode());
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenPatternEntry)) {
            return false;
        }
        OpenPatternEntry openPatternEntry = (OpenPatternEntry)object;
        if (this.entryId != openPatternEntry.entryId) {
            return false;
        }
        // Pattern and intent use Intrinsics.areEqual, which treats two nulls as equal; openType is
        // compared by reference, which suffices for enum constants.
        if (!Intrinsics.areEqual(this.pattern, openPatternEntry.pattern)) {
            return false;
        }
        if (this.enabled != openPatternEntry.enabled) {
            return false;
        }
        if (this.matchPattern != openPatternEntry.matchPattern) {
            return false;
        }
        if (this.closeTab != openPatternEntry.closeTab) {
            return false;
        }
        if (this.openType != openPatternEntry.openType) {
            return false;
        }
        return Intrinsics.areEqual(this.intent, openPatternEntry.intent);
    }
}
