/*
 * Decodes a JsonObject as a map, presenting it as a flat run of alternating keys and values.
 * decodeElementIndex hands out indices 0 up to twice the key count minus one, and elementTag maps
 * each index to the key at index / 2. currentElement returns that key as a string literal on even
 * positions and the stored value on odd ones. For {"a":1,"b":2} the indices 0, 1, 2, 3 yield "a",
 * 1, "b", 2.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.internal.TaggedEncoder;

public final class TaggedJsonEncoder extends TaggedEncoder {
    public final JsonObject value;
    public final List keys;
    public final int size;
    /**
     * Starts at -1 so the first decodeElementIndex returns 0.
     */
    public int position;

    @Override
    public final JsonObject getValue() {
        return this.value;
    }

    public TaggedJsonEncoder(Json json, JsonObject value) {
        super(json, value, null, 12);
        Intrinsics.checkNotNullParameter(json, "json");
        this.value = value;
        this.keys = CollectionsKt.G0((Iterable) value.content.keySet());
        this.size = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int position = this.position;
        // Once position reaches size - 1, -1 is returned to end decoding; an empty object has size
        // 0 and ends at once.
        if (position < this.size - 1) {
            position++;
            this.position = position;
            return position;
        }
        return -1;
    }

    @Override
    public final String elementTag(SerialDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int index = i / 2;
        return (String) this.keys.get(index);
    }

    @Override
    public final JsonElement currentValue() {
        return this.value;
    }

    // Even positions decode a key, odd positions the value stored under it.
    @Override
    public final JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (this.position % 2 == 0) {
            LiteralDescriptor literalDescriptor = JsonPrimitives.LITERAL_DESCRIPTOR;
            return new JsonLiteral(tag, true);
        }
        return (JsonElement) CommonUtils.getRequired(tag, this.value);
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
