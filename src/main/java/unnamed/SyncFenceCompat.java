// Named only by CompatApi's image-fence helpers (androidx.graphics' SyncFenceCompat, which is not on the class path):
// a fence as CompatApi reads it from an Image and hands it back, backed by the platform SyncFence.
package unnamed;

import android.hardware.SyncFence;

public final class SyncFenceCompat {
    public final FenceImpl impl;

    public SyncFenceCompat(SyncFence fence) {
        this.impl = new PlatformFence(fence);
    }
}
