package unnamed;

/**
 * Type BrowserViewModel implements; no caller uses a member of it.
 */
public interface Notifier2 {
}
