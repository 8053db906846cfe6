// Named only by BrowserTaskLambda kind(s) 1 that no file creates; members from those calls.
package unnamed;

/**
 * The captured value of BrowserTaskLambda kind 1, which launches two event tasks with it; no member of it is called.
 */
public final class RegistryEntry {
}
