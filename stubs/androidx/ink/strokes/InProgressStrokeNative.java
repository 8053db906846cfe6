// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.strokes;

/** An in-progress stroke's native side: here only the batch of its inputs so far. */
public final class InProgressStrokeNative {
    public static final InProgressStrokeNative a = new InProgressStrokeNative();

    /** Makes a new in-progress stroke and returns its pointer (the pointer of its input batch). */
    public long create() {
        return StrokeInputBatchNative.a.create();
    }
}
