// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

/**
 * What the drawn-gesture recognizer posts for a finished stroke that matched no gesture: kind 0 when template
 * matching found nothing, else the stroke kind AppHelpers.classifyStroke gave; time is the up event's time.
 */
public final class GestureResult {
    public final int kind;
    public final long time;

    public GestureResult(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }
}
