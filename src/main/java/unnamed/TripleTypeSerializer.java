// Named only by LambdaDispatcher kind 25 that no file creates (a Triple serializer's descriptor builder); members from those calls.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TripleTypeSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public TripleTypeSerializer(KSerializer firstSerializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }
}
