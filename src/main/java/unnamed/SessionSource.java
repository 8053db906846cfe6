// Named only by BrowserCoroutine kind 10 that no file creates: the source it casts its target to and
// hands SessionJob 23; no member is called through it (CloneableSession's calls may add members here).
package unnamed;

public interface SessionSource {
}
