// Stands for kotlinx.coroutines.flow.FlowKt, kotlin.io.ByteStreamsKt, kotlin.collections.ArraysKt and kotlin.jvm.internal.CollectionToArray and org.jsoup.select.Collector (merged).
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
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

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

    /** org.jsoup.select.Collector.collect: the elements under root (root included) that the evaluator matches. */
    public static Elements i(Evaluator evaluator, Element root) {
        return Collector.collect(evaluator, root);
    }
}
