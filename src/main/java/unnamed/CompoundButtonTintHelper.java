/*
 * Loads a compound button's button drawable, tint list and tint mode from XML. It also reapplies
 * tint held in the public fields, either to a CompoundButton's button drawable or to a
 * TintableCheckedTextView's check mark. Callers set buttonTintList or buttonTintMode together with
 * its has-flag, then call the apply method that matches the view's type. view is cast to that
 * type, so calling the other method throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Helper class that applies the button tint and tint mode to a compound button or
 * checked text view, and loads the compound button attributes from XML.
 */
public final class CompoundButtonTintHelper {
    public final TextView view;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public boolean needsRefresh;

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final CompoundButton buttonView = (CompoundButton) view;
        final Context context = buttonView.getContext();
        final int[] attrsArray = StyleableArrays.compoundButton;
        final TypedHolder tintArray =
                TypedHolder.obtain(context, attrs, attrsArray, defStyleAttr);
        final TypedArray typedArray = (TypedArray) tintArray.secondary;

        OverlayHelper.saveAttributes(
                buttonView,
                buttonView.getContext(),
                attrsArray,
                attrs,
                (TypedArray) tintArray.secondary,
                defStyleAttr,
                0);

        // The try/finally recycles the TypedHolder even when setting a drawable or tint throws.
        try {
            boolean didSetExternalButtonDrawable = false;
            // Index 1 is preferred. A zero id or a Resources.NotFoundException leaves the flag
            // false, so index 0 is tried next.
            if (typedArray.hasValue(1)) {
                final int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        buttonView.setButtonDrawable(Maps.getDrawable(buttonView.getContext(), resourceId));
                        didSetExternalButtonDrawable = true;
                    } catch (Resources.NotFoundException e) {
                        // fall through intentional
                    }
                }
            }
            // For example, if index 1 names a missing resource, the exception is swallowed and
            // index 0's drawable is set. If index 1 loads, index 0 is ignored.
            if (!didSetExternalButtonDrawable && typedArray.hasValue(0)) {
                final int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    buttonView.setButtonDrawable(Maps.getDrawable(buttonView.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                buttonView.setButtonTintList(tintArray.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                buttonView.setButtonTintMode(
                        TintModes.parse(typedArray.getInt(3, -1), null));
            }
        } finally {
            tintArray.recycle();
        }
    }

    /**
     * Does nothing unless the button has a drawable and at least one tint flag is set.
     * hasButtonTint and hasButtonTintMode each decide separately whether their value is applied.
     */
    public void applyButtonTint() {
        final CompoundButton buttonView = (CompoundButton) view;
        Drawable buttonDrawable = buttonView.getButtonDrawable();
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            // mutate() keeps the tint from spreading to other drawables that share this one's
            // constant state, such as other buttons loaded from the same resource.
            buttonDrawable = buttonDrawable.mutate();
            if (hasButtonTint) {
                buttonDrawable.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                buttonDrawable.setTintMode(buttonTintMode);
            }
            // A stateful drawable gets the view's current drawable state, so it shows the right
            // checked or pressed look at once.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(buttonView.getDrawableState());
            }
            buttonView.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark of a TintableCheckedTextView.
     */
    public void applyCheckMarkTint() {
        final TintableCheckedTextView buttonView = (TintableCheckedTextView) view;
        Drawable buttonDrawable = buttonView.getCheckMarkDrawable();
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            buttonDrawable = buttonDrawable.mutate();
            if (hasButtonTint) {
                buttonDrawable.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                buttonDrawable.setTintMode(buttonTintMode);
            }
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(buttonView.getDrawableState());
            }
            buttonView.setCheckMarkDrawable(buttonDrawable);
        }
    }
}
