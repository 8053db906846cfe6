package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Serialized through JsonElementSerializer, which covers every subclass.
 */
@Serializable(
   with = JsonElementSerializer.class
)
public abstract class JsonElement {
   public static final JsonElementCompanion Companion = new JsonElementCompanion();

   public abstract void appendTo(StringBuilder builder);
}
