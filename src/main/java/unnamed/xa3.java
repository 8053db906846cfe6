// Stands for kotlinx.serialization.StringFormat: a forwards to decodeFromString.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.StringFormat;

public final class xa3 {
    public final StringFormat format;

    public xa3(StringFormat format) {
        this.format = format;
    }

    public Object a(DeserializationStrategy deserializer, String string) {
        return format.decodeFromString(deserializer, string);
    }
}
