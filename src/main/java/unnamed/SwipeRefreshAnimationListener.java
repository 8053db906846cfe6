/*
 * An animation listener for a SwipeRefreshLayout, where kind chooses what happens when an
 * animation ends. Start and repeat events do nothing. With kind 0 and q set, it sets N's alpha to
 * 255 and starts N. It then calls the listener p when S is set and p is non-null, and copies H's
 * top into B. With kind 0 and q not set, it calls l(). Any other kind clears H's listener and
 * current animation, then starts a new 150 ms SwipeRefreshAnimation of kind 1 on H.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout layout;
    public final byte kind;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout layout, byte kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                if (this.layout.q) {
                    this.layout.N.setAlpha(255);
                    this.layout.N.start();
                    if (this.layout.S) {
                        RefreshListener listener = this.layout.p;
                        if (listener != null) listener.onRefresh();
                    }
                    this.layout.B = this.layout.H.getTop();
                } else {
                    this.layout.l();
                }
                break;
            default:
                this.layout.P = new SwipeRefreshAnimation(this.layout, (byte) 1);
                this.layout.P.setDuration(150L);
                this.layout.H.animationListener = null;
                this.layout.H.clearAnimation();
                this.layout.H.startAnimation(this.layout.P);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        switch (kind) {
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (kind) {
        }
    }
}
