// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** androidx.ink's Stroke under the name the gesture editor uses: a finished stroke's brush and inputs. */
public final class StrokeEntry {
    public final BrushHolder brush;
    public final InputBatch inputs;
    /** The same inputs as MultiTask's stroke sampler reads them. */
    public final StrokeSamples batch;

    public StrokeEntry(BrushHolder brush, InputBatch inputs) {
        this.brush = brush;
        this.inputs = inputs;
        this.batch = new StrokeSamples(inputs.nativePointer());
    }
}
