/*
 * Turns edits in a color text field into a color preview, an error state and a callback.
 * afterTextChanged reads the preview and input layout from the binding and parses the text with
 * AppLabelUtils.parseColor. On success it stores the parsed Integer in the shared Ref holder and
 * passes the formatted color to the listener. When the field is cleared it empties the holder and
 * passes an empty string. The other two TextWatcher callbacks do nothing.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Ref;

public final class HexColorTextWatcher implements TextWatcher {

    public final DispatchCallback2 listener;
    public final ActivityBinding3 colorInput;
    /**
     * Shared with whoever built the watcher: it holds the last accepted color as an Integer, or
     * null after the field is cleared; an invalid entry leaves it unchanged.
     */
    public final Ref.ObjectRef colorState;
    public final Context context;

    public HexColorTextWatcher(DispatchCallback2 dispatchCallback2, ActivityBinding3 activityBinding3, Ref.ObjectRef actionHolder, Context context) {
        this.colorInput = activityBinding3;
        this.colorState = actionHolder;
        this.listener = dispatchCallback2;
        this.context = context;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        ActivityBinding3 activityBinding3 = colorInput;
        ImageView colorPreview = (ImageView) activityBinding3.preview;
        TextInputLayout textInputLayout = (TextInputLayout) activityBinding3.inputLayout;
        // A null editable gives null here, and the next check treats that the same as empty text.
        String trimmed = (editable == null || (text = editable.toString()) == null) ? null : ks5.S0(text).toString();
        final DispatchCallback2 dispatchCallback2 = listener;
        final Ref.ObjectRef actionHolder = colorState;

        // A lone "#" counts as empty, so typing only the prefix clears the preview and error
        // instead of reporting an invalid color.
        if (trimmed == null || trimmed.length() == 0 || trimmed.equals("#")) {
            colorPreview.setImageDrawable(null);
            textInputLayout.setError(null);
            actionHolder.element = null;
            dispatchCallback2.invoke("");
            return;
        }

        boolean allDigits = true;
        Integer validColor = null;

        for (int i = 0; i < trimmed.length(); i++) {
            if (!AppHelpers.isHexDigit(trimmed.charAt(i))) {
                allDigits = false;
                break;
            }
        }

        // Input made only of hex digits may lack the leading '#'
        if (allDigits) {
            validColor = AppLabelUtils.parseColor(trimmed);
            if (validColor == null) {
                // For example, "ff0000" is first parsed as typed, and only if parseColor returns
                // null is it tried again as "#ff0000".
                validColor = AppLabelUtils.parseColor("#".concat(trimmed));
            }
        } else {
            validColor = AppLabelUtils.parseColor(trimmed);
        }

        if (validColor != null) {
            int color = validColor.intValue();
            colorPreview.setImageDrawable(new ColorDrawable(color));
            textInputLayout.setError(null);
            actionHolder.element = validColor;
            dispatchCallback2.invoke(AppLabelUtils.formatColor(validColor.intValue()));

        } else {
            // The preview, the holder and the listener all keep the last valid color; only the
            // error text changes.
            textInputLayout.setError(context.getString(R.string.setting_home_bg_color_invalid));
        }
    }
}
