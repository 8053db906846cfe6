/*
 * Dialog preference for a float within a configured range and step, edited with a slider. The
 * bounds and step come from XML attributes, and the current value starts at the minimum.
 * onSetInitialValue then replaces it with the XML default or the value stored under the key.
 * createDialog puts the current value on a fresh FloatSeekBarDialog's slider and gives the dialog
 * to the positive button's listener. onAttachedToHierarchy wraps the preference manager in a
 * PreferenceFile.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import androidx.fragment.app.Fragment;
import unnamed.ConfirmListener;
import unnamed.ErrorLogger;
import unnamed.FloatSeekBarDialog;
import unnamed.FragmentUtils;
import unnamed.KClassFactory;
import unnamed.ViewUtils;

import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.UrlGroupViewModel;

public final class FloatSeekBarPreference extends CustomDialogPreference {
    /**
     * Starts at minValue; setValue replaces it as given, without clamping it to the range.
     */
    public float currentValue;
    public final float maxValue;
    public final float minValue;
    public final float stepSize;

    public FloatSeekBarPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                  DefaultConstructorMarker defStyleRes) {
        // Bit 2 of defStyleAttr drops attrs in favor of null; the one-argument constructor passes
        // 2 for that reason.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs);
    }

    public FloatSeekBarPreference(Context context) {
        this(context, null, 2, null);
    }

    public FloatSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatSeekBarPreference);
        // Index 1 is the minimum and index 0 the maximum, following
        // R.styleable.FloatSeekBarPreference. Without attributes the range is 0 to 10 in steps of
        // 0.1.
        minValue = a.getFloat(1, 0.0f);
        maxValue = a.getFloat(0, 10.0f);
        stepSize = a.getFloat(2, 0.1f);
        a.recycle();

        currentValue = minValue;
        setSummaryProvider(new ErrorLogger((byte) 24));
    }

    @Override
    public final AlertDialog createDialog(final Fragment fragment) {
        UrlGroupViewModel viewModel =
                (UrlGroupViewModel) FragmentUtils.getKoinScope(fragment)
                        .get(KClassFactory.createClass(UrlGroupViewModel.class), null, null);

        Context context = getContext();

        FloatSeekBarDialog dialog = new FloatSeekBarDialog(context, minValue, maxValue, stepSize);
        float value = currentValue;
        // Puts the current value on the slider before the dialog is built, so it opens at the
        // stored value.
        ViewUtils.setSnappedFloatValue(dialog.slider, value);

        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0);

        DialogParams params = builder.params;
        params.title = getDialogTitle();
        params.icon = getDialogIcon();
        params.message = getDialogMessage();
        params.view = dialog.content.view;

        // The listener gets both this preference and the slider dialog.
        ConfirmListener listener = new ConfirmListener(this, dialog, (byte) 24);
        builder.setPositiveButtonText(getPositiveButtonText(), listener);
        builder.setNegativeButtonText(getNegativeButtonText());

        // Returned without calling show(), unlike ColorCodePreference.createDialog.
        return builder.create();
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        // A missing XML value falls back to currentValue, which at this point is still minValue
        // from the constructor.
        return a.getFloat(index, currentValue);
    }

    // Loads the stored value, falling back to the given default.
    @Override
    public final void onSetInitialValue(Object defaultValue) {
        Float parsed = defaultValue instanceof Float ? (Float) defaultValue : null;

        // Example: with min 0.5 and no XML default, baseValue is 0.5; if 2.0 is stored under the
        // key, the read below yields 2.0.
        float baseValue = parsed != null ? parsed : currentValue;

        // Storage is read only when the preference has a key and persistence is on; otherwise the
        // default stands.
        if (shouldPersist()) {
            baseValue = getPreferenceManager().getSharedPreferences().getFloat(getKey(), baseValue);
        }

        currentValue = baseValue;
    }

    /** The preference file, under the name the dialog's OK (ClickHandler kind 24) reads. */
    public PreferenceFile dataStore;

    @Override
    protected void onAttachedToHierarchy(androidx.preference.PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        // Replaced on every attach, so it always wraps the current manager.
        dataStore = new PreferenceFile(preferenceManager);
    }

    /** The picked value, as the dialog's OK hands it over. */
    public final void setValue(float value) {
        currentValue = value;
    }

    /** Shows the summary again for the current value. */
    public final void refreshSummary() {
        notifyChanged();
    }

    /** Public, so the dialog's OK can check it before it stores the value. */
    @Override
    public final boolean shouldPersist() {
        return super.shouldPersist();
    }

    /** Writes what the editor holds. */
    public final void commitEdit(android.content.SharedPreferences.Editor editor) {
        // apply() writes in the background and reports no failure, unlike commit().
        editor.apply();
    }

    /** The preference manager's file: its values and an editor for them. */
    public static final class PreferenceFile {
        private final androidx.preference.PreferenceManager manager;

        PreferenceFile(androidx.preference.PreferenceManager manager) {
            this.manager = manager;
        }

        public android.content.SharedPreferences getPreferences() {
            // Fetched from the manager on each call rather than cached.
            return manager.getSharedPreferences();
        }

        public android.content.SharedPreferences.Editor getEditor() {
            // Each call opens a new Editor; its changes stay in it until applied, for example
            // through commitEdit.
            return manager.getSharedPreferences().edit();
        }
    }
}
