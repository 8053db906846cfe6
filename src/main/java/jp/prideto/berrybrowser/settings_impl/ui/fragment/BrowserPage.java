package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.SettingsNode;
import unnamed.SettingsRootGroup;

/**
 * Root-level browser page. HistoryPage, TabsPage and LanguagePage name it as their parent.
 */
public final class BrowserPage extends SettingsNode {

    public static final BrowserPage INSTANCE = new BrowserPage(
            2132148246,
            BrowserSettingsFragment.class.getName(),
            SettingsRootGroup.ROOT,
            "browser"
    );

    @Override
    public final List getChildren() {
        // Children are read at call time, not in the static initializer. This keeps class
        // initialization acyclic, since those child pages read BrowserPage.INSTANCE while
        // initializing. The list order is the child order.
        return CollectionsKt.listOf(new SettingsNode[]{
                BookmarksSection.INSTANCE,
                HistoryPage.INSTANCE,
                DownloadSection.INSTANCE,
                SearchSection.INSTANCE,
                TabsPage.INSTANCE,
                LanguagePage.INSTANCE
        });
    }

    public BrowserPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
