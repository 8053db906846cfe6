/*
 * Dialog builder that gives the dialog window a shaped, inset background. The constructor works
 * out a themed context and theme ID, reads four insets and a fill color from styled attributes,
 * and prepares a ShapeDrawable2, with a corner radius on API 28 or higher. create() wraps that
 * drawable in an InsetDrawable using those insets, sets it as the window background and installs
 * an OutsideTouchListener with the same rectangle. The short-named setters store resource or
 * string text and listeners in fields of the oc params object, to be used when create() runs.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class bo3 extends DatabaseCallback {
    public final ShapeDrawable2 r;
    public final Rect s;

    public bo3(Context context, int themeResId) {
        // Both super arguments come from static helpers, because nothing can run before the super
        // call; both read the same theme attribute.
        super(themedContext(context), themeResId(context, themeResId));
        // All attribute and resource lookups below use the context stored in params, not the
        // caller's.
        Context context2 = ((oc) this.params).a;
        Resources.Theme theme = context2.getTheme();
        ColorMath.checkTheme(context2, null, 2130968624, 2131951977);
        int[] iArr = StyleableIds.attrSetR;
        ColorMath.readStyleAttributes(context2, null, iArr, 2130968624, 2131951977, new int[0]);
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, iArr, 2130968624, 2131951977);
        // Rect takes left, top, right and bottom from attribute indexes 2, 3, 1 and 0, each with
        // its own dimension resource as the default.
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(2131166094)), obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(2131166095)), obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(2131166093)), obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(2131166092)));
        // The array is recycled once the insets are read, so a second one is obtained for the
        // color.
        obtainStyledAttributes.recycle();
        // Mirror the horizontal insets in right-to-left layouts.
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int i = rect.left;
            rect.left = rect.right;
            rect.right = i;
        }
        this.s = rect;
        // Index 4 of the same attribute set overrides this theme-resolved default color.
        int defaultColor = ThemeColors.resolve(context2, AppLabelUtils.resolveAttributeOrThrow(2130968892, context2, bo3.class.getCanonicalName()));
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, iArr, 2130968624, 2131951977);
        int color = obtainStyledAttributes2.getColor(4, defaultColor);
        obtainStyledAttributes2.recycle();
        ShapeDrawable2 shapeDrawable2 = new ShapeDrawable2(context2, null, 2130968624, 2131951977);
        shapeDrawable2.attachContext(context2);
        shapeDrawable2.setFillColor(ColorStateList.valueOf(color));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((oc) this.params).a.getResources().getDisplayMetrics());
            // The radius is used only when the attribute is TYPE_DIMENSION (5) and not negative;
            // otherwise the drawable keeps its own corners.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                shapeDrawable2.setShapeAppearanceModel(shapeDrawable2.state.shapeModel.withCornerRadius(dimension));
            }
        }
        this.r = shapeDrawable2;
    }

    public bo3(BrowserActivity browserActivity) {
        this(browserActivity, 0);
    }

    /**
     * A nonzero data value of attribute 2130969458 wraps the default themed context in a
     * ThemedContext with that value; 0 or an unresolved attribute leaves it unwrapped.
     */
    private static Context themedContext(Context context) {
        int i2;
        TypedValue resolveThemeAttribute = AppLabelUtils.resolveThemeAttribute(context.getTheme(), 2130969458);
        if (resolveThemeAttribute == null) {
            i2 = 0;
        } else {
            i2 = resolveThemeAttribute.data;
        }
        Context createDefaultThemedContext = ViewDragUtil.createDefaultThemedContext(context, null, 2130968624, 2131951977);
        if (i2 != 0) {
            createDefaultThemedContext = new ThemedContext(createDefaultThemedContext, i2);
        }
        return createDefaultThemedContext;
    }

    private static int themeResId(Context context, int i) {
        // A nonzero ID is kept. A 0 ID, as passed by the BrowserActivity constructor, becomes the
        // attribute's data value, or stays 0 when the attribute does not resolve.
        if (i == 0) {
            TypedValue resolveThemeAttribute2 = AppLabelUtils.resolveThemeAttribute(context.getTheme(), 2130969458);
            if (resolveThemeAttribute2 == null) {
                i = 0;
            } else {
                i = resolveThemeAttribute2.data;
            }
        }
        return i;
    }

    /**
     * Stores the text of resource i in params.g and its listener in params.h.
     */
    public final void A(int i, DialogInterface.OnClickListener onClickListener) {
        oc params = (oc) this.params;
        params.g = params.a.getText(i);
        params.h = onClickListener;
    }

    /**
     * Shares params.d with F, so whichever runs last wins.
     */
    public final void E(int i) {
        oc params = (oc) this.params;
        params.d = params.a.getText(i);
    }

    @Override
    public final AlertDialogImpl create() {
        AlertDialogImpl create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        ShapeDrawable2 shapeDrawable2 = this.r;
        // The drawable takes the decor view's elevation before being wrapped.
        if (shapeDrawable2 != null) {
            shapeDrawable2.setElevation(decorView.getElevation());
        }
        Rect rect = this.s;
        window.setBackgroundDrawable(new InsetDrawable(shapeDrawable2, rect.left, rect.top, rect.right, rect.bottom));
        // The listener gets the same insets as the background, so touch handling matches the drawn
        // area.
        decorView.setOnTouchListener(new OutsideTouchListener(create, rect));
        return create;
    }

    @Override
    public final void setMessage(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        // Both arguments are ignored and nulls are passed up; B is the way to reach the parent's
        // setMessage with real values.
        super.setMessage((CharSequence) null, (DialogInterface.OnClickListener) null);
    }

    /**
     * Shares params.f with v.
     */
    public final void u(int i) {
        oc params = (oc) this.params;
        params.f = params.a.getText(i);
    }

    /**
     * Stores text in params.i and its listener in params.j; y writes the same fields but clears
     * the listener.
     */
    public final void x(int i, DialogInterface.OnClickListener onClickListener) {
        oc params = (oc) this.params;
        params.i = params.a.getText(i);
        params.j = onClickListener;
    }

    /**
     * Stores text in params.k and its listener in params.l.
     */
    public final void z(int i, DialogInterface.OnClickListener onClickListener) {
        oc params = (oc) this.params;
        params.k = params.a.getText(i);
        params.l = onClickListener;
    }

    public final void F(String str) {
        ((oc) this.params).d = str;
    }

    public final void v(Spanned spanned) {
        ((oc) this.params).f = spanned;
    }

    public final void y(String str) {
        oc params = (oc) this.params;
        params.i = str;
        params.j = null;
    }

    public final void B(String str, DialogInterface.OnClickListener onClickListener) {
        super.setMessage(str, onClickListener);
    }

    public final void D(CharSequence[] charSequenceArr, int i, DialogInterface.OnClickListener onClickListener) {
        super.setSingleChoiceList(charSequenceArr, i, onClickListener);
    }

    public final void C(int i, ClickHandler clickHandler) {
        oc params = (oc) this.params;
        // Ignores any caller items: always loads text array 2130903075, with i stored as params.w
        // and params.v set to true.
        params.p = params.a.getResources().getTextArray(2130903075);
        params.r = clickHandler;
        params.w = i;
        params.v = true;
    }

    public final void t(CharSequence[] charSequenceArr, DialogInterface.OnClickListener onClickListener) {
        super.setItemList(charSequenceArr, onClickListener);
    }

    public final void w(CharSequence[] charSequenceArr, boolean[] zArr, MultiChoiceListener multiChoiceListener) {
        super.setMultiChoiceList(charSequenceArr, zArr, multiChoiceListener);
    }
}
