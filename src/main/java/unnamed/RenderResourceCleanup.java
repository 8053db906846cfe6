/*
 * The steps run in a fixed order. The hardware buffer goes first, then one transaction detaches
 * any still-valid surfaces. After it commits, the surfaces are released, the image reader is
 * closed and the render node's display list is discarded. The callback runs last. Every resource
 * except the bitmap holder may be null and is then skipped.
 */
package unnamed;

import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.os.Build;

import java.util.HashMap;

/**
 * Releases the held rendering resources and runs the optional cleanup callback.
 */
public final class RenderResourceCleanup extends BaseLambda implements NoArgFunction {

    public final BitmapHolder bitmapHolder;
    public final ResponseBodyWrapper firstSurface;
    public final ResponseBodyWrapper secondSurface;
    public final ImageReaderHolder imageReader;
    public final RenderNode renderNode;
    public final SwitchingProvider cleanupHandle;

    public RenderResourceCleanup(
        final BitmapHolder bitmapHolder,
        final ResponseBodyWrapper firstSurface,
        final ResponseBodyWrapper secondSurface,
        final ImageReaderHolder imageReader,
        final RenderNode renderNode,
        final SwitchingProvider cleanupHandle
    ) {
        super(0);
        this.bitmapHolder = bitmapHolder;
        this.firstSurface = firstSurface;
        this.secondSurface = secondSurface;
        this.imageReader = imageReader;
        this.renderNode = renderNode;
        this.cleanupHandle = cleanupHandle;
    }

    @Override
    public final Object get() {
        try {
            BitmapHolder bitmapHolder = this.bitmapHolder;
            HardwareBuffer hardwareBuffer = bitmapHolder.hardwareBuffer;
            // The buffer is closed only when present, but the holder's reference is cleared either
            // way so it never points at a closed buffer.
            if (hardwareBuffer != null) {
                hardwareBuffer.close();
            }
            bitmapHolder.hardwareBuffer = null;
            HashMap map = new HashMap<>();
            int sdk = Build.VERSION.SDK_INT;
            TransactionFactory factory = SurfaceCompat.TRANSACTION_FACTORY;
            SurfaceTransaction transaction;
            // API level 33 is the cutoff between the two transaction implementations.
            if (sdk >= 33) {
                transaction = factory.createModern();
            } else {
                transaction = factory.createLegacy();
            }
            if (firstSurface != null) {
                SurfaceHandle surface = (SurfaceHandle) firstSurface.wrapped;
                // Surfaces that are no longer valid are left out of the transaction; valid ones
                // are reparented to null.
                if (surface.isValid()) {
                    transaction.reparent(surface, null);
                }
            }
            if (secondSurface != null) {
                SurfaceHandle surface = (SurfaceHandle) secondSurface.wrapped;
                if (surface.isValid()) {
                    transaction.reparent(surface, null);
                }
            }
            map.clear();
            // Committed and closed before the surfaces are released below, so the reparenting
            // applies while they are still held.
            transaction.commit();
            transaction.close();
            if (firstSurface != null) ((SurfaceHandle) firstSurface.wrapped).release();
            if (secondSurface != null) ((SurfaceHandle) secondSurface.wrapped).release();
            if (imageReader != null) imageReader.close();
            if (renderNode != null) renderNode.discardDisplayList();
            // Runs after every resource above has been released, and Unit is returned once it
            // completes.
            if (cleanupHandle != null) cleanupHandle.invoke();
            return UnitResult.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
