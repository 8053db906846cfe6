// Named only by SearchViewModel, which creates one for its debouncer field and calls nothing on it; no file shows more of it.
package unnamed;

public final class Debouncer {
}
