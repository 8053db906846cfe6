// Named only by BrowserTaskLambda kind(s) 9 that no file creates; members from those calls.
package unnamed;

/**
 * The captured value of BrowserTaskLambda kind 9, which launches eight message tasks and a continuation with it; no member of it is called.
 */
public final class DoctorMessagePoster {
}
