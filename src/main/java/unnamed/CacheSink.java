// Named only by BrowserTaskLambda kind(s) 11 that no file creates; members from those calls.
package unnamed;

/**
 * The captured value of BrowserTaskLambda kind 11, which launches eight sync tasks with it; no member of it is called.
 */
public final class CacheSink {
}
