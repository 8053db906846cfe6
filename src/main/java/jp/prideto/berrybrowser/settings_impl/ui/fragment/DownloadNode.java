/*
 * Builds the static DownloadNode INSTANCE, pairing the preferences_downloads XML with the
 * BrowserSettingsFragment.DownloadFragment class name and BrowserSettingsNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class DownloadNode extends LazyPreferenceHolder {

    public static final DownloadNode INSTANCE;

    static {
        // The parent is fixed at class initialization; BrowserSettingsNode in turn lists this
        // INSTANCE among its children.
        INSTANCE = new DownloadNode(R.xml.preferences_downloads, BrowserSettingsFragment.DownloadFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    public DownloadNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
