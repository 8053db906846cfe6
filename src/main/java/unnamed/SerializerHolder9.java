/*
 * Returns the ValueSerializer held by the lazy DefaultSerializer.lazySerializer, which builds it
 * on first use; any other type throws ClassCastException.
 */
package unnamed;

public final class SerializerHolder9 {
    public final ValueSerializer serializer() {
        return (ValueSerializer) ((kotlin.Lazy) DefaultSerializer.lazySerializer).getValue();
    }
}
