package unnamed;

import android.content.DialogInterface;

import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference;

/**
 * A dialog's confirming button, picked by kind. 24: FloatSeekBarPreference takes the slider's
 * value, when its change listener accepts it, and stores it under its key.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object source;
    public final byte kind;

    public ConfirmListener(Object owner, Object source, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    /** The same with the kind written as an int literal (BookmarkPickFragment's folder dialogs). */
    public ConfirmListener(Object owner, Object source, int kind) {
        this(owner, source, (byte) kind);
    }

    /**
     * The owner-only form: ReadingListFragment's delete-read dialog (kind 0; its delete-all OK is DialogActionListener2
     * kind 23), BookmarkFragment's clean-database
     * dialog (6) and FilterListsFragment's confirmation (17); their bodies come with those owners into the build.
     */
    public ConfirmListener(Object owner, byte kind) {
        this(owner, null, kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 24: {
                FloatSeekBarPreference preference = (FloatSeekBarPreference) owner;
                float value = ((FloatSeekBarDialog) source).slider.getValue();
                if (preference.callChangeListener(value)) {
                    preference.currentValue = value;
                    if (preference.isPersistent() && preference.getSharedPreferences() != null) {
                        preference.getSharedPreferences().edit().putFloat(preference.getKey(), value).apply();
                    }
                    // A new summary provider instance makes the row show the new value.
                    preference.setSummaryProvider(new ErrorLogger((byte) 24));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
