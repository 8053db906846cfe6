/*
 * Serializable record of an id, title, url and the enabled and trusted flags, with equality,
 * hashing and toString over all five fields. Instances come from the serialization constructor,
 * which checks a bitmask of the fields that were read.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DefaultEntity {
    /** The serializer as Kotlin callers name it (DefaultEntity.serializer(), as on a serializable class): DefaultEntitySerializer. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<DefaultEntity> serializer() {
        return (kotlinx.serialization.KSerializer<DefaultEntity>) (kotlinx.serialization.KSerializer<?>) DefaultEntitySerializer.INSTANCE;
    }

    public final boolean enabled;
    public final String id;
    public final String title;
    public final String url;
    public final boolean trusted;

    /**
     * Shared companion instance for callers that go through it.
     */
    public static final DefaultEntityCompanion Companion = new DefaultEntityCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultEntity)) return false;

        DefaultEntity other1 = (DefaultEntity)other;
        if (!Intrinsics.areEqual(this.id, other1.id)) return false;
        if (!Intrinsics.areEqual(this.title, other1.title)) return false;
        if (!Intrinsics.areEqual(this.url, other1.url)) return false;
        if (this.enabled != other1.enabled) return false;
        return this.trusted == other1.trusted;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash chain over id, title, url, enabled and then trusted; id must be
        // non-null here because hashCode is called on it directly.
        int i = this.id.hashCode() * 31;
        int i1 = FileUtils2.combineHash(i, this.title, 31);
        i1 = FileUtils2.combineHash(i1, this.url, 31);
        i1 = MessageFormatter.hashBoolean(i1, 31, this.enabled);
        return i1 + Boolean.hashCode(this.trusted);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DefaultEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", trusted=");
        return FileUtils2.concatWithSuffix(")", sb, this.trusted);
    }

    /**
     * i is a bitmask of the fields that were read, and 31 needs all five low bits set. For
     * example, 15 lacks the bit for 16, so the missing-field exception is thrown with that mask
     * and the descriptor.
     */
    public DefaultEntity(int i, String id, String title, String url, boolean enabled, boolean trusted) {
        if (31 != (i & 31)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 31, DefaultEntitySerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.title = title;
            this.url = url;
            this.enabled = enabled;
            this.trusted = trusted;
        }
    }
}
