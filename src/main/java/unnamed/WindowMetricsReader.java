/*
 * Builds WindowSource values from either an Activity or a Context, pairing window bounds with
 * display density; INSTANCE and LEGACY_INSTANCE are two separate objects of the same class. The
 * activity path gets its rect from CompatFactory.selectImpl() and its density from the calculator
 * passed in, while the context path reads both from the WindowManager's current window metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowMetricsReader implements MetricsCalculator, WindowFactory {

    public static final WindowMetricsReader INSTANCE = new WindowMetricsReader();
    public static final WindowMetricsReader LEGACY_INSTANCE = new WindowMetricsReader();

    @Override
    public final WindowSource createActivityWindow(Activity activity, MetricsCalculator metricsCalculator) {
        SystemBarRectProvider.DEFAULT_PROVIDER.getClass();
        Rect cutoutRect = CompatFactory.selectImpl().getCutoutRect(activity);

        return new WindowSource(
            new Size2(cutoutRect),
            metricsCalculator.getDensity(activity)
        );
    }

    @Override
    public final WindowSource createContextWindow(Context context, MetricsCalculator metricsCalculator) {
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's one.
        WindowManager wm = context.isUiContext() ? (WindowManager) context.getSystemService(WindowManager.class)
            : (WindowManager) context.getApplicationContext().getSystemService(WindowManager.class);

        return new WindowSource(
            wm.getCurrentWindowMetrics().getBounds(),
            wm.getCurrentWindowMetrics().getDensity()
        );
    }

    @Override
    public final float getDensity(Context context) {
        return ((WindowManager) context.getSystemService(WindowManager.class))
            .getCurrentWindowMetrics().getDensity();
    }
}
