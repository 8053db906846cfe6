package unnamed;

/**
 * The window BrowserMenuDispatcher routes menu events to. The dispatcher casts it to BrowserActivity for every
 * call, so nothing is called through this type.
 */
public interface BrowserMenuHost {
}
