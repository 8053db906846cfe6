package unnamed;

import android.util.Log;

import androidx.ink.geometry.BoxAccumulator;
import androidx.ink.geometry.MutableBox;
import androidx.ink.strokes.InProgressStrokeNative;

/** State about the shape of an in-progress stroke. */
public final class InProgressShape {
  public int lastIndex = Integer.MIN_VALUE;
  public final NativeInProgressStroke stroke = new NativeInProgressStroke();
  public final BoxAccumulator boundsAccumulator = new BoxAccumulator();

  // Scratch space to avoid allocations in the inner loop.
  public final BoxAccumulator scratchBounds = new BoxAccumulator();
  public final BoxAccumulator tempBounds = new BoxAccumulator();

  public boolean hasInputs;
  public boolean hasBox;
  public boolean hasCache;
  public boolean isDone;
  public boolean hasCachedBounds;

  /** Enqueues the given inputs into the native stroke; failures are logged. */
  public final void enqueueInputs(MutableInputBatch inputBatch, InputBatch inputs) {
    try {
      // A false return is turned into an exception so that both failures reach the same log line.
      // The version is bumped only on success.
      if (!InProgressStrokeNative.INSTANCE.enqueueInputs(
          stroke.getNativePointer(), inputBatch.getNativePointer(), inputs.getNativePointer())) {
        throw new IllegalStateException("Should have thrown an exception if enqueueInputs failed.");
      }
      stroke.version += 1L;
    } catch (Throwable e) {
      // Errors are swallowed here, so callers cannot tell whether the inputs were enqueued.
      Log.w("InkInProgressShape", "Error during InProgressStroke.enqueueInputs", e);
    }
  }

  /**
   * Returns a bounding box for the meshes of all brush coats, or null if there is none.
   */
  public final MutableBox computeBounds() {
    // Starts empty on each call. Coats whose mesh bounds are null add nothing, and if no coat adds
    // anything the result is null.
    scratchBounds.reset();
    int brushCoatCount = stroke.getBrushCoatCount();
    for (int i = 0; i < brushCoatCount; i++) {
      stroke.fillMeshBounds(i, tempBounds);
      MutableBox box = tempBounds.c();
      if (box != null) {
        scratchBounds.b(box.a, box.b);
        scratchBounds.b(box.c, box.d);
      }
    }
    return scratchBounds.c();
  }

  /** Clears all internal state. */
  public final void clear() {
    hasInputs = false;
    hasCache = false;
    isDone = false;
    hasCachedBounds = false;
    hasBox = false;
    // The flags are reset first. As in enqueueInputs, every mutation of the native stroke also
    // drops the cached value or bumps the version.
    InProgressStrokeNative.INSTANCE.clear(stroke.getNativePointer());
    stroke.cachedValue = null;
    stroke.version += 1L;
  }
}
