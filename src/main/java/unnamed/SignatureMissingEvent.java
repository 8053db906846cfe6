package unnamed;

/** Posted on the event bus at start when the app's signing certificate could not be read. */
public final class SignatureMissingEvent {
    public static final SignatureMissingEvent INSTANCE = new SignatureMissingEvent();

    private SignatureMissingEvent() {
    }
}
