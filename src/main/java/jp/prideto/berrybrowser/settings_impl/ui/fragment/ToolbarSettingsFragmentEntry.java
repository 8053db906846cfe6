/*
 * Declares the toolbar settings node directly under RootSettingsNode.INSTANCE and, through
 * getMigrations, lists six child entries; the tab bar and URL bar entries shown here in turn name
 * this node as their parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import unnamed.RootSettingsNode;

public final class ToolbarSettingsFragmentEntry extends LazyPreferenceHolder {
    public static final ToolbarSettingsFragmentEntry entry;

    static {
        // Static initializers run in textual order, so this block finishes before the ENTRY
        // initializer below and ENTRY receives this object; placing ENTRY above the block would
        // leave it null.
        entry = new ToolbarSettingsFragmentEntry(2132148279, ToolbarSettingsFragment.class.getName(), RootSettingsNode.INSTANCE);
    }

    /** The same node under the name AppearanceEntry and OverlayBarEntry read. */
    public static final ToolbarSettingsFragmentEntry ENTRY = entry;

    @Override
    public final List getMigrations() {
        // Children are read here at call time, not in the static block, because
        // TabBarFragmentEntry and UrlBarFragmentEntry read entry while initializing and a cycle
        // could observe null; the list is rebuilt on each call.
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{TabBarFragmentEntry.entry, UrlBarFragmentEntry.entry, ProgressBarEntry.ENTRY, CustomBarEntry.ENTRY, AppearanceEntry.ENTRY, OverlayBarEntry.ENTRY});
    }

    public ToolbarSettingsFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
