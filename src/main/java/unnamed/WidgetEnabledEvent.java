package unnamed;

/**
 * Posted on the app's EventSink when the first widget of a provider (fu and its subclasses) is placed: the
 * provider's simple class name, WidgetDisabledEvent's pair.
 */
public final class WidgetEnabledEvent {
    public final String widget;

    public WidgetEnabledEvent(String widget) {
        this.widget = widget;
    }
}
