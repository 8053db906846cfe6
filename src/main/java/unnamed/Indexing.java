/*
 * Serializable bundle of three rule maps (network, cosmetic, script) plus an optional IndexSet.
 * There are two ways to build one. The serialization constructor takes a presence bitmask and
 * rejects input lacking any of the four fields. The direct constructor requires the three maps to
 * be non-null but accepts a null indexSet. equals, hashCode and toString cover all four fields in
 * the same order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;

@TargetClass
public final class Indexing {
    public static final SerializerHolder5 Companion = new SerializerHolder5();

    /**
     * One lazily built serializer per map field, in field order; the last slot is null, so
     * indexSet has no lazy child serializer here. PUBLICATION mode may run an initializer more
     * than once, but only the first published value is kept.
     */
    public static final Lazy[] childSerializers = {CursorUtil.lazy(LazyThreadSafetyMode.PUBLICATION, new DefinitionFactory2(11)), CursorUtil.lazy(LazyThreadSafetyMode.PUBLICATION, new DefinitionFactory2(12)), CursorUtil.lazy(LazyThreadSafetyMode.PUBLICATION, new DefinitionFactory2(13)), null};
    public final Map cosmeticRules;
    public final IndexSet indexSet;
    public final Map networkRules;
    public final Map scriptRules;

    public Indexing(int i, Map map, Map map2, Map map3, IndexSet indexSet) {
        // Mask 15 covers bits 0 through 3, one per field; for example, a mask of 7 lacks bit 3
        // (indexSet), fails this check and goes to throwMissingFieldException.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, IndexingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.networkRules = map;
        this.cosmeticRules = map2;
        this.scriptRules = map3;
        this.indexSet = indexSet;
    }

    public Indexing(Map networkRules, Map cosmeticRules, Map scriptRules, IndexSet indexSet) {
        Intrinsics.checkNotNullParameter(networkRules, "networkRules");
        Intrinsics.checkNotNullParameter(cosmeticRules, "cosmeticRules");
        Intrinsics.checkNotNullParameter(scriptRules, "scriptRules");
        this.networkRules = networkRules;
        this.cosmeticRules = cosmeticRules;
        this.scriptRules = scriptRules;
        this.indexSet = indexSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Indexing)) {
            return false;
        }
        Indexing indexingObj = (Indexing) other;
        if (!Intrinsics.areEqual(this.networkRules, indexingObj.networkRules)) {
            return false;
        }
        return Intrinsics.areEqual(this.cosmeticRules, indexingObj.cosmeticRules) 
            ? Intrinsics.areEqual(this.scriptRules, indexingObj.scriptRules) 
            ? Intrinsics.areEqual(this.indexSet, indexingObj.indexSet) : false : false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.networkRules.hashCode() * 31;
        int iHashCode2 = (this.scriptRules.hashCode() + ((iHashCode + this.cosmeticRules.hashCode()) * 31)) * 31;
        return iHashCode2 + (this.indexSet == null ? 0 : this.indexSet.hashCode());
    }

    @Override
    public final String toString() {
        return "Indexing(networkRules=" + this.networkRules + ", cosmeticRules=" + this.cosmeticRules + ", scriptRules=" + this.scriptRules + ", indexSet=" + this.indexSet + ")";
    }
}
