// Stands for R8-merged library statics; j = kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer.
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class yx2 {
    private yx2() {
    }

    // The characters a downloads search query is split on (DelegatingHolder2.fetchTimeRange; as TextDelimiters.whitespace).
    public static final char[] c = InternalUtils.WHITESPACE_CHARS;

    public static <T extends Enum<T>> KSerializer<T> j(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
