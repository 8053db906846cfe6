package unnamed;

/**
 * Posted on the app's EventSink when the last widget of a provider (fu and its subclasses) is removed: the provider's
 * simple class name, so receivers can tell which widget was disabled (onEnabled sends the same name).
 */
public final class WidgetDisabledEvent {
    public final String widget;

    public WidgetDisabledEvent(String widget) {
        this.widget = widget;
    }
}
