package unnamed;

/**
 * ThumbnailGenerator's second owner type: ServiceFactory kind 2 hands it the BrowserActivity
 * (as the first, the ActivityContext). No file reads a member of it.
 */
public interface ThumbnailQueue {
}
