// A SyncFenceCompat backed by the platform SyncFence (API 33), which CompatApi.setFence hands back to the Image.
package unnamed;

import android.hardware.SyncFence;

public final class PlatformFence implements FenceImpl {
    public final SyncFence fence;

    public PlatformFence(SyncFence fence) {
        this.fence = fence;
    }
}
