/*
 * AutoCloseable wrapper over a fence handle built from either a SyncFenceV19 or a platform
 * SyncFence; a waits for the fence to signal and close releases the handle.
 */
package unnamed;

import android.hardware.SyncFence;

import androidx.hardware.SyncFenceV19;

public final class lz5 implements AutoCloseable {

    public final FenceHandle o;

    public lz5(SyncFenceV19 o) {
        this.o = o;
    }

    public lz5(SyncFence fence) {
        o = new PlatformFenceHandle(fence);
    }

    public final void a() {
        o.waitForSignal();
    }

    @Override
    public final void close() {
        o.close();
    }
}
