// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The window's drawn-gesture recognizer: DispatchCallback kind 5 records the stroke of the pointer that went down
 * first, classifies it on release and matches it against [events]' gestures, posting the outcome on [events] and
 * running a matched gesture's action through [listener] (the window). [buffer] holds one float per point for the
 * step lengths; [enabled] is the drawn-gesture switch, which no file sets. It is also the window's swipe recognizer
 * (SwitchLambda 6 reads the same window field as a GestureRecognizer).
 */
public final class GestureRecognizer2 extends GestureRecognizer {
    /** The most points one stroke keeps (MultiTask's editor samples at most 500). */
    public static final int MAX_POINTS = 500;

    public final GestureEvents events = new GestureEvents();
    public final Lazy buffer = LazyKt.lazy(() -> new float[MAX_POINTS]);
    public boolean enabled;
    public int activePointerId = -1;
    public final GestureListener4 listener;
    private final GestureStroke stroke = new GestureStroke(MAX_POINTS);

    /** The window: the drawn gestures' listener here, the swipe recognizer's (FinishListener) in the superclass. */
    public GestureRecognizer2(GestureListener4 listener) {
        super((FinishListener) listener);
        this.listener = listener;
    }

    public final GestureStroke getStroke() {
        return stroke;
    }
}
