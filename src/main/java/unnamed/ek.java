// kotlinx.serialization.json.JsonElementSerializer (JsonElement.Companion.serializer()) under the name DefinitionFactory2
// kinds 5/6 read (ek.a), as the element serializer of their lists: no file names the element class (a guess).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class ek {
    public static final KSerializer a = JsonElement.Companion.serializer();

    private ek() {
    }
}
