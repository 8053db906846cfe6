package unnamed;

import kotlinx.serialization.KSerializer;

/** IndexingConfig's companion, as SerializerHolder7 is CosmeticRules'. */
public final class IndexingConfigCompanion {
    public final KSerializer serializer() {
        return IndexingSerializer.INSTANCE;
    }
}
