/*
 * Holds four values for serialization: three lists and an IndexSet. One constructor takes a
 * presence mask and keeps the values only when all four bits are set. The other constructor
 * assigns them directly. equals, hashCode and toString each cover all four fields in declaration
 * order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import java.util.ArrayList;
import java.util.List;

@Serializable
public final class CapacityHint {
    public static final SerializerAccessor2 Companion = new SerializerAccessor2();
    /**
     * One entry per field in declaration order. The three lists get lazily built serializers, and
     * indexSet has none here (null).
     */
    public static final LazyValue[] childSerializers = {ViewUtils.lazyOf(2, new LazyFactory((byte) 19)), ViewUtils.lazyOf(2, new LazyFactory((byte) 20)),
            ViewUtils.lazyOf(2, new LazyFactory((byte) 21)), null};
    public final List ids;
    public final List parsingEntries;
    public final List indexingEntries;
    public final IndexSet indexSet;

    public CapacityHint(int i, List list, List list2, List list3, IndexSet indexSet) {
        // 15 covers the four low bits, one per field, and every field must be marked present. For
        // example, a mask of 7 lacks indexSet's bit 8, so it goes to throwMissingFields.
        if (15 == (i & 15)) {
            this.ids = list;
            this.parsingEntries = list2;
            this.indexingEntries = list3;
            this.indexSet = indexSet;
            return;
        }
        Checks.throwMissingFields(i, 15, CapacityHintSerializer.INSTANCE.getDescriptor());
        // If throwMissingFields returns, throw null raises a NullPointerException, so no instance
        // is built with unassigned fields.
        throw null;
    }

    public CapacityHint(List tabList, List tabList2, ArrayList arrayList, IndexSet indexSet) {
        this.ids = tabList;
        this.parsingEntries = tabList2;
        this.indexingEntries = arrayList;
        this.indexSet = indexSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapacityHint)) {
            return false;
        }
        CapacityHint capacityHint = (CapacityHint) obj;
        if (Checks.areEqual(this.ids, capacityHint.ids) && Checks.areEqual(this.parsingEntries, capacityHint.parsingEntries) && Checks.areEqual(this.indexingEntries, capacityHint.indexingEntries) && Checks.areEqual(this.indexSet, capacityHint.indexSet)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields with factor 31: ((ids*31 + parsingEntries)*31 + indexingEntries)*31 +
        // indexSet. Every field must be non-null here.
        return this.indexSet.hashCode() + ((this.indexingEntries.hashCode() + ((this.parsingEntries.hashCode() + (this.ids.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CapacityHint(ids=" + this.ids + ", parsingEntries=" + this.parsingEntries + ", indexingEntries=" + this.indexingEntries + ", indexSet=" + this.indexSet + ")";
    }
}
