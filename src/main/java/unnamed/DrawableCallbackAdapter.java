/*
 * Drawable.Callback that redirects a child drawable's redraw and scheduling requests to the host
 * AnimatedVectorDrawableCompat.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Forwards the callbacks of a child drawable to the host AnimatedDrawable.
 */
public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat host;

    public DrawableCallbackAdapter(androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat host) {
        this.host = host;
    }

    /**
     * Each callback ignores the drawable argument and acts on host, so a child's invalidation
     * redraws the whole host, and its frame runnables are scheduled and removed on the host.
     */
    @Override
    public final void invalidateDrawable(Drawable drawable) {
        host.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        host.scheduleSelf(runnable, time);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        host.unscheduleSelf(runnable);
    }
}
