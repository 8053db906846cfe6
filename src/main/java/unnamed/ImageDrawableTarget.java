/*
 * Routes an image load's placeholder, error and success callbacks into a view's drawable, and runs
 * animatable drawables only while a lifecycle owner is started. Subclasses supply the view and the
 * drawable getter and setter. Every image callback goes through updateImage. The two lifecycle
 * callbacks set isStarted before calling updateAnimation, which starts or stops the current
 * drawable by that flag.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ImageDrawableTarget implements LifecycleObserver2 {
    private boolean isStarted;

    public void onStart(ImageSource placeholder) {
        updateImage(placeholder);
    }

    public abstract Drawable getDrawable();

    public abstract View getView();

    public void onError(ImageSource drawable) {
        updateImage(drawable);
    }

    @Override // unnamed.LifecycleObserver2
    public void onStart(LifecycleOwner owner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override // unnamed.LifecycleObserver2
    public void onStop(LifecycleOwner owner) {
        this.isStarted = false;
        updateAnimation();
    }

    public void onSuccess(ImageSource drawable) {
        updateImage(drawable);
    }

    public abstract void setDrawable(Drawable drawable);

    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void updateImage(ImageSource image) {
        // A null source sets a null drawable; otherwise the view's resources are used to convert
        // it.
        Drawable drawable = image != null ? AndroidUtils.toDrawable(image, getView().getResources()) : null;
        Drawable drawable2 = getDrawable();
        // Stopping the outgoing animation first keeps it from running once it is replaced.
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(drawable);
        updateAnimation();
    }
}
