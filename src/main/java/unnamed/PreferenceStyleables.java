package unnamed;

import jp.prideto.berrybrowser.R;

/**
 * The attribute set IntSeekBarPreference (preference_widget) reads from its XML
 * (values/attrs.xml), in the index order its constructor reads.
 */
public final class PreferenceStyleables {
    /** entries, entryValues, maximum, minimum, step, disabled value, title. */
    public static final int[] INT_SEEK_BAR_PREFERENCE = R.styleable.IntSeekBarDialogPreference;

    private PreferenceStyleables() {
    }
}
