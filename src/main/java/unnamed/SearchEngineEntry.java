/*
 * A serializable search engine record with an id, a name and a url. The four-argument constructor
 * takes a seenMask whose bits 1, 2 and 4 say whether id, name and url were present; absent values
 * fall back to a random id or empty strings. The three-argument constructor stores its arguments
 * as given. equals compares all three fields.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class SearchEngineEntry {
    /** The serializer as Kotlin callers name it (SearchEngineEntry.serializer(), as on a serializable class): SearchEngineEntrySerializer. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<SearchEngineEntry> serializer() {
        return (kotlinx.serialization.KSerializer<SearchEngineEntry>) (kotlinx.serialization.KSerializer<?>) SearchEngineEntrySerializer.INSTANCE;
    }


    public static final ConfigCompanion Companion = new ConfigCompanion();
    /**
     * id is final, while name and url can be reassigned after construction.
     */
    public final int id;
    public String name;
    public String url;

    // Bits of seenMask mark which properties were present in the serialized input.
    public SearchEngineEntry(int seenMask, int id, String name, String url) {
        // Without bit 1 the passed id is ignored, and RangesKt.random draws one from the range 1 to
        // Integer.MAX_VALUE.
        if ((seenMask & 1) == 0) {
            IntRange idRange = new IntRange(1, Integer.MAX_VALUE);
            Random random = Random.Default;
            id = RangesKt.random(idRange, random);
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            // For example, seenMask 5 (bits 1 and 4) keeps the given id and url and sets name to
            // an empty string.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.url = "";
            return;
        }
        this.url = url;
    }

    public SearchEngineEntry(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchEngineEntry)) {
            return false;
        }
        // id is a primitive and compared directly; name and url go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.id != ((SearchEngineEntry)object).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((SearchEngineEntry)object).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((SearchEngineEntry)object).url)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // id's hash is multiplied by 31 before HashUtils.combine folds in name. url.hashCode() is
        // called directly, so url must be non-null here.
        int partial = HashUtils.combine(Integer.hashCode(this.id) * 0x1F, 0x1F, this.name);
        return this.url.hashCode() + partial;
    }

    @Override  // java.lang.Object
    public String toString() {
        String s = this.name;
        String s1 = this.url;
        // Produces text of the form SearchEngineEntry(id=..., name=..., url=...).
        return DialogUtils.appendAndBuild(HashUtils.labelBuilder(this.id, "SearchEngineEntry(id=", ", name=", s, ", url="), s1, ")");
    }
}
