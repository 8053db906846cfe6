// Named only by BrowserTaskLambda kind(s) 4 that no file creates; members from those calls.
package unnamed;

/**
 * The captured value of BrowserTaskLambda kind 4, which launches a continuation and a follow-up task with it; no member of it is called.
 */
public final class SettingsFactory {
}
