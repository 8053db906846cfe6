/*
 * Dialog preference that holds a color code as a string. createDialog inflates the editor layout,
 * checks each required child view in turn, and wires a text watcher and a picker button. Both
 * share two holders, one for the code being edited and one for its parsed color. The positive
 * button's listener gets this preference and the code holder, and the negative button has no
 * listener. onSetInitialValue loads the stored string, and setValue, persistString and
 * refreshSummary are public for the dialog's listener.
 */
package jp.prideto.berrybrowser.preference_widget;

import unnamed.ErrorUtils;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import androidx.fragment.app.Fragment;
import unnamed.ActivityBinding3;
import unnamed.ColorSummaryProvider;
import unnamed.ConfirmListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogBinding;
import unnamed.DispatchCallback2;
import unnamed.HexColorTextWatcher;
import unnamed.NeutralClickListener;
import unnamed.PickerClickListener;
import kotlin.jvm.internal.Ref;

public final class ColorCodePreference extends CustomDialogPreference {
    /**
     * Starts as the empty string, never null after the constructor; onSetInitialValue then
     * replaces it with the stored value.
     */
    public String colorCode;

    public ColorCodePreference(Context context, AttributeSet attrs, int defStyleAttr, DefaultConstructorMarker defStyleRes) {
        // Bit 2 of defStyleAttr drops attrs in favor of null; the one-argument constructor passes
        // 2 for that reason.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs);
    }

    public ColorCodePreference(Context context) {
        this(context, null, 2, null);
    }

    public ColorCodePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorCode = "";
        // C sets the summary provider, so the row's summary is produced by a ColorSummaryProvider
        // for this context.
        C(new ColorSummaryProvider(context, (byte) 0));
    }

    @Override
    public final AlertDialog createDialog(final Fragment fragment) {
        AlertDialog dialog;

        // Mutable holder seeded with the current code; setColorCode and the positive button's
        // listener both get it, so they see the same value.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = colorCode;

        DispatchCallback2 setColorCode = new DispatchCallback2(ref, (byte) 12);

        String initialColorCode = colorCode;
        Ref.ObjectRef colorRef = new Ref.ObjectRef();

        Integer parsedColor = null;
        // An empty code skips parsing. An unparsable one such as "#12" makes parseColor throw
        // IllegalArgumentException, which is swallowed. In both cases the color holder starts as
        // null.
        if (initialColorCode.length() != 0) {
            try {
                parsedColor = Integer.valueOf(Color.parseColor(initialColorCode));
            } catch (IllegalArgumentException ignored) {
            }
        }

        colorRef.element = parsedColor;

        Context scope = getContext();
        LayoutInflater inflater = LayoutInflater.from(scope);
        View content = inflater.inflate(2131493251, null, false);

        // requiredId tracks the view being looked up, so when a lookup returns null, the error
        // below names the view that was missing.
        int requiredId = 2131296558;
        ImageView colorPreview = (ImageView) ViewBindings.findChildViewById(content, 2131296558);

        if (colorPreview != null) {
            requiredId = 2131296670;
            TextInputEditText colorInput = (TextInputEditText) ViewBindings.findChildViewById(content, 2131296670);

            if (colorInput != null) {
                requiredId = 2131296734;
                View colorPickerBtn = ViewBindings.findChildViewById(content, 2131296734);

                if (colorPickerBtn != null) {
                    requiredId = 2131297338;
                    TextInputLayout colorInputLayout = (TextInputLayout) ViewBindings.findChildViewById(content, 2131297338);

                    if (colorInputLayout != null) {
                        requiredId = 2131297584;
                        FrameLayout colorPickerContainer = (FrameLayout) ViewBindings.findChildViewById(content, 2131297584);

                        if (colorPickerContainer != null) {
                            ActivityBinding3 dialogBinding = new ActivityBinding3(
                                    (ConstraintLayout) content,
                                    colorPreview,
                                    colorInput,
                                    colorPickerBtn,
                                    colorInputLayout,
                                    (byte) 7
                            );

                            HexColorTextWatcher watcher = new HexColorTextWatcher(
                                    setColorCode,
                                    dialogBinding,
                                    colorRef,
                                    scope
                            );
                            // Added before setText, so the watcher also sees the initial code when
                            // it is put into the field.
                            colorInput.addTextChangedListener(watcher);

                            colorInput.setText(initialColorCode);

                            PickerClickListener pickerListener = new PickerClickListener(
                                    setColorCode,
                                    dialogBinding,
                                    colorRef,
                                    scope
                            );
                            colorPickerBtn.setOnClickListener(pickerListener);

                            AlertDialogBuilder builder = new AlertDialogBuilder(scope, 0);

                            DialogParams params = builder.params;
                            params.title = getDialogTitle();
                            params.icon = getDialogIcon();
                            params.message = getDialogMessage();
                            // The layout was inflated with no parent, and it becomes the dialog's
                            // custom view here.
                            params.view = (ConstraintLayout) content;

                            ConfirmListener positiveListener = new ConfirmListener(this, ref, (byte) 11);
                            builder.setPositiveButtonText(getPositiveButtonText(), positiveListener);
                            builder.setNegativeButtonText(getNegativeButtonText());

                            builder.setNeutralButtonRes(
                                    2131886973,
                                    new NeutralClickListener(this, (byte) 9)
                            );

                            // The dialog is shown here before it is returned, unlike
                            // FloatSeekBarPreference.createDialog, which returns its dialog
                            // without showing it.
                            dialog = builder.create();
                            dialog.show();
                            return dialog;
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null; the message carries that view's
        // resource name.
        String resourceName = content.getResources().getResourceName(requiredId);
        ErrorUtils.raise("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as a string and is null when the attribute holds no string.
        return a.getString(index);
    }

    // Loads the stored color code, falling back to the given default.
    @Override
    public final void onSetInitialValue(Object defaultValue) {
        // A non-string or null default falls back to the current code, which is "" on a fresh
        // instance; getPersistedString then prefers any stored value.
        String value = defaultValue instanceof String ? (String) defaultValue : null;
        if (value == null) {
            value = colorCode;
        }
        colorCode = getPersistedString(value);
    }

    /** The edited code, as the dialog's OK (ClickHandler kind 11) hands it over. */
    public final void setValue(String value) {
        colorCode = value;
    }

    /** Shows the summary again for the current code. */
    public final void refreshSummary() {
        notifyChanged();
    }

    /** Public, so the dialog's OK can store the code. */
    @Override
    public final boolean persistString(String value) {
        return super.persistString(value);
    }
}
