/*
 * Decodes the elements of a JsonArray in order. Each element is named by its index as a string tag
 * and read back by parsing that tag.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;

public final class JsonListDecoder extends AbstractJsonDecoder {
    public final JsonArray array;
    public final int size;
    public int index;

    public JsonListDecoder(Json json, JsonArray array) {
        super(json, null);
        this.array = array;
        this.size = array.content.size();
        // Starting before the first element makes the first decodeElementIndex call yield 0.
        this.index = -1;
    }

    @Override
    public final JsonElement currentObject() {
        return array;
    }

    @Override
    public final String elementName(SerialDescriptor desc, int index) {
        return String.valueOf(index);
    }

    @Override
    public final JsonElement getElement(String tag) {
        return (JsonElement) this.array.content.get(Integer.parseInt(tag));
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        // Yields 0, 1, and so on up to size - 1, then -1 to end decoding. With size 2 the calls
        // return 0, 1, -1, and an empty array returns -1 at once.
        return this.index < this.size - 1 ? ++this.index : -1;
    }
}
