// Named only by SwitchLambda kind 6 (TabManagerBridge.attachTab's touch handler, which nothing calls); members from those calls.
package unnamed;

/**
 * Who is told when a swipe gesture is finished: the swipe recognizer's listener. SwitchLambda kind 6 casts it to the
 * window (BrowserActivity) to perform the matched action, so no member is called through this type (as PatternListener).
 */
public interface FinishListener {
}
