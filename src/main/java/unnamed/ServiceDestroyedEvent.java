package unnamed;

/** Posted on the app's event bus when the download job service has run onDestroy. */
public final class ServiceDestroyedEvent {
    public static final ServiceDestroyedEvent INSTANCE = new ServiceDestroyedEvent();

    private ServiceDestroyedEvent() {
    }
}
