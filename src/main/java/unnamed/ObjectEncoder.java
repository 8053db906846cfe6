/*
 * Declares encoding callbacks keyed by a class reference. encodeDefault is the only shared
 * behavior: it wraps the view in a LambdaDispatcher and routes it through encodeValue.
 */
package unnamed;

public interface ObjectEncoder {
    void encodeHeader(bo0 classReference, rk2 builderAction);

    void encodeBody(bo0 classReference, rk2 property);

    void encodeElement(bo0 classReference, bo0 parentReference, ad3 serializer);

    default void encodeDefault(bo0 classReference, Id view) {
        this.encodeValue(classReference, new LambdaDispatcher(view, (byte)18));
    }

    void encodeValue(bo0 classReference, LambdaDispatcher dispatcher);
}
