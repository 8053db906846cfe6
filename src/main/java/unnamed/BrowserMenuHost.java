package unnamed;

/**
 * The host of a BrowserMenuDispatcher (its host field): the browser window. Every user casts it
 * to BrowserActivity before calling it, so the type itself declares nothing.
 */
public interface BrowserMenuHost {
}
