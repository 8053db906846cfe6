/*
 * Holds a user script's parsed header: name, version, description, run timing, the include,
 * exclude, match and excludeMatch string lists, per-language names and descriptions, and a
 * not-supported flag. parse feeds the text's lines to UserScriptMetadataParser. The getLocalized
 * methods choose text for a Locale by language alone. The object is passed along as a Parcelable,
 * written field by field in writeToParcel and rebuilt through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class UserScriptMetadata implements Parcelable {
    /**
     * CREATOR must read values back in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<UserScriptMetadata> CREATOR = new MetadataCreator(24);
    public final String name;
    public final String version;
    public final String description;
    public final TransitionState runAt;
    public final List include;
    public final List exclude;
    public final List match;
    public final List excludeMatch;
    public final LinkedHashMap localizedName;
    public final LinkedHashMap localizedDescription;
    public final boolean notSupported;

    /** A script's metadata from its text (EditScriptActivity's UserScriptInfo.parse). */
    public static UserScriptMetadata parse(String content) {
        return UserScriptMetadataParser.parse(kotlin.text.StringsKt.lineSequence(content));
    }

    /**
     * name, version and description may be null. runAt and the four lists are null-checked. The
     * two localized maps are not checked here, yet equals, hashCode, the getters and writeToParcel
     * all dereference them.
     */
    public UserScriptMetadata(String name, String version, String description, TransitionState runAt, ArrayList include, ArrayList exclude, ArrayList match, ArrayList excludeMatch, LinkedHashMap localizedName, LinkedHashMap localizedDescription, boolean notSupported) {
        Intrinsics.checkNotNullParameter(runAt, "runAt");
        Intrinsics.checkNotNullParameter(include, "include");
        Intrinsics.checkNotNullParameter(exclude, "exclude");
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(excludeMatch, "excludeMatch");
        this.name = name;
        this.version = version;
        this.description = description;
        this.runAt = runAt;
        this.include = include;
        this.exclude = exclude;
        this.match = match;
        this.excludeMatch = excludeMatch;
        this.localizedName = localizedName;
        this.localizedDescription = localizedDescription;
        this.notSupported = notSupported;
    }

    /**
     * Returns the first entry in the map's insertion order whose key has the same language as the
     * locale, ignoring region: a key pt-BR matches a pt_PT locale. With no match, or with a null
     * locale, it returns name, because Locale.forLanguageTag never yields a null language.
     */
    public final String getLocalizedName(Locale locale) {
        for (Object entryObj : (Set) localizedName.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            if (Intrinsics.areEqual(Locale.forLanguageTag(key).getLanguage(), locale != null ? locale.getLanguage() : null)) {
                return (String) entry.getValue();
            }
        }
        return name;
    }

    /**
     * Matches entries the same way as getLocalizedName, but over localizedDescription, and falls
     * back to description.
     */
    public final String getLocalizedDescription(Locale locale) {
        for (Object entryObj : (Set) localizedDescription.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            if (Intrinsics.areEqual(Locale.forLanguageTag(key).getLanguage(), locale != null ? locale.getLanguage() : null)) {
                return (String) entry.getValue();
            }
        }
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserScriptMetadata)) return false;
        UserScriptMetadata other = (UserScriptMetadata) o;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(version, other.version)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (runAt != other.runAt) return false;
        if (!Intrinsics.areEqual(include, other.include)) return false;
        if (!Intrinsics.areEqual(exclude, other.exclude)) return false;
        if (!Intrinsics.areEqual(match, other.match)) return false;
        if (!Intrinsics.areEqual(excludeMatch, other.excludeMatch)) return false;
        if (!localizedName.equals(other.localizedName)) return false;
        if (!localizedDescription.equals(other.localizedDescription)) return false;
        return notSupported == other.notSupported;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiplier of 31, counting null text
        // fields as 0, so equal objects get equal hashes.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + runAt.hashCode();
        result = 31 * result + include.hashCode();
        result = 31 * result + exclude.hashCode();
        result = 31 * result + match.hashCode();
        result = 31 * result + excludeMatch.hashCode();
        result = 31 * result + localizedName.hashCode();
        result = 31 * result + localizedDescription.hashCode();
        result = 31 * result + Boolean.hashCode(notSupported);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UserScriptMetadata(name=");
        builder.append(name).append(", version=").append(version).append(", description=").append(description)
               .append(", runAt=").append(runAt).append(", include=").append(include).append(", exclude=").append(exclude)
               .append(", match=").append(match).append(", excludeMatch=").append(excludeMatch).append(", localizedName=")
               .append(localizedName).append(", localizedDescription=").append(localizedDescription).append(", notSupported=")
               .append(notSupported).append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name);
        dest.writeString(version);
        dest.writeString(description);
        // runAt is written by its name() text, so a reader has to map that text back to the
        // constant.
        dest.writeString(runAt.name());
        dest.writeStringList(include);
        dest.writeStringList(exclude);
        dest.writeStringList(match);
        dest.writeStringList(excludeMatch);

        // Each map is written as its size followed by key and value pairs in iteration order. For
        // example, {en=Foo} writes 1, "en", "Foo".
        LinkedHashMap localizedNameMap = localizedName;
        int size = localizedNameMap.size();
        dest.writeInt(size);
        for (Object entryObj : (Set) localizedNameMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }

        LinkedHashMap localizedDescMap = localizedDescription;
        int descSize = localizedDescMap.size();
        dest.writeInt(descSize);
        for (Object descEntryObj : (Set) localizedDescMap.entrySet()) {
            Map.Entry descEntry = (Map.Entry) descEntryObj;
            dest.writeString((String) descEntry.getKey());
            dest.writeString((String) descEntry.getValue());
        }

        // The flag is stored as the int 1 or 0.
        dest.writeInt(notSupported ? 1 : 0);
    }
}
