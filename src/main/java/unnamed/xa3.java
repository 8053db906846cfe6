// Stands for kotlinx.serialization.StringFormat: a forwards to decodeFromString, b is its serializersModule.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.modules.SerializersModule;

public final class xa3 {
    public final StringFormat format;
    public final SerializersModule b;

    /**
     * The module is read once here and kept in b.
     */
    public xa3(StringFormat format) {
        this.format = format;
        this.b = format.getSerializersModule();
    }

    /**
     * decodeFromString throws SerializationException on malformed input, and
     * IllegalArgumentException when the decoded value is not valid for the deserializer.
     */
    public Object a(DeserializationStrategy deserializer, String string) {
        return format.decodeFromString(deserializer, string);
    }
}
