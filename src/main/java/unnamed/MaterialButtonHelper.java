/*
 * Builds and updates a MaterialButton background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with a separate rz2 as the ripple's mask.
 * createBackground assembles that tree from the helper's public fields. getDrawableLayer walks
 * back into the tree, so updateShapeAppearance and updateTint can reapply the current fields to
 * the existing layers without rebuilding. updatePadding changes the vertical insets, calls
 * createBackground while initialized is false, and shifts the button padding by the same amount.
 * The update methods touch no layers until createBackground has run, because rippleDrawable stays
 * null before then.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearance;

public final class MaterialButtonHelper {
    public boolean toggleable;
    public boolean updateEnabled = true;
    public final MaterialButton button;
    /**
     * Assigned to the Q field of the tinted layer in createBackground, and left unassigned when
     * null.
     */
    public ShadowTheme shadowTheme;
    public ShapeAppearance shapeAppearance;
    /**
     * Mask layer of rippleDrawable, replaced each time createBackground runs.
     */
    public rz2 backgroundDrawable;
    /**
     * Converted to float and passed to x on both layers, both in createBackground and again in
     * updateTint.
     */
    public int cornerRadius;
    /**
     * Root of the drawable tree set as the button's internal background. It is null until
     * createBackground runs, and getDrawableLayer returns null while it is.
     */
    public RippleDrawable rippleDrawable;
    /**
     * The four insets are handed to the InsetDrawable; insetTop and insetBottom are also the old
     * values that updatePadding subtracts.
     */
    public int insetBottom;
    public int strokeWidth;
    public ShapeModel shapeModel;
    /**
     * Chooses the value given to w on layer 0: the color resolved from the button by
     * IntCompare.resolveColor when true, otherwise 0.
     */
    public boolean useThemeColor = false;
    /**
     * While false, updatePadding calls createBackground.
     */
    public boolean initialized = false;
    public ts4 shapeOverlay;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean roundedCorners = false;
    public PorterDuff.Mode tintMode;
    public ColorStateList tint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Passed to q on layer 1 at the end of createBackground.
     */
    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the rz2 at index 1 of the inner LayerDrawable (the tinted layer) when inverted is
     * false, and index 0 (the background layer) when true. It returns null when rippleDrawable is
     * null or has no layers. The casts rely on ripple layer 0 being the InsetDrawable around a
     * LayerDrawable, as createBackground builds it.
     */
    public final rz2 getDrawableLayer(boolean inverted) {
        rz2 shapeDrawable = null;
        if (this.rippleDrawable != null) {
            if ((this.rippleDrawable.getNumberOfLayers()) > 0) {
                shapeDrawable = (rz2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable
                        .getDrawable(0)).getDrawable()).getDrawable(!inverted ? 1 : 0);
            }
        }

        return shapeDrawable;
    }

    public final void updatePadding(int top, int bottom) {
        View button = this.button;
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        // The old insets are read before being overwritten so the padding moves by the difference:
        // padding top 20, old insetTop 4 and new top 10 give 20 + 10 - 4 = 26.
        int originalTop = this.insetTop;
        int originalBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // createBackground reads insetTop and insetBottom, so it must run after they are updated.
        if (!this.initialized) {
            this.createBackground();
        }

        button.setPaddingRelative(paddingStart, paddingTop + top - originalTop, paddingEnd,
                paddingBottom + bottom - originalBottom);
    }

    /**
     * Creates three rz2 drawables from the same shapeModel: the tinted shape layer, a background
     * layer tinted 0, and the ripple mask tinted -1. Each call replaces rippleDrawable and
     * backgroundDrawable, so layers fetched earlier through getDrawableLayer are no longer part of
     * the button's background.
     */
    public final void createBackground() {
        ShapeModel shapeModel = this.shapeModel;
        rz2 materialShapeDrawable = new rz2(shapeModel);
        if (this.shapeAppearance != null) {
            ShapeAppearance appearance = this.shapeAppearance;
            materialShapeDrawable.v(appearance);
        }

        if (this.shapeOverlay != null) {
            ts4 overlay = this.shapeOverlay;
            materialShapeDrawable.p(overlay);
        }

        if (this.shadowTheme != null) {
            ShadowTheme theme = this.shadowTheme;
            materialShapeDrawable.Q = theme;
        }

        MaterialButton materialButton = this.button;
        Context context = materialButton.getContext();
        materialShapeDrawable.m(context);
        // The tint list is passed even when null, while tintMode is applied only when set.
        materialShapeDrawable.setTintList(this.tint);
        if (this.tintMode != null) {
            PorterDuff.Mode mode = this.tintMode;
            materialShapeDrawable.setTintMode(mode);
        }

        float radius = (float) (this.cornerRadius);
        ColorStateList color = this.rippleColor;
        materialShapeDrawable.x(radius);
        materialShapeDrawable.w(color);
        // Becomes layer 0 of the LayerDrawable, drawn beneath materialShapeDrawable.
        rz2 background = new rz2(shapeModel);
        if (this.shapeAppearance != null) {
            ShapeAppearance appearance = this.shapeAppearance;
            background.v(appearance);
        }

        if (this.shapeOverlay != null) {
            ts4 overlay = this.shapeOverlay;
            background.p(overlay);
        }

        background.setTint(0);
        radius = (float) (this.cornerRadius);
        int foreground;
        if (this.useThemeColor) {
            foreground = IntCompare.resolveColor(materialButton, 2130968889);
        } else {
            foreground = 0;
        }

        background.x(radius);
        background.w(ColorStateList.valueOf(foreground));
        this.backgroundDrawable = new rz2(shapeModel);
        if (this.shapeAppearance != null) {
            ShapeAppearance appearance = this.shapeAppearance;
            this.backgroundDrawable.v(appearance);
        }

        if (this.shapeOverlay != null) {
            ts4 shapeOverlay = this.shapeOverlay;
            this.backgroundDrawable.p(shapeOverlay);
        }

        // As an ARGB int, -1 is opaque white; this drawable becomes the ripple's mask.
        this.backgroundDrawable.setTint(-1);
        // The ripple's color states come from n34.b applied to strokeColor, not from rippleColor.
        ColorStateList colorStates = n34.b(this.strokeColor);
        // This order fixes the indices getDrawableLayer relies on: background at 0,
        // materialShapeDrawable at 1.
        Drawable[] drawables = new Drawable[] {background, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        materialButton.setInternalBackground(this.rippleDrawable = new RippleDrawable(colorStates,
                insetDrawable, this.backgroundDrawable));
        // Layer 1 gets the elevation and a copy of the button's current drawable state.
        rz2 firstLayer = getDrawableLayer(false);
        if (firstLayer != null) {
            int elevation = this.elevation;
            firstLayer.q(elevation);
            firstLayer.setState(materialButton.getDrawableState());
        }

    }

    /**
     * Reapplies the shape fields to both layers. Each layer gets shapeAppearance through v when it
     * is set, otherwise shapeModel through setShapeAppearanceModel, and then shapeOverlay through
     * p when it is set.
     */
    public final void updateShapeAppearance() {
        rz2 originalDrawableLayer = this.getDrawableLayer(false);
        if (originalDrawableLayer != null) {
            if (this.shapeAppearance != null) {
                ShapeAppearance appearance = this.shapeAppearance;
                originalDrawableLayer.v(appearance);
            } else {
                ShapeModel model = this.shapeModel;
                originalDrawableLayer.setShapeAppearanceModel(model);
            }

            if (this.shapeOverlay != null) {
                ts4 overlay = this.shapeOverlay;
                originalDrawableLayer.p(overlay);
            }
        }

        rz2 invertedDrawableLayer = getDrawableLayer(true);
        if (invertedDrawableLayer != null) {
            if (this.shapeAppearance != null) {
                ShapeAppearance appearance = this.shapeAppearance;
                invertedDrawableLayer.v(appearance);
            } else {
                ShapeModel model = this.shapeModel;
                invertedDrawableLayer.setShapeAppearanceModel(model);
            }

            if (this.shapeOverlay != null) {
                ts4 overlay = this.shapeOverlay;
                invertedDrawableLayer.p(overlay);
            }
        }

        // The ripple layer picked is index 2 when there are more than two layers and index 1 when
        // there are exactly two; with fewer than two nothing changes. It always receives
        // shapeModel, and gets the v and p calls only if it is an rz2.
        ShapeAwareDrawable shapeAwareDrawable = null;
        if ((this.rippleDrawable != null) && ((this.rippleDrawable.getNumberOfLayers()) > 1)) {
            if ((this.rippleDrawable.getNumberOfLayers()) > 2) {
                shapeAwareDrawable =
                        (ShapeAwareDrawable) (this.rippleDrawable.getDrawable(2));
            } else {
                shapeAwareDrawable =
                        (ShapeAwareDrawable) (this.rippleDrawable.getDrawable(1));
            }
        }

        if (shapeAwareDrawable != null) {
            ShapeModel model = this.shapeModel;
            shapeAwareDrawable.setShapeAppearanceModel(model);
            if (shapeAwareDrawable instanceof rz2) {
                rz2 shapeDrawable = (rz2) shapeAwareDrawable;
                if (this.shapeAppearance != null) {
                    ShapeAppearance appearance = this.shapeAppearance;
                    shapeDrawable.v(appearance);
                }

                if (this.shapeOverlay != null) {
                    ts4 overlay = this.shapeOverlay;
                    shapeDrawable.p(overlay);
                }
            }
        }

    }

    /**
     * Reapplies cornerRadius and rippleColor to layer 1, and cornerRadius with the
     * zero-or-resolved color to layer 0, matching createBackground. Layer 0 is updated only when
     * layer 1 exists.
     */
    public final void updateTint() {
        rz2 originalLayer = this.getDrawableLayer(false);
        rz2 invertedLayer = this.getDrawableLayer(true);
        if (originalLayer != null) {
            float cornerSize = (float) (this.cornerRadius);
            ColorStateList rippleColor = this.rippleColor;
            originalLayer.x(cornerSize);
            originalLayer.w(rippleColor);
            if (invertedLayer != null) {
                int color;
                cornerSize = (float) (this.cornerRadius);
                if (this.useThemeColor) {
                    color = IntCompare.resolveColor(this.button, 2130968889);
                } else {
                    color = 0;
                }

                invertedLayer.x(cornerSize);
                invertedLayer.w(ColorStateList.valueOf(color));
            }
        }

    }
}
