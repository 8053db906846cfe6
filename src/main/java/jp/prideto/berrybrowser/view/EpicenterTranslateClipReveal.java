/*
 * A Visibility transition that slides a view between its own center and an epicenter rect. At the
 * same time it grows its clip bounds from that point, or shrinks them into it, and animates its Z
 * translation. Both capture methods store a ViewSnapshot for views that are not GONE. onAppear and
 * onDisappear turn those snapshots into the start and end holders for createRevealAnimator, which
 * plays three animators together. When no epicenter is set, resolveEpicenter uses the zero-size
 * center of the given rect.
 */
package jp.prideto.berrybrowser.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.EaseInterpolator;
import unnamed.IntFloatHolder;
import unnamed.IntFloatHolderEvaluator;
import unnamed.IntFloatHolderProperty;
import unnamed.RevealListener;
import unnamed.ViewSnapshot;

/**
 * Revealing / Collapsing the component from/to the epicenter, or from/to itself if no epicenter provided.
 */
public final class EpicenterTranslateClipReveal extends Visibility {
    /**
     * Both capture methods store the snapshot under this key, and onAppear and onDisappear read it
     * back by the same key.
     */
    private static final String PROPERTY_VALUES = "app:epicenterReveal:values";

    /**
     * createRevealAnimator attaches each of these interpolators to exactly one of its three
     * animators.
     */
    public final EaseInterpolator translationInterpolator = new EaseInterpolator((byte) 2);
    public final EaseInterpolator clipInterpolator = new EaseInterpolator((byte) 2);
    public final EaseInterpolator elevationInterpolator = new EaseInterpolator((byte) 2);

    public EpicenterTranslateClipReveal(Context context) {
        this(context, null);
    }

