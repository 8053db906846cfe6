/*
 * Concrete builder that passes its argument to AbstractProtoBuilder and adds no behaviour of its
 * own.
 */
package unnamed;

public final class ProtoBuilder extends AbstractProtoBuilder {
    public ProtoBuilder(com.google.protobuf.b bVar) {
        super(bVar);
    }
}
