package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class SiteSettingsEntry extends LazyPreferenceHolder {
    /**
     * Reads PrivacySettingsEntry.ENTRY at class init, so that class must not read this field
     * statically.
     */
    public static final SiteSettingsEntry ENTRY = new SiteSettingsEntry(2132148277, PrivacySettingsFragment.SiteSettingsFragment.class.getName(), PrivacySettingsEntry.ENTRY);

    public SiteSettingsEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
