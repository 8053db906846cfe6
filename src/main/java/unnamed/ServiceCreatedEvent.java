package unnamed;

/** Posted on the app's event bus when the download job service has run onCreate. */
public final class ServiceCreatedEvent {
    public static final ServiceCreatedEvent INSTANCE = new ServiceCreatedEvent();

    private ServiceCreatedEvent() {
    }
}
