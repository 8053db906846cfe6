/*
 * Measures one child view of a ConstraintLayout. measureChild turns the widget's requested size
 * and dimension behaviors, held in a MeasureResult, into Android MeasureSpecs and measures the
 * view. It writes the measured size, the baseline and a changed flag back into that same
 * MeasureResult. The padding and parent-spec fields are read during each call, so the caller
 * assigns them before measuring. A previous measurement is reused when the specs stay compatible,
 * and a second pass runs when min, max or ratio limits alter the first.
 */
package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChildMeasurer {
    /**
     * Layout padding deducted from the space given to children; each of these fields is 0 until
     * assigned.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    /**
     * The parent's incoming MeasureSpecs, from which the specs for non-fixed child sizes are
     * derived; 0 until set.
     */
    public int widthMeasureSpec;
    public int heightMeasureSpec;

    /**
     * Its flags word decides whether earlier measurements may be reused and whether aspect ratios
     * are applied in measureChild.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout owner;

    public ChildMeasurer(ConstraintLayout layout, ConstraintLayout Owner) {
        this.layout = layout;
        this.owner = Owner;
    }

    /**
     * True when an earlier spec can stand in for a new one: the two are identical, or the new spec
     * is EXACTLY size while the earlier one was AT_MOST or UNSPECIFIED. Example: earlier AT_MOST
     * 500, widget width 300, new EXACTLY 300 gives true; new EXACTLY 320 gives false.
     */
    public static boolean isSpecCompatible(int spec, int preSpec, int size) {
        if (spec == preSpec) return true;
        int specMode = MeasureSpec.getMode(spec);
        int preSpecMode = MeasureSpec.getMode(preSpec);
        int specSize = MeasureSpec.getSize(preSpec);
        return preSpecMode == MeasureSpec.EXACTLY
                && (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED)
                && size == specSize;
    }

    public final void measureChild(LayoutWidget widget, MeasureResult result) {

        // A null widget, or one without a parent, returns with result untouched.
        if (widget == null) return;

        WidgetAnchor anchorRight = widget.rightAnchor;
        WidgetAnchor anchorLeft = widget.leftAnchor;
        // 8 is View.GONE
        if (widget.visibility == 8) {
            // A hidden child takes no space, so its size and baseline are zeroed without measuring
            // the view.
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            result.measuredBaseline = 0;
            return;
        }
        if ((widget.parent == null)) return;

        final LayoutWidget parent;
        int sizeSpecW = 0;
        int sizeSpecH = 0;
        int contentWidth = result.width;
        int contentHeight = result.height;

        int horizontalPadding = this.paddingLeft + this.paddingRight;
        int verticalPadding =  this.paddingTop;
        Object sharedState = ConstraintLayout.B;
        int widthBehavior = result.widthBehavior;
        int heightBehavior = result.heightBehavior;
        View childView = widget.view;

        // Index 0 builds an EXACTLY spec of the requested width. Indexes 1 and 2 derive a
        // WRAP_CONTENT (-2) spec from the parent spec. Index 3 derives a MATCH_PARENT (-1) spec
        // whose deducted space includes the left and right anchor margins. Any other index leaves
        // the spec at 0, which means UNSPECIFIED with size 0.
        int widthType = DialogUtils.behaviorIndex(widthBehavior);
        switch (widthType) {
            case 0:
                sizeSpecW = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
                break;
            case 1:
                sizeSpecW = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, verticalPadding, -2);
                break;
            case 2:
                sizeSpecW = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, verticalPadding, -2);
                boolean isVerticalSplitter = widget.defaultWidthMode == 1;
                int strategy = result.measureStrategy;

                // Strategy 2 always pins the width to the widget's current width with EXACTLY.
                // Strategy 1 pins it only when default width mode is not 1, the view's measured
                // height already matches the widget, or the width is fixed.
                if (strategy == 1 || strategy == 2) {
                    boolean isSameHeight = childView.getMeasuredHeight() == widget.getHeight();
                    if (strategy == 2 || !isVerticalSplitter || (isVerticalSplitter && isSameHeight) || widget.isWidthFixed()) {
                        sizeSpecW = MeasureSpec.makeMeasureSpec(widget.getWidth(), MeasureSpec.EXACTLY);
                    }
                }
                break;
            case 3:
                if (anchorLeft != null) {
                    verticalPadding += anchorLeft.margin;
                }
                if (anchorRight != null) {
                    verticalPadding += anchorRight.margin;
                }
                sizeSpecW = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, verticalPadding, -1);
        }

        int heightType = DialogUtils.behaviorIndex(heightBehavior);
        switch (heightType) {
            case 0:
                sizeSpecH = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
                break;
            case 1:
                sizeSpecH = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, horizontalPadding, -2);
                break;
            case 2:
                sizeSpecH = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, horizontalPadding, -2);
                boolean isHorizontalSplitter = widget.defaultHeightMode == 1;
                int strategy = result.measureStrategy;
                // Mirror of the width rule; with default height mode 1, the view's measured width
                // must already match the widget.
                if (strategy == 1 || strategy == 2) {
                    boolean isSameWidth = childView.getMeasuredWidth() == widget.getWidth();

                    if (strategy == 2 || !isHorizontalSplitter || (isHorizontalSplitter && isSameWidth) || widget.isHeightFixed()) {
                        sizeSpecH = MeasureSpec.makeMeasureSpec(widget.getHeight(), MeasureSpec.EXACTLY);
                    }
                }
                break;
            case 3:
                verticalPadding = this.heightMeasureSpec;
                if (anchorLeft != null) {
                    horizontalPadding += widget.topAnchor.margin;
                }
                if (anchorRight != null) {
                    horizontalPadding += widget.bottomAnchor.margin;
                }
                sizeSpecH = ViewGroup.getChildMeasureSpec(verticalPadding, horizontalPadding, -1);
        }

        final ConstraintLayout constraintLayout = this.layout;
        parent = (WidgetContainer) widget.parent;
        // reuse the previous measurement when the new specs still fit it
        if ( parent != null && ConstraintFlags.hasFlag(constraintLayout.u, 256) && childView.getMeasuredWidth() == widget.getWidth() && childView.getMeasuredWidth() < parent.getWidth() && childView.getMeasuredHeight() == widget.getHeight() && childView.getMeasuredHeight() < parent.getHeight() && childView.getBaseline() == widget.baselineDistance && !widget.isMeasureDirty() && isSpecCompatible(widget.lastWidthSpec, sizeSpecW, widget.getWidth()) && isSpecCompatible(widget.lastHeightSpec, sizeSpecH, widget.getHeight())) {

            // Reuse needs the layout's reuse flag and a view whose measured size equals the widget
            // and is strictly smaller than the parent on both axes. The baseline must be
            // unchanged, no re-measure pending, and both new specs compatible with the last ones;
            // the widget's size then stands as the result.
            result.measuredWidth = widget.getWidth();
            result.measuredHeight = widget.getHeight();
            result.measuredBaseline = widget.baselineDistance;
            return;
        }

        // A raw behavior of 3 on one axis plus a positive dimensionRatio lets that axis be derived
        // from the other. The other axis qualifies as the source only with behavior 1 or 4.
        final boolean validParentWidthContraint = widthBehavior == 3;
        final boolean validParentHeightContraint = heightBehavior == 3;
        final boolean validHeightRatio = heightBehavior == 4 || heightBehavior == 1;
        final boolean validWidthRatio = widthBehavior == 4 || widthBehavior == 1;

        boolean hasWidthRatio = validParentWidthContraint && widget.dimensionRatio > 0.0f;
        boolean hasHeightRatio = validParentHeightContraint && widget.dimensionRatio > 0.0f;

        // A widget without a view returns here with result unchanged.
        if (childView == null) return;
        final ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) childView.getLayoutParams();
        int measureStrategy = result.measureStrategy;
        int childWidth;
        int childHeight;
        int baseline;
        // The view is measured unless the strategy is neither 1 nor 2, both behaviors are 3 and
        // both default modes are 0; in that case size and baseline are reported as 0 without
        // calling measure.
        if (measureStrategy == 1 || measureStrategy == 2 || !validParentWidthContraint || widget.defaultWidthMode != 0 || !validParentHeightContraint || widget.defaultHeightMode != 0) {
            // A helper view paired with a flow widget measures the virtual layout itself instead
            // of going through View.measure.
            if (childView instanceof ReferencedViewsHelper && (widget instanceof ConstraintFlowLayout)) {
                final ConstraintFlowLayout constraintFlowLayout = (ConstraintFlowLayout) widget;
                ReferencedViewsHelper referencedViewsHelper = (ReferencedViewsHelper) childView;
                referencedViewsHelper.measureVirtual(constraintFlowLayout, sizeSpecW, sizeSpecH);
            } else {
                childView.measure(sizeSpecW, sizeSpecH);
            }

            // Recording the specs lets the next call's reuse check compare against them.
            widget.lastWidthSpec = sizeSpecW;
            widget.lastHeightSpec = sizeSpecH;
            widget.measureRequested = false;
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();
            baseline = childView.getBaseline();
            childWidth = measuredWidth;
            childHeight = measuredHeight;
            // Limits apply min first, then max, so min 100 with max 80 turns a 120-pixel child
            // into 80; a limit of 0 or less is ignored.
            int minWidth = widget.minWidth;
            if (minWidth > 0) {
                childWidth = Math.max(minWidth, childWidth);
            }
            int maxWidth = widget.maxWidth;
            if (maxWidth > 0) {
                childWidth = Math.min(maxWidth, childWidth);
            }
            int minHeight = widget.minHeight;
            if (minHeight > 0) {
                childHeight = Math.max(minHeight, childHeight);
            }
            int maxHeight = widget.maxHeight;
            if (maxHeight > 0) {
                childHeight = Math.min(maxHeight, childHeight);
            }
            // Unless layout flag 1 is set, the ratio overrides the clamped size with rounding:
            // height 201 at ratio 1.5 gives width (int)(301.5 + 0.5) = 302, and width 301 gives
            // height (int)(200.67 + 0.5) = 201.
            if (!ConstraintFlags.hasFlag(constraintLayout.u, 1)) {
                if (hasWidthRatio && validHeightRatio) {
                    childWidth = (int) ((childHeight * widget.dimensionRatio) + 0.5f);
                } else if (hasHeightRatio && validWidthRatio) {
                    childHeight = (int) ((childWidth / widget.dimensionRatio) + 0.5f);
                }
            }

            // When limits or the ratio changed a dimension, only the changed axis becomes an
            // EXACTLY spec before the view is measured again; the final size and baseline come
            // from that second pass.
            if (measuredWidth != childWidth || measuredHeight != childHeight) {
                if (measuredWidth != childWidth) {
                    sizeSpecW = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                }
                if (measuredHeight != childHeight) {
                    sizeSpecH = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                }

                childView.measure(sizeSpecW, sizeSpecH);
                widget.lastWidthSpec = sizeSpecW;
                widget.lastHeightSpec = sizeSpecH;
                widget.measureRequested = false;
                childWidth = childView.getMeasuredWidth();
                childHeight = childView.getMeasuredHeight();
                baseline = childView.getBaseline();
            }

        } else {
            childWidth = 0;
            baseline = 0;
            childHeight = 0;
        }

        // getBaseline returns -1 for a view without a baseline, yet needsBaseline forces
        // hasBaseline true even then. A differing baseline counts as a change only when it is not
        // -1.
        boolean hasBaseline = baseline != -1;
        // The comparison is against the width and height requested in result, not the widget's
        // earlier size.
        result.sizeChanged = childWidth != contentWidth || childHeight != contentHeight;
        if (layoutParams.needsBaseline) {
            hasBaseline = true;
        }
        if (hasBaseline && baseline != -1 && widget.baselineDistance != baseline) {
            result.sizeChanged = true;
        }
        result.measuredWidth = childWidth;
        result.measuredHeight = childHeight;
        result.measuredHasBaseline = hasBaseline;
        result.measuredBaseline = baseline;
    }
}
