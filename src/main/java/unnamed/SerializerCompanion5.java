// The serializer companion of the list element that DefinitionFactory2 kind 2 wraps in ClassSerializer. No file names
// the element class, so its serializer is kotlinx's JsonElement serializer (the plainest element).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class SerializerCompanion5 {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return JsonElement.Companion.serializer();
        }
    }
}
