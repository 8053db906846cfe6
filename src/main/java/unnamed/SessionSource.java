// Named only by BrowserCoroutine kind 10 that no file creates; members from those calls (it is only cast and handed on).
package unnamed;

/** The source whose session BrowserCoroutine kind 10 hands to SessionJob (kind 23). */
public interface SessionSource {
}
