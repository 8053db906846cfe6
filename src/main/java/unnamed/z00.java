// Stands for kotlin.ResultKt, kotlin.io.CloseableKt and kotlinx.serialization.json.JsonElementSerializersKt (merged).
package unnamed;

import java.io.Closeable;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializersKt;

public final class z00 {
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object n(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void f(Decoder decoder) {
        JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    public static void b(Encoder encoder) {
        JsonElementSerializersKt.asJsonEncoder(encoder);
    }
}
