/*
 * A MultiAutoCompleteTextView that adds support tinting for its background and compound drawables,
 * a styled drop-down background, and wrapping of key listeners and input connections. Three
 * helpers do the work: backgroundHelper handles the background, textHelper handles compound
 * drawables and text appearance, and emojiHelper wraps listeners and connections and is switched
 * by setEmojiCompatEnabled. The constructor loads each helper from the same attributes and default
 * style attribute. The overrides then forward framework changes to the helpers so tint is
 * reapplied after each change.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.widget.ThemeUtils;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public final class TintedMultiAutoCompleteTextView extends MultiAutoCompleteTextView {

    /**
     * With a single attribute, index 0 in the typed array read below refers to popupBackground.
     */
    public static final int[] POPUP_ATTRS = new int[]{android.R.attr.popupBackground};

    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawableTintHelper textHelper;
    public final TabManagerBridge emojiHelper;


    public TintedMultiAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        // The same default style attribute 2130968647 is passed to the superclass and to every
        // helper, so all of them resolve one style.
        super(context, attributeSet, 2130968647);
        TintContext.checkContext(context);

        ThemeUtils.checkAppCompatTheme(this, getContext());

        TypedHolder typedArray = TypedHolder.obtainAttributesWithStyle(getContext(), attributeSet, POPUP_ATTRS, 2130968647);
        // The drop-down background is replaced only when the attribute is present; otherwise the
        // superclass default stays.
        if (((TypedArray) typedArray.secondary).hasValue(0)) {
            setDropDownBackgroundDrawable(typedArray.getDrawable(0));
        }
        // The typed attributes are released here and must not be read afterwards.
        typedArray.recycle2();

        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attributeSet, 2130968647);

        this.textHelper = new CompoundDrawableTintHelper(this);
        this.textHelper.loadFromAttributes(attributeSet, 2130968647);
        // Tint is applied once now because compound drawables set from XML during the superclass
        // constructor arrived while textHelper was still null, so the override skipped them.
        this.textHelper.applyCompoundDrawablesTint();

        this.emojiHelper = new TabManagerBridge(this);
        this.emojiHelper.applyStyle(attributeSet, 2130968647);

        KeyListener keyListener = getKeyListener();
        // A NumberKeyListener is left as it is; every other listener is offered to emojiHelper for
        // wrapping.
        if (!(keyListener instanceof NumberKeyListener)) {
            boolean wasFocusable = isFocusable();
            boolean wasClickable = isClickable();
            boolean wasLongClickable = isLongClickable();
            // These values are captured first because TextView.setKeyListener can change input
            // type, focusability and clickability; they are restored after the swap.
            int inputType = getInputType();
            KeyListener wrapped = this.emojiHelper.wrapKeyListener(keyListener);
            if (wrapped != keyListener) {
                // This calls super directly, because this class's setKeyListener override would
                // wrap the already wrapped listener a second time.
                super.setKeyListener(wrapped);
                setRawInputType(inputType);
                setFocusable(wasFocusable);
                setClickable(wasClickable);
                setLongClickable(wasLongClickable);
            }
        }
    }

    /**
     * Both tints are reapplied on every state change, such as pressed or focused, so
     * state-dependent tint colors follow the state. The null checks here and in the other
     * overrides cover calls the superclass constructor can make before the helper fields are
     * assigned.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applySupportBackgroundTint();
        }
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTint();
        }
    }

    /**
     * If this TextView contains a compound drawable, this sets the tint to be applied to
     * it.
     *
     * @param tintList the tint to apply, may be {@code null} to clear tint
     */
    public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
        this.textHelper.setCompoundDrawablesTintList(tintList);
        // The tint is applied immediately, so the change shows without waiting for the next state
        // change.
        this.textHelper.applyCompoundDrawablesTint();
    }

    /**
     * Returns the tint applied to any compound drawables
     *
     * @return the tint applied to any compound drawables
     * @see #setSupportCompoundDrawablesTintList(ColorStateList)
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.textHelper.getCompoundDrawablesTintList();
    }

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportCompoundDrawablesTintList(ColorStateList)}} to any compound drawables
     * (if any).
     *
     * @param tintMode A Porter-Duff blending mode
     * @see #getSupportCompoundDrawablesTintMode()
     */
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        this.textHelper.setCompoundDrawablesTintMode(tintMode);
        // As with the tint list, the new mode takes effect at once rather than on the next state
        // change.
        this.textHelper.applyCompoundDrawablesTint();
    }

    /**
     * Return the blending mode used to apply the tint to any compound drawables (if any).
     *
     * @return the blending mode used to apply the tint to any compound drawables (if any)
     * @see #setSupportCompoundDrawablesTintMode(PorterDuff.Mode)
     */
    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.textHelper.getCompoundDrawablesTintMode();
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null if backgroundHelper is not yet assigned; the matching setters below then do
        // nothing.
        if (this.backgroundHelper != null) {
            return this.backgroundHelper.getBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (this.backgroundHelper != null) {
            return this.backgroundHelper.getBackgroundTintMode();
        }
        return null;
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setBackgroundTintList(tintList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setBackgroundTintMode(tintMode);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // EditorInfoHelper sees the framework connection and outAttrs before emojiHelper wraps the
        // connection; the wrapped connection is what gets returned.
        EditorInfoHelper.onCreateInputConnection(outAttrs, connection, this);
        return this.emojiHelper.wrapInputConnection(connection, outAttrs);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // The superclass sets the background first, then backgroundHelper is notified; the check
        // covers calls made during superclass construction.
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Tint is reapplied so that it covers the newly set drawables.
        super.setCompoundDrawables(left, top, right, bottom);
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // This relative variant needs the same reapplication as setCompoundDrawables, or start and
        // end drawables would stay untinted.
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public void setDropDownBackgroundResource(int resId) {
        // The resource is resolved through DrawableLoader with this view's context and then set as
        // a drawable.
        setDropDownBackgroundDrawable(DrawableLoader.getDrawable(getContext(), resId));
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.emojiHelper.setEnabled(enabled);
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        // Every listener set after construction is wrapped, NumberKeyListener included, and state
        // is not saved and restored as in the constructor.
        super.setKeyListener(this.emojiHelper.wrapKeyListener(keyListener));
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // textHelper also processes the appearance resource, so attributes it handles take effect
        // together with the framework's own.
        super.setTextAppearance(context, resId);
        if (this.textHelper != null) {
            this.textHelper.onSetTextAppearance(context, resId);
        }
    }
}
