// Stands for kotlinx.coroutines.flow.FlowKt, kotlin.io.ByteStreamsKt, kotlin.collections.ArraysKt and kotlin.jvm.internal.CollectionToArray (merged).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class gb1 {
    public static Object j(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static long m(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static void l(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }

    public static Object[] J(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] K(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
