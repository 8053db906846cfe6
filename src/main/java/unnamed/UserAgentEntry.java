package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserAgentEntry {

    public static final Companion Companion = new Companion();
    public final int entryId;
    public String name;
    public String value;

    /**
     * Each new entry gets an id drawn from NumberRange(1, Integer.MAX_VALUE, 1), with name and
     * value empty.
     */
    /** The list's serializer, as the loader and the saver ask for it. */
    public static KSerializer<UserAgentEntry> serializer() {
        return UserAgentEntrySerializer.INSTANCE;
    }

    /** The Kotlin companion: its serializer() is the same one. */
    public static final class Companion {
        public final KSerializer<UserAgentEntry> serializer() {
            return UserAgentEntry.serializer();
        }
    }

    public UserAgentEntry() {
        IntRange range = new IntRange(1, Integer.MAX_VALUE);
        Random random = Random.Default;
        int id = RangesKt.random(range, random);
        this.entryId = id;
        this.name = "";
        this.value = "";
    }

    // A clear bit in seenMask makes the matching field take its default.
    public UserAgentEntry(int seenMask, int entryId, String name, String value) {
        // Bit 1 keeps entryId, bit 2 keeps name and bit 4 keeps value. For example, seenMask 6
        // keeps name and value but draws a fresh random id.
        if ((seenMask & 1) == 0) {
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            Random random = Random.Default;
            entryId = RangesKt.random(range, random);
        }
        this.entryId = entryId;
        if ((seenMask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.value = "";
            return;
        }
        this.value = value;
    }

    /**
     * The id takes part in equality. Two entries with the same name and value are unequal unless
     * their ids match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAgentEntry)) {
            return false;
        }
        UserAgentEntry userAgentEntry = (UserAgentEntry) other;
        if (this.entryId != userAgentEntry.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userAgentEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, userAgentEntry.value)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes id, name and value, matching equals. The fields are mutable, so changing one alters
     * the hash of an entry already stored in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(Integer.hashCode(this.entryId) * 31, 31, this.name);
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.value;
        return DialogUtils.concat(HashUtils.labelBuilder(this.entryId, "UserAgentEntry(id=", ", name=", str, ", value="), str2, ")");
    }
}
