/*
 * Declares the shared PrivacySettingsEntry for PrivacySettingsFragment directly under
 * SettingsRootNode.INSTANCE; getMigrations returns a one-item list holding
 * SiteSettingsEntry.ENTRY, which points back here, and reads it only when called.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import unnamed.SettingsRootNode;
import kotlin.collections.CollectionsKt;

public final class PrivacySettingsEntry extends LazyPreferenceHolder {
    public static final PrivacySettingsEntry ENTRY = new PrivacySettingsEntry(2132148276, PrivacySettingsFragment.class.getName(), SettingsRootNode.INSTANCE);

    public PrivacySettingsEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }

    @Override
    public final List<LazyPreferenceHolder> getMigrations() {
        return CollectionsKt.listOf(SiteSettingsEntry.ENTRY);
    }
}
