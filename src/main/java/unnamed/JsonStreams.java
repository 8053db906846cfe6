// An R8-merged holder of static helpers; here only singleton (kotlin.collections.SetsKt.setOf of one element), as BookmarkAllDialog calls it.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class JsonStreams {
    private JsonStreams() {
    }

    /** An immutable set holding only element. */
    public static Set singleton(Object element) {
        return SetsKt.setOf(element);
    }

    /** HtmlStyles.resolveIconColor under the name TabBar tints its icons by: the toolbar icon colour for a dark or light bar. */
    public static int resolveIconColor(android.content.Context context, boolean dark) {
        return HtmlStyles.resolveIconColor(context, dark);
    }

    /** kotlinx's decodeFromStream under the name the settings backup import calls. */
    public static Object decodeFromStream(kotlinx.serialization.json.Json json, kotlinx.serialization.DeserializationStrategy deserializer, java.io.InputStream stream) {
        return kotlinx.serialization.json.JvmStreamsKt.decodeFromStream(json, deserializer, stream);
    }

    /** kotlinx's encodeToStream under the name StatesSaver calls. */
    public static void encodeToStream(kotlinx.serialization.json.Json json, kotlinx.serialization.SerializationStrategy serializer, Object value, java.io.OutputStream stream) {
        kotlinx.serialization.json.JvmStreamsKt.encodeToStream(json, serializer, value, stream);
    }
}
