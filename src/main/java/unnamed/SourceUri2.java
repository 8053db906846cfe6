// R8-merged static helpers under one name; each method says which library function it stands for.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class SourceUri2 {
    /** kotlinx.serialization's isInterface on the JVM: a class that gets a polymorphic serializer (ConverterDispatcher 18/19). */
    public static boolean isPolymorphic(KClass type) {
        return JvmClassMappingKt.getJavaClass(type).isInterface();
    }

    /** OkHttp's task-log duration text (okhttp3.internal.concurrent.TaskLoggerKt.formatDuration), e.g. "  12 ms". */
    public static String formatDuration(long nanos) {
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(nanos);
    }
}
