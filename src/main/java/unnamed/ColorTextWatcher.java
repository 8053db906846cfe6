/*
 * Validates a color typed into a text field and reports it as the text changes. Only
 * afterTextChanged acts: it runs the text through aw4.Q0, then either clears the dialog, shows the
 * parsed color or flags an error. On success it updates the preview image, the shared ObjectRef
 * and the listener together, so all three stay in step. On a parse failure only the input layout's
 * error changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.android.material.textfield.TextInputLayout;

public final class ColorTextWatcher implements TextWatcher {

    public final ColorDialogBinding binding;
    public final Context context;
    /**
     * Shared with whoever built this watcher; element holds the last parsed color as an Integer,
     * or null after the field is cleared.
     */
    public final ObjectRef colorHolder;
    public final DispatchLambda listener;

    public ColorTextWatcher(DispatchLambda dispatchLambda, ColorDialogBinding binding, ObjectRef colorFinal, Context context) {
        this.binding = binding;
        this.colorHolder = colorFinal;
        this.listener = dispatchLambda;
        this.context = context;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ColorDialogBinding binding = this.binding;
        ImageView preview = (ImageView)binding.preview;
        TextInputLayout textInputLayout = (TextInputLayout)binding.inputLayout;
        String text;
        String string;
        if (editable != null && (text = editable.toString()) != null) {
            string = aw4.Q0(text).toString();
        } else {
            string = null;
        }
        DispatchLambda dispatchLambda = this.listener;
        ObjectRef colorHolder = this.colorHolder;
        // Empty text or a lone '#' counts as cleared, not as an error: preview, error and held
        // color are reset and the listener gets an empty string.
        if (string == null || string.length() == 0 || string.equals("#")) {
            preview.setImageDrawable(null);
            textInputLayout.setError(null);
            colorHolder.element = null;
            dispatchLambda.invoke("");
            return;
        }
        // Only plain hex digits may be retried with a leading '#'
        boolean alphanumeric = true;
        // The loop accepts ASCII digits and letters only; any other character, such as a space or
        // comma, rules out the retry below.
        for (int i = 0; i < string.length(); ++i) {
            char c = string.charAt(i);
            if ('0' <= c && c < ':') continue;
            if ('a' <= c && c < '{') continue;
            if ('A' <= c && c < '[') continue;
            alphanumeric = false;
            break;
        }
        Integer color;
        try {
            // Color.parseColor takes forms like "#ff0000" or a color name such as "red", and
            // throws IllegalArgumentException otherwise.
            color = Color.parseColor(string);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            color = null;
        }
        // For example "ff0000" fails the first parse, passes the letter check and then parses as
        // "#ff0000".
        if (color == null && alphanumeric) {
            try {
                color = Color.parseColor("#".concat(string));
            }
            catch (IllegalArgumentException illegalArgumentException) {
                color = null;
            }
        }
        if (color != null) {
            preview.setImageDrawable(new ColorDrawable(color));
            textInputLayout.setError(null);
            colorHolder.element = color;
            dispatchLambda.invoke(AppLabelUtils.formatColor(color));
            return;
        }
        // On failure the preview, the held color and the listener keep their previous values.
        textInputLayout.setError(this.context.getString(2131886693));
    }
}
