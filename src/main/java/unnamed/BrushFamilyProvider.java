/*
 * Reads one value from the brush's family on each get call, chosen by kind: 0 gives a new copy of
 * the input model, 1 the client brush family id, and any other kind the paint animation loop
 * duration in milliseconds.
 */
package unnamed;

import androidx.ink.brush.BrushFamilyNative;

public final class BrushFamilyProvider implements Supplier2 {
    public final byte kind;
    public final StrokeBrush source;

    public BrushFamilyProvider(StrokeBrush source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return BrushFamilyNative.a.newCopyOfInputModel(source.getFamily());
            case 1:
                return BrushFamilyNative.a.getClientBrushFamilyId(source.getFamily());
            default:
                return BrushFamilyNative.a.getPaintAnimationLoopDurationMillis(source.getFamily());
        }
    }
}
