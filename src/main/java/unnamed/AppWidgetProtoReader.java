/*
 * Builder wrapper that passes the given protobuf instance straight to GeneratedBuilder unchanged.
 */
package unnamed;

public final class AppWidgetProtoReader extends GeneratedBuilder {
    public AppWidgetProtoReader(androidx.glance.appwidget.protobuf.d instance) {
        super(instance);
    }
}
