package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Subclasses build their own AlertDialog in createDialog instead of using the stock dialog.
 */
public abstract class CustomDialogPreference extends DialogPreference {
    public CustomDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        N = true;
        O = false;
    }

    /**
     * Builds the dialog for this preference.
     *
     * @param fragment The fragment that owns this preference
     */
    public abstract AlertDialog createDialog(Fragment fragment);
}
