package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

/** Puts the view's final clip (which may be null) in place when the reveal ends. */
public final class RevealListener extends AnimatorListenerAdapter {
    public final View view;
    public final Rect finalClip;

    public RevealListener(View view, Rect finalClip) {
        this.view = view;
        this.finalClip = finalClip;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setClipBounds(finalClip);
    }
}
