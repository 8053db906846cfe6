package unnamed;

import kotlinx.serialization.KSerializer;

/** SampledVectors' companion: the serializer of its one field, combined (the float array). */
public final class SampledVectorsCompanion {
    public final KSerializer serializer() {
        return SampledVectorsSerializer.INSTANCE;
    }
}
