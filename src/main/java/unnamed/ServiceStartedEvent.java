package unnamed;

/** Posted on the app's event bus when the download job service has run onStartJob. */
public final class ServiceStartedEvent {
    public static final ServiceStartedEvent INSTANCE = new ServiceStartedEvent();

    private ServiceStartedEvent() {
    }
}
