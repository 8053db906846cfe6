package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog a settings/ui/preference CustomDialogPreference opens; BasePreferenceFragment shows
 * it tagged with the preference key, with itself as the target fragment.
 */
public abstract class CustomDialogFragment extends DialogFragment {
}
