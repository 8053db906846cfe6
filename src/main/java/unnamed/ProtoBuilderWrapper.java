/*
 * Passes its constructor argument unchanged to the ProtoMessageBase constructor, adding nothing
 * else.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ProtoMessageBase {
  public ProtoBuilderWrapper(com.google.protobuf.b message) {
    super(message);
  }
}
