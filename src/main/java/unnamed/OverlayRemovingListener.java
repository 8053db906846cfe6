/*
 * Keeps a view in a parent's ViewGroupOverlay while an animation or transition runs, and takes it
 * out when it finishes. While the overlay is shown, tagView's tag points to it, and the tag is
 * cleared on removal. overlayAdded starts true, so the constructor assumes the overlay is already
 * in place. A forward end removes the overlay and a reverse start adds it back. A pause detaches
 * it, and a resume reattaches it only if it has no parent. The transition end callback f removes
 * it only when overlayAdded is still true, so it is not removed a second time after
 * onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayRemovingListener extends AnimatorListenerAdapter implements lg5 {
    public final TransitionHost transition;
    public final ViewGroup overlayParent;
    public final View overlayView;
    public final View tagView;
    /**
     * True while this listener considers the overlay added; removeOverlay clears it and a reverse
     * start sets it again.
     */
    public boolean overlayAdded;

    public OverlayRemovingListener(TransitionHost transition, ViewGroup overlayParent, View overlayView, View tagView) {
        this.overlayAdded = true;
        this.transition = transition;
        this.overlayParent = overlayParent;
        this.overlayView = overlayView;
        this.tagView = tagView;
    }

    @Override
    public final void a(TimelineNode node) {}

    @Override
    public final void b() {}

    @Override
    public final void c() {}

    @Override
    public final void d(TimelineNode node) {
        node.B(this);
    }

    @Override
    public final void f(TimelineNode node) {
        if(this.overlayAdded) {
            this.removeOverlay();
        }
    }

    public final void removeOverlay() {
        this.tagView.setTag(2131297128, null);
        this.overlayParent.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        this.removeOverlay();
    }

    /**
     * A reverse end leaves the overlay in place, because the matching reverse start added it back.
     */
    @Override
    public final void onAnimationEnd(Animator anim, boolean isReverse) {
        if(!isReverse) {
            this.removeOverlay();
        }

    }

    @Override
    public final void onAnimationPause(Animator animation) {
        this.overlayParent.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        View overlayView = this.overlayView;
        // If the view still has a parent, it is not added again; transition.d() is called instead.
        if(overlayView.getParent() == null) {
            ViewGroup container = this.overlayParent;
            OverlayHelper.a(container, overlayView);
        } else {
            this.transition.d();
        }

    }

    @Override
    public final void onAnimationStart(Animator anim, boolean isReverse) {
        if(isReverse) {
            this.tagView.setTag(2131297128, this.overlayView);
            View overlayView = this.overlayView;
            ViewGroup container = this.overlayParent;
            OverlayHelper.a(container, overlayView);
            this.overlayAdded = true;
        }

    }
}
