package unnamed;

import com.google.android.material.resources.MaterialAttributes;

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

/**
 * Alert dialog builder whose window background is a themed shape drawable. It is inset by style
 * margins, and on API 28 and later it takes the theme's corner radius.
 */
public final class ElevatedDialogBuilder extends AlertDialogBuilderBase {
    public final rz2 background;
    public final Rect insets;

    /**
     * A nonzero override wins. Otherwise the theme resolved from the attribute is used, or 0 when
     * that attribute is absent.
     */
    private static int resolveThemeResId(Context context, int overrideThemeResId) {
        if (overrideThemeResId == 0) {
            TypedValue overrideTheme = MaterialAttributes.resolve(context, 2130969428);
            return overrideTheme == null ? 0 : overrideTheme.data;
        }
        return overrideThemeResId;
    }

    /**
     * Wraps the context with the default style, then applies the attribute-resolved theme when it
     * is nonzero. A constructor override is not applied here.
     */
    private static Context themedContext(Context context) {
        TypedValue overrideTheme = MaterialAttributes.resolve(context, 2130969428);
        int themeResId = overrideTheme == null ? 0 : overrideTheme.data;
        context = CommonUtils.wrapContext(context, null, 2130968623, 2131951963, new int[0]);
        if (themeResId != 0) {
            context = new ThemedContext(context, themeResId);
        }
        return context;
    }

    public final void setItemsList(CharSequence[] items, DialogInterface.OnClickListener listener) {
        super.setItems(items, listener);
    }

    public final void setMessageSpanned(Spanned message) {
        ((xa) this.alertParams).f = message;
    }

    public final void setSingleChoiceItemsList(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
    }

    public final void setNeutralButtonFromResource(int textResId, DialogInterface.OnClickListener listener) {
        xa params = (xa) this.alertParams;
        params.k = params.a.getText(textResId);
        params.l = listener;
    }

    public final void setPositiveButtonText(String text) {
        xa params = (xa) this.alertParams;
        params.i = text;
        // Clears any listener set earlier for the positive button.
        params.j = null;
    }

    public final void setMessageFromResource(int messageResId) {
        xa params = (xa) this.alertParams;
        params.f = params.a.getText(messageResId);
    }

    public final void setPositiveButtonFromResource(int textResId, DialogInterface.OnClickListener listener) {
        xa params = (xa) this.alertParams;
        params.i = params.a.getText(textResId);
        params.j = listener;
    }

    public final void setMultiChoiceItemsMapped(CharSequence[] items, boolean[] checkedItems, MultiChoiceListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
    }

    public final void setTitleText(CharSequence title) {
        ((xa) this.alertParams).d = title;
    }

    public final void setTitleFromResource(int titleResId) {
        xa params = (xa) this.alertParams;
        params.d = params.a.getText(titleResId);
    }

    public final void setNegativeButtonFromResource(int textResId, DialogInterface.OnClickListener listener) {
        xa params = (xa) this.alertParams;
        params.g = params.a.getText(textResId);
        params.h = listener;
    }

    public final void setNeutralButtonText(String text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
    }

    public final void setSingleChoiceItemsFromResource(int checkedItem, DialogActionListener3 listener) {
        xa params = (xa) this.alertParams;
        // Items always come from one fixed array resource; only the checked index and the listener
        // vary.
        params.p = params.a.getResources().getTextArray(2130903073);
        params.r = listener;
        params.w = checkedItem;
        params.v = true;
    }

    @Override
    public final AppDialog create() {
        final AppDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        rz2 background = this.background;
        if (background != null) {
            background.q(decorView.getElevation());
        }
        Rect insets = this.insets;
        // The inset leaves a margin between the window edge and the drawn background.
        window.setBackgroundDrawable(
                new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom)
        );

        // The touch listener gets the same insets that the background uses.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, this.insets));

        return dialog;
    }

    public ElevatedDialogBuilder(Context contextThemeWrapper, int overrideThemeResId) {
        // Both helpers resolve the theme attribute from the unwrapped argument, not from the
        // themed context.
        super(themedContext(contextThemeWrapper), resolveThemeResId(contextThemeWrapper, overrideThemeResId));

        // Everything below reads from the themed context held in the params, not from the raw
        // argument.
        final Context dialogContext = ((xa) this.alertParams).a;
        final Resources.Theme theme = dialogContext.getTheme();

        int[] textAppearanceIndices = new int[0];
        CommonUtils.checkAppCompatTheme(dialogContext, null, 2130968623, 2131951963);
        int[] attrs = Styleables.MaterialAlertDialog;
        CommonUtils.checkTextAppearance(dialogContext, null, attrs, 2130968623, 2131951963, textAppearanceIndices);

        TypedArray a = dialogContext.obtainStyledAttributes(null, attrs, 2130968623, 2131951963);
        // Each inset falls back to a dimension resource when the style leaves it unset.
        int insetLeft = a.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(2131166004));
        int insetTop = a.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(2131166005));
        int insetRight = a.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(2131166003));
        int insetBottom = a.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(2131166002));
        // Recycled before the array is obtained again below. A recycled TypedArray must not be
        // read again.
        a.recycle();

        // Layout direction 1 is right-to-left.
        boolean isRtl = dialogContext.getResources().getConfiguration().getLayoutDirection() == 1;

        // Under right-to-left the left and right values swap. For example, left 24 and right 16
        // give a rect with left 16 and right 24.
        insets = new Rect(
                isRtl ? insetRight : insetLeft,
                insetTop,
                isRtl ? insetLeft : insetRight,
                insetBottom
        );

        // This theme color is used only when the style gives no background color.
        int defaultBackgroundColor = IntCompare.resolveColor(2130968889, dialogContext, ElevatedDialogBuilder.class.getCanonicalName());
        a = dialogContext.obtainStyledAttributes(null, attrs, 2130968623, 2131951963);
        int dialogBackgroundColor = a.getColor(4, defaultBackgroundColor);
        a.recycle();
        rz2 rect = new rz2(dialogContext, null, 2130968623, 2131951963);
        rect.m(dialogContext);
        ColorStateList colorStateList = ColorStateList.valueOf(dialogBackgroundColor);
        rect.r(colorStateList);

        // The dialogCornerRadius attribute exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue windowOutline = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, windowOutline, true);
            float dimension = windowOutline.getDimension(((xa) this.alertParams).a.getResources().getDisplayMetrics());
            // Only an explicit, non-negative dimension overrides the corner radius
            if (windowOutline.type == 5 && dimension >= 0.0F) {
                // All four corners get the same radius from the theme.
                ShapeAppearanceBuilder builder = rect.n.a.h();
                builder.topLeftCornerSize = new o(dimension);
                builder.topRightCornerSize = new o(dimension);
                builder.bottomRightCornerSize = new o(dimension);
                builder.bottomLeftCornerSize = new o(dimension);
                rect.setShapeAppearanceModel(builder.build());
            }
        }

        this.background = rect;
    }

    // Ignores the given text and listener and always clears the button.
    @Override
    public final void setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(null, null);
    }
}
