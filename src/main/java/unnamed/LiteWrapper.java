/*
 * Passes its constructor argument unchanged to the LiteMessageBase constructor, adding nothing
 * else.
 */
package unnamed;

public final class LiteWrapper extends LiteMessageBase {
  public LiteWrapper(androidx.glance.appwidget.protobuf.d message) {
    super(message);
  }
}
