/*
 * One-shot layout listener that places a FloatingCardView relative to an anchor view once layout
 * has given the anchor a size. On the first layout change it unregisters itself and clamps both
 * fractions to 0..1. It scales them by the anchor's width and height to get pixel offsets, then
 * posts a FloatingCardPositioner to the card view held by the presenter's binding. Every kind
 * value runs the same steps.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.view.View;

import jp.prideto.berrybrowser.widget_view.FloatingCardView;

public final class FloatingCardAnchor implements View.OnLayoutChangeListener {
    public final byte kind;
    public final View anchorView;
    public final float xFraction;
    public final float yFraction;
    public final FloatingCardPresenter presenter;

    public FloatingCardAnchor(View view, float f, float f2, FloatingCardPresenter floatingCardPresenter, byte b) {
        this.kind = b;
        this.anchorView = view;
        this.xFraction = f;
        this.yFraction = f2;
        this.presenter = floatingCardPresenter;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                View anchor = this.anchorView;
                float f = this.xFraction;
                float f2 = this.yFraction;
                FloatingCardPresenter cardPresenter = this.presenter;
                // Removing the listener first makes the placement run once; otherwise each later
                // layout pass would post another positioner.
                view.removeOnLayoutChangeListener(this);
                // For example an xFraction of 0.25 on a 400 px wide anchor gives 100, while 1.5 is
                // clamped to 1 and gives 400, and a negative fraction gives 0.
                float clamp = RangesKt.coerceIn(f, 0.0f, 1.0f) * anchor.getWidth();
                float clamp2 = RangesKt.coerceIn(f2, 0.0f, 1.0f) * anchor.getHeight();
                FloatingCardView floatingCardView = (FloatingCardView) cardPresenter.binding.cardView;
                // Throws NullPointerException here if the binding holds no card view.
                floatingCardView.getClass();
                // Posting defers the positioning to the card view's message queue, so it runs
                // after the current layout pass.
                floatingCardView.post(new FloatingCardPositioner(floatingCardView, clamp, clamp2));
                return;
            default:
                View anchor2 = this.anchorView;
                float f3 = this.xFraction;
                float f4 = this.yFraction;
                FloatingCardPresenter cardPresenter2 = this.presenter;
                view.removeOnLayoutChangeListener(this);
                float clamp3 = RangesKt.coerceIn(f3, 0.0f, 1.0f) * anchor2.getWidth();
                float clamp4 = RangesKt.coerceIn(f4, 0.0f, 1.0f) * anchor2.getHeight();
                FloatingCardView floatingCardView2 = (FloatingCardView) cardPresenter2.binding.cardView;
                floatingCardView2.getClass();
                floatingCardView2.post(new FloatingCardPositioner(floatingCardView2, clamp3, clamp4));
                return;
        }
    }
}
