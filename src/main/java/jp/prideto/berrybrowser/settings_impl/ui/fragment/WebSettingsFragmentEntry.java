/*
 * Declares the web settings node under RootSettingsNode.INSTANCE, whose getMigrations returns just
 * the text selection menu entry, and that entry names this node as its parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import unnamed.RootSettingsNode;

public final class WebSettingsFragmentEntry extends LazyPreferenceHolder {
    public static final WebSettingsFragmentEntry entry;

    static {
        entry = new WebSettingsFragmentEntry(2132148288, WebSettingsFragment.class.getName(), RootSettingsNode.INSTANCE);
    }

    @Override
    public final List getMigrations() {
        // The child is read at call time instead of in the static block, because
        // TextSelectionMenuFragmentEntry reads entry during its own initialization.
        return CollectionsKt.listOf(TextSelectionMenuFragmentEntry.entry);
    }

    public WebSettingsFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
