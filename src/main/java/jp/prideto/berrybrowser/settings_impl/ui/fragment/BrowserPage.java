package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.BundleUtil;
import unnamed.SettingsNode;
import unnamed.SettingsPage;
import unnamed.SettingsRootGroup;

/**
 * Root-level browser page. HistoryPage, TabsPage and LanguagePage name it as their parent.
 */
public final class BrowserPage extends SettingsPage {

    public static final BrowserPage instance = new BrowserPage(
            2132148246,
            BrowserSettingsFragment.class.getName(),
            SettingsRootGroup.INSTANCE,
            "browser"
    );

    @Override
    public final List getChildren() {
        // Children are read at call time, not in the static initializer. This keeps class
        // initialization acyclic, since those child pages read BrowserPage.instance while
        // initializing. The list order is the child order.
        return BundleUtil.listOf(new SettingsPage[]{
                BookmarksSection.INSTANCE,
                HistoryPage.instance,
                DownloadSection.INSTANCE,
                SearchSection.INSTANCE,
                TabsPage.instance,
                LanguagePage.instance
        });
    }

    public BrowserPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
