/*
 * Compound button that reads a button tint, a ripple color and a use-theme-colors flag from styled
 * attributes, and can build a default tint list from theme colors. The constructor themes the
 * context with a default style, reads the three attribute indices and recycles the array. When the
 * view is attached with the flag set and no tint given, setUseMaterialThemeColors installs the
 * list from getMaterialThemeColorsTintList, which is built on first use and cached in
 * materialTintList.
 */
package unnamed;

import com.google.android.material.resources.MaterialResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

public final class ThemedCompoundButton extends CompoundButton2 {

    /**
     * Set from attribute index 2 (default false) and by setUseMaterialThemeColors; read in
     * onAttachedToWindow.
     */
    public boolean useMaterialTheme;

    /**
     * Built on first request and then reused; it is never rebuilt, so later theme changes do not
     * reach it.
     */
    public ColorStateList materialTintList;

    /**
     * Rows line up by index with the colors built in getMaterialThemeColorsTintList: enabled
     * checked, enabled unchecked, disabled checked, disabled unchecked; a negated id means that
     * state must be absent.
     */
    public static final int[][] TINT_STATES = new int[][]{
            new int[]{
                    android.R.attr.state_enabled, android.R.attr.state_checked
            },
            new int[]{
                    android.R.attr.state_enabled, -android.R.attr.state_checked
            },
            new int[]{
                    -android.R.attr.state_enabled, android.R.attr.state_checked
            },
            new int[]{
                    -android.R.attr.state_enabled, -android.R.attr.state_checked
            }
    };

    public ThemedCompoundButton(Context context, AttributeSet attributeSet) {
        // The same default style attribute and style resource are passed here and to
        // obtainAttributes below, so both read from the same defaults.
        super(ViewDragUtil.createDefaultThemedContext(context, attributeSet, 2130969693, 2131953247), attributeSet);

        int[] attrs = new int[0];
        Context s = this.getContext();
        TypedArray a = ColorMath.obtainAttributes(s, attributeSet, StyleableIds.compoundButtonAttrs, 2130969693, 2131953247, attrs);
        // Tint and ripple are applied only when the attribute is present, so unset values leave
        // the current ones in place.
        if (a.hasValue(0)) {
            this.setButtonTintList(MaterialResources.getColorStateList(s, a, 0));
        }

        if (a.hasValue(1)) {
            this.setRippleColor(MaterialResources.getColorStateList(s, a, 1));
        }

        this.useMaterialTheme = a.getBoolean(2, false);
        // Recycled after the last read; the array must not be read afterwards.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] n = new int[4];
            int controlActivatedResId = AppLabelUtils.resolveAttribute(this, 2130968849);
            Context context = this.getContext();

            int checkedTintColor = DownloadUtilsKt.getColor(context, controlActivatedResId);

            int colorSurfaceResId = AppLabelUtils.resolveAttribute(this, 2130968869);
            Context context2 = this.getContext();

            int uncheckedTintColor = DownloadUtilsKt.getColor(context2, colorSurfaceResId);

            int colorControlNormalResId = AppLabelUtils.resolveAttribute(this, 2130968892);
            Context context3 = this.getContext();

            // base color that the other colors are layered over
            int disabledColor = DownloadUtilsKt.getColor(context3, colorControlNormalResId);

            // Each entry layers a theme color at a fraction over the base color: 1.0 for enabled
            // checked, 0.54 for enabled unchecked, 0.38 for both disabled states.
            n[0] = DownloadUtilsKt.layer(disabledColor, 1.0F, checkedTintColor);
            n[1] = DownloadUtilsKt.layer(disabledColor, 0.54F, uncheckedTintColor);
            n[2] = DownloadUtilsKt.layer(disabledColor, 0.38F, uncheckedTintColor);
            n[3] = DownloadUtilsKt.layer(disabledColor, 0.38F, uncheckedTintColor);
            this.materialTintList = new ColorStateList(TINT_STATES, n);
        }

        return this.materialTintList;
    }

    private void setRippleColor(ColorStateList list) {
        // A null list leaves the ripple unchanged.
        if (list != null) {
            Drawable background = this.getBackground();
            // A wrapped background is unwrapped one level so a ripple inside it can be recolored;
            // any other drawable is left alone.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            }
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setColor(list);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set explicitly before attach takes precedence over the theme colors.
        if (this.useMaterialTheme && this.getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean flag) {
        this.useMaterialTheme = flag;
        if (flag) {
            this.setButtonTintList(this.getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the tint rather than restoring an earlier one.
            this.setButtonTintList(null);
        }

    }
}
