/*
 * Computes a per-frame delay in milliseconds from the display's fastest refresh rate and a
 * configured offset. The constructor fixes both values once. Once something stores a positive
 * value in lastFrameTime, nextDelayMillis also adds the time elapsed since then.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;

public final class FrameTimer {

    public final float frameIntervalMs;
    public long lastFrameTime = -1;
    public final int frameOffset;

    public FrameTimer(Context context) {
        Display display;
        if (Build.VERSION.SDK_INT >= 30) {
            display = DisplayLookup.getDisplay(context);
        } else {
            display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        }
        // Element 0 is read without a length check, so the display must report at least one mode.
        Display.Mode[] supportedModes = display.getSupportedModes();
        float maxRefreshRate = supportedModes[0].getRefreshRate();
        for (int i = 1; i < supportedModes.length; i++) {
            float refreshRate = supportedModes[i].getRefreshRate();
            if (refreshRate > maxRefreshRate) {
                maxRefreshRate = refreshRate;
            }
        }
        // For example, a display with 60 and 120 Hz modes gives 1000 / 120 ≈ 8.33 ms.
        this.frameIntervalMs = 1000.0f / maxRefreshRate;
        this.frameOffset = PredictionConfig.getInstance().predictionOffset;
    }

    // Frame interval plus offset, extended by the time since the last frame and capped at 32 ms.
    public final int nextDelayMillis() {
        long lastFrameTime = this.lastFrameTime;
        int frameOffset = this.frameOffset;
        float frameIntervalMs = this.frameIntervalMs;
        if (lastFrameTime <= 0L) {
            // This branch is not capped: with 8.33 ms and offset 2 it returns 8 + 2 = 10.
            return (int) frameIntervalMs + frameOffset;
        }
        // With 8.33 ms, offset 2 and 5 ms elapsed, this gives (int)13.33 + 2 = 15. With 40 ms
        // elapsed, the sum of 50 is cut to 32.
        return Math.min(32, (int) (SystemClock.uptimeMillis() - this.lastFrameTime + frameIntervalMs) + frameOffset);
    }
}
