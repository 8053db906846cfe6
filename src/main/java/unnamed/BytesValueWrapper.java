/*
 * Wraps the given value, passing it unchanged to BytesWrapperBase's constructor.
 */
package unnamed;

public final class BytesValueWrapper extends BytesWrapperBase {
    public BytesValueWrapper(com.google.protobuf.b bytes) {
        super(bytes);
    }
}
