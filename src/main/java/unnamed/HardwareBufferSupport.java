/*
 * Picks one of two fixed usage masks by asking HardwareBuffer whether a 1×1 single-layer buffer
 * supports a test usage.
 */
package unnamed;

import android.hardware.HardwareBuffer;

public final class HardwareBufferSupport {

    public final boolean isUsageSupported(long usage) {
        return HardwareBuffer.isSupported(1, 1, 1, 1, usage | 0xb00);
    }

    public final long getSupportedUsageFlags() {
        return isUsageSupported(4_294_967_296L) ? 4_294_970_112L : 2_864L;
    }
}
