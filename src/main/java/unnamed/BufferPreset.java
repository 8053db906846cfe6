/*
 * Nine shared presets, each built with the same size argument 19; they are separate objects built
 * the same way, so code tells them apart by which constant it holds.
 */
package unnamed;

public final class BufferPreset extends BoundedSizeBuffer {
    public static final BufferPreset ALPHA = new BufferPreset(19);
    public static final BufferPreset SCALE_X = new BufferPreset(19);
    public static final BufferPreset SCALE_Y = new BufferPreset(19);
    public static final BufferPreset TRANSLATION_X = new BufferPreset(19);
    public static final BufferPreset TRANSLATION_Y = new BufferPreset(19);
    public static final BufferPreset ROTATION = new BufferPreset(19);
    public static final BufferPreset X = new BufferPreset(19);
    public static final BufferPreset Y = new BufferPreset(19);
    public static final BufferPreset ELEVATION = new BufferPreset(19);

    /**
     * Passes the size straight to BoundedSizeBuffer; the constructor is public, so more presets
     * can be made beside the shared ones.
     */
    public BufferPreset(int i) {
        super(i);
    }
}
