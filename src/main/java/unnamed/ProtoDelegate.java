/*
 * Builder that wraps a protobuf-lite message and passes it straight to GeneratedBuilder.
 */
package unnamed;

public final class ProtoDelegate extends GeneratedBuilder {
    public ProtoDelegate(androidx.glance.appwidget.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
