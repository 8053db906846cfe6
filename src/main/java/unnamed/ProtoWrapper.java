/*
 * Adds no behaviour; passes the given message to ProtoBuilder.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBuilder {

    public ProtoWrapper(androidx.glance.appwidget.protobuf.d message) {
        super(message);
    }
}
