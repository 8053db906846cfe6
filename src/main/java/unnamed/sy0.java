// kotlinx.serialization.json.JvmStreamsKt under an R8-merged holder's name: u = encodeToStream (StateFileWriter,
// AutocompleteSourcesWriter). The holder's other members (d, x) belong to other classes and are not written here.
package unnamed;

import java.io.OutputStream;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

public final class sy0 {
    private sy0() {
    }

    public static void u(Json json, SerializationStrategy serializer, Object value, OutputStream stream) {
        JvmStreamsKt.encodeToStream(json, serializer, value, stream);
    }
}