    public EpicenterTranslateClipReveal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bounds are recorded in local coordinates, from 0,0 to width,height. The clip from
     * getClipBounds is null when none is set, and later code checks for that.
     */
    public static void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        transitionValues.values.put(PROPERTY_VALUES,
                new ViewSnapshot(new Rect(0, 0, view.getWidth(), view.getHeight()), view.getClipBounds(),
                view.getTranslationX(), view.getTranslationY(), view.getTranslationZ(), view.getZ()));
    }

    /**
     * The horizontal and vertical animators each move an IntFloatHolder pair through
     * IntFloatHolderProperty, while the third animates TRANSLATION_Z directly. The listener gets
     * the final clip rect, which may be null.
     */
    public final AnimatorSet createRevealAnimator(View view, IntFloatHolder horizontalStart, IntFloatHolder verticalStart,
            float elevationFrom, IntFloatHolder horizontalEnd, IntFloatHolder verticalEnd, float elevationTo,
            Rect endClipRect) {
        AnimatorSet set = new AnimatorSet();
        Animator horizontalAnimator = ObjectAnimator.ofObject(view, new IntFloatHolderProperty((byte) 0),
                new IntFloatHolderEvaluator((byte) 0), new IntFloatHolder[]{horizontalStart, horizontalEnd});
        horizontalAnimator.setInterpolator(translationInterpolator);
        Animator verticalAnimator = ObjectAnimator.ofObject(view, new IntFloatHolderProperty((byte) 1),
                new IntFloatHolderEvaluator((byte) 0), new IntFloatHolder[]{verticalStart, verticalEnd});
        verticalAnimator.setInterpolator(clipInterpolator);
        Animator elevationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[]{elevationFrom, elevationTo});
        elevationAnimator.setInterpolator(elevationInterpolator);
        set.playTogether(horizontalAnimator, verticalAnimator, elevationAnimator);
        set.addListener(new RevealListener(view, endClipRect));
        return set;
    }

    /**
     * When no epicenter is set, this returns the center of the given rect as a zero-size rect. For
     * example, 0,0,200,100 gives 100,50,100,50.
     */
    public final Rect resolveEpicenter(Rect rect) {
        Rect epicenter = getEpicenter();
        if (epicenter != null) {
            return epicenter;
        }
        int centerX = rect.centerX();
        int centerY = rect.centerY();
        return new Rect(centerX, centerY, centerX, centerY);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        // A GONE view gets no snapshot, so the appear and disappear paths find none and return
        // null, meaning no animation.
        if (transitionValues.view.getVisibility() == View.GONE) {
            return;
        }
        captureValues(transitionValues);
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        if (transitionValues.view.getVisibility() == View.GONE) {
            return;
        }
        captureValues(transitionValues);
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        if (endValues != null) {
            Object value = endValues.values.get(PROPERTY_VALUES);
            ViewSnapshot values;
            if (value instanceof ViewSnapshot) {
                values = (ViewSnapshot) value;
            } else {
                values = null;
            }
            if (values != null) {
                Rect end = values.bounds;
                Rect start = resolveEpicenter(end);
                // The starting translation puts the view's center on the epicenter's center. For
                // example, bounds 0,0,200,100 with the epicenter at 300,250 give a translation of
                // 200,200.
                float translateLeftEnd = start.centerX() - end.centerX();
                float translateTopEnd = start.centerY() - end.centerY();
                // Z translation starts at the negated snapshot elevation and animates to the
                // captured translationZ.
                float elevationStart = -values.elevation;
                view.setTranslationX(translateLeftEnd);
                view.setTranslationY(translateTopEnd);
                view.setTranslationZ(elevationStart);
                // With a captured clip the reveal ends at that clip, and otherwise at the full
                // bounds.
                Rect clipBounds = values.clipBounds;
                if (clipBounds != null) {
                    end = clipBounds;
                }
                // The clip starts as a point at the epicenter, or at the center of the end rect
                // when no epicenter is set.
                Rect clip = resolveEpicenter(end);
                view.setClipBounds(clip);
                // Each holder groups one axis's two clip edges with that axis's translation.
                IntFloatHolder horizontalStart = new IntFloatHolder(clip.left, translateLeftEnd, clip.right);
                IntFloatHolder horizontalEnd = new IntFloatHolder(end.left, values.translationX, end.right);
                IntFloatHolder verticalStart = new IntFloatHolder(clip.top, translateTopEnd, clip.bottom);
                return createRevealAnimator(view, horizontalStart, verticalStart, elevationStart, horizontalEnd,
                        new IntFloatHolder(end.top, values.translationY, end.bottom), values.translationZ,
                        values.clipBounds);
            }
        }
        return null;
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // Both snapshots are required. The start snapshot supplies the clip and elevation, and the
        // end snapshot supplies the bounds and translations.
        if (startValues != null && endValues != null) {
            Object startValue = startValues.values.get(PROPERTY_VALUES);
            ViewSnapshot valuesStart;
            if (startValue instanceof ViewSnapshot) {
                valuesStart = (ViewSnapshot) startValue;
            } else {
                valuesStart = null;
            }
            if (valuesStart != null) {
                Object endValue = endValues.values.get(PROPERTY_VALUES);
                ViewSnapshot valuesEnd;
                if (endValue instanceof ViewSnapshot) {
                    valuesEnd = (ViewSnapshot) endValue;
                } else {
                    valuesEnd = null;
                }
                if (valuesEnd != null) {
                    // This mirrors onAppear. The view moves from its captured translation to the
                    // offset that centers it on the epicenter.
                    Rect start = valuesEnd.bounds;
                    Rect end = resolveEpicenter(start);
                    float x = end.centerX() - start.centerX();
                    float y = end.centerY() - start.centerY();
                    // The final Z translation is the negated start elevation, matching the value
                    // onAppear starts from.
                    float xEnd = -valuesStart.elevation;
                    float mViewX = valuesEnd.translationX;
                    float mViewY = valuesEnd.translationY;
                    float mViewZ = valuesEnd.translationZ;
                    Rect clipBounds = valuesStart.clipBounds;
                    // Without a captured clip, the collapse starts from the full start bounds.
                    if (clipBounds == null) {
                        clipBounds = valuesStart.bounds;
                    }
                    Rect clip = resolveEpicenter(clipBounds);
                    // The starting clip is applied immediately so the view is clipped before the
                    // first frame.
                    view.setClipBounds(clipBounds);
                    IntFloatHolder horizontalStart = new IntFloatHolder(clipBounds.left, mViewX, clipBounds.right);
                    IntFloatHolder horizontalEnd = new IntFloatHolder(clip.left, x, clip.right);
                    return createRevealAnimator(view, horizontalStart,
                            new IntFloatHolder(clipBounds.top, mViewY, clipBounds.bottom), mViewZ, horizontalEnd,
                            new IntFloatHolder(clip.top, y, clip.bottom), xEnd, valuesEnd.clipBounds);
                }
            }
        }
        return null;
    }
}
