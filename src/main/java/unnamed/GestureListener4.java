// Named by DispatchCallback kind 5 as its drawn-gesture recognizer's listener (GestureListener.kt is the
// gesture frame's stroke tracker, another thing under that name). The handler casts it to the window (BrowserActivity)
// to run the matched action, so no member is called through this type (as PatternListener).
package unnamed;

public interface GestureListener4 {
}
