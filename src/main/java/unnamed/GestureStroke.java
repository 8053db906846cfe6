// Named only by DispatchCallback kind 5 (GestureRecognizer2.getStroke()) that no file creates; members from those calls.
package unnamed;

/**
 * The drawn stroke the window's recognizer records: its points (x, y and the time since the first point) in an
 * ArrayBuffer, as MultiTask's editor copies an ink stroke for AppHelpers.classifyStepPattern and buildNormals.
 * pointCount = 0 starts a new stroke; resample writes the step lengths that the classifier reads (PointBuffer.copyTo).
 */
public final class GestureStroke extends ArrayBuffer {
    public int pointCount;
    public final int maxPoints;
    private long startTime;

    public GestureStroke(int maxPoints) {
        super(maxPoints);
        this.maxPoints = maxPoints;
    }

    public final void addPoint(float x, float y, long time) {
        if (pointCount == 0) {
            startTime = time;
        }
        size = pointCount;
        add(x, y, (float) (time - startTime));
        pointCount = size;
    }

    public final void resample(float[] out) {
        size = pointCount;
        featureCount = pointCount;
        computeFeatures(out);
    }
}
