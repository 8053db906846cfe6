/*
 * Serializable record of an entity id, a failure count and a last-update time, with value equality
 * over all three. One constructor is for direct use. The other is for kotlinx serialization and
 * requires every field to be present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FilterListEntityState {
    /** The serializer as Kotlin callers name it (FilterListEntityState.serializer(), as on a serializable class): FilterListEntityStateSerializer. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<FilterListEntityState> serializer() {
        return (kotlinx.serialization.KSerializer<FilterListEntityState>) (kotlinx.serialization.KSerializer<?>) FilterListEntityStateSerializer.INSTANCE;
    }

    public static final RecordCompanion Companion = new RecordCompanion();
    public final int entityId;
    public final int failureCount;
    public final long lastUpdate;

    /**
     * The argument order is lastUpdate, entityId, failureCount, which differs from the field
     * order. Callers must pass the long first.
     */
    public FilterListEntityState(long j, int i, int i2) {
        this.entityId = i;
        this.failureCount = i2;
        this.lastUpdate = j;
    }

    public FilterListEntityState(int i, int i2, int i3, long j) {
        // The mask 7 covers bits 1, 2 and 4, so all three fields are required. Example: a mask of
        // 3 lacks lastUpdate, so 3 & 7 is 3, not 7, and the call throws.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, FilterListEntityStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entityId = i2;
        this.failureCount = i3;
        this.lastUpdate = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterListEntityState)) {
            return false;
        }
        FilterListEntityState filterListEntityState = (FilterListEntityState) obj;
        if (this.entityId != filterListEntityState.entityId || this.failureCount != filterListEntityState.failureCount || this.lastUpdate != filterListEntityState.lastUpdate) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // entityId is hashed and multiplied by 31, failureCount is folded in by
        // FileUtils2.hashInt, and the lastUpdate hash is added last.
        return Long.hashCode(this.lastUpdate) + FileUtils2.hashInt(this.failureCount, Integer.hashCode(this.entityId) * 31, 31);
    }

    public final String toString() {
        int i = this.entityId;
        int i2 = this.failureCount;
        long j = this.lastUpdate;
        // The two ints go in through builderWithTwoInts, and the long plus the closing parenthesis
        // are appended by finishWithLong.
        StringBuilder l = MessageFormatter.builderWithTwoInts(i, i2, "FilterListEntityState(entityId=", ", failureCount=", ", lastUpdate=");
        return MessageFormatter.finishWithLong(l, j, ")");
    }
}
