package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;

/**
 * Subclasses build their own AlertDialog in createDialog instead of using the stock dialog.
 */
public abstract class CustomDialogPreference extends DialogPreference {
    public CustomDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSingleLineTitle(false);
    }

    /**
     * Builds the dialog for this preference.
     *
     * @param fragment The fragment that owns this preference
     */
    public abstract AlertDialog createDialog(Fragment fragment);

    /** The dialogs' listeners call these protected Preference members under their short names. */
    public final void j() {
        notifyChanged();
    }

    public final boolean w(int value) {
        return persistInt(value);
    }

    public final boolean x(String value) {
        return persistString(value);
    }

    /** Preference.setSummaryProvider under its short name (ColorCodePreference's constructor). */
    public final void C(androidx.preference.Preference.SummaryProvider provider) {
        setSummaryProvider(provider);
    }

    /** Whether the value is stored at all (a key and persistence on), under its short name. */
    public final boolean F() {
        return shouldPersist();
    }
}
