// Named only by BrowserTaskLambda kind(s) 8 that no file creates; members from those calls.
package unnamed;

/**
 * The captured value of BrowserTaskLambda kind 8, which launches an action task and a follow-up task with it; no member of it is called.
 */
public final class WiredGraph {
}
