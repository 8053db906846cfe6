package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser_impl.BrowserActivity;
import kotlin.reflect.KProperty;

/**
 * menuType 0 handles the menu that acts on selected tabs and then leaves selection mode; any other
 * value handles the regular switcher menu.
 */
public final class BrowserMenuListener implements MenuItemClickHandler {
    public final int menuType;
    public final TabSwitcherDialog2 fragment;

    public BrowserMenuListener(TabSwitcherDialog2 tabSwitcherDialog2, int menuType) {
        this.menuType = menuType;
        this.fragment = tabSwitcherDialog2;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        int type = this.menuType;
        TabSwitcherDialog2 tabSwitcherDialog2 = this.fragment;
        switch (type) {
            case 0:
                int itemId = menuItem.getItemId();
                KProperty[] properties = TabSwitcherDialog2.properties;
                ArrayList pages = tabSwitcherDialog2.getTabList().getItems();
                // Tab ids in list order let the comparator rank the selected ids by their position
                // in the tab list.
                ArrayList pageIds = new ArrayList(CollectionHelpers.sizeOrDefault(pages, 10));
                int size = pages.size();
                int index = 0;
                while (index < size) {
                    Object next = pages.get(index);
                    index++;
                    pageIds.add(Integer.valueOf(((PageItem) next).getId()));
                }
                // Selected ids, ordered as the pages appear in the tab list
                List sortedIds = ListUtils.sortedWith((Iterable) tabSwitcherDialog2.selectedIds.getValue(), new SortComparator(4, pageIds));
                // With nothing selected no action runs, but selection mode is still turned off
                // below.
                if (!sortedIds.isEmpty()) {
                    if (itemId == 2131297177) {
                        BrowserHost2 host = tabSwitcherDialog2.getBrowserHost();
                        // Each action needs the browser host; when it is null the item does
                        // nothing apart from ending selection.
                        if (host != null) {
                            ((BrowserActivity) host).shareTabs(sortedIds);
                        }
                    } else if (itemId == 2131296389) {
                        BrowserHost2 host = tabSwitcherDialog2.getBrowserHost();
                        if (host != null) {
                            ((BrowserActivity) host).bookmarkTabs(sortedIds);
                        }
                    } else if (itemId == 2131296938) {
                        BrowserHost2 host = tabSwitcherDialog2.getBrowserHost();
                        if (host != null) {
                            ((BrowserActivity) host).moveTabs(sortedIds);
                        }
                    }
                }
                // Selection mode ends after any item in this menu, whether or not an action ran.
                tabSwitcherDialog2.selectionEnabled.getClass();
                tabSwitcherDialog2.selectionEnabled.updateState(null, Boolean.FALSE);
                break;
            default:
                int itemId2 = menuItem.getItemId();
                KProperty[] properties2 = TabSwitcherDialog2.properties;
                if (itemId2 == 2131297158) {
                    new TabMenuSheet().N(tabSwitcherDialog2.getChildFragmentManager(), null);
                } else if (itemId2 == 2131297168) {
                    tabSwitcherDialog2.selectionEnabled.getClass();
                    tabSwitcherDialog2.selectionEnabled.updateState(null, Boolean.TRUE);
                } else if (itemId2 == 2131296545) {
                    // Only the message text depends on the confirm-close flag; the rest of the
                    // dialog is the same either way.
                    int messageRes = ((Boolean) FeatureFlags.confirmCloseFeatureEnabled.getValue()).booleanValue() ? 2131886661 : 2131886629;
                    Context contextRequireContext = tabSwitcherDialog2.requireContext();
                    ElevatedDialogBuilder elevatedDialogBuilder = DialogUtils.createBuilder(contextRequireContext, "requireContext(...)", contextRequireContext, 2131952403, 2131886626);
                    elevatedDialogBuilder.setMessageFromResource(messageRes);
                    elevatedDialogBuilder.setNeutralButtonFromResource(android.R.string.ok, new DialogClickListener2(5, tabSwitcherDialog2));
                    elevatedDialogBuilder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = elevatedDialogBuilder.create();
                    Window window = dialog.getWindow();
                    // Decor styling is skipped when the dialog has no window or decor view, and
                    // the dialog is shown regardless.
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.styleDecorView(decorView);
                        }
                    }
                    dialog.show();
                } else if (itemId2 == 2131297091) {
                    BrowserHost2 host = tabSwitcherDialog2.getBrowserHost();
                    if (host != null) {
                        CompanionHolder.Companion.getClass();
                        ScreenTarget target = ColorSchemeHolder.lookup(129);
                        ((BrowserActivity) host).navigateTo(target);
                    }
                } else if (itemId2 == 2131297259) {
                    AppContainer container = AppContainer.INSTANCE;
                    SettingsSource settings = container.settings();
                    // The stored flag is flipped from its current value, and dismissPending is set
                    // before G() runs.
                    boolean enabled = !((SettingsRepository) container.settings()).isFlagEnabled();
                    ((SettingsRepository) settings).setFlagEnabled(enabled);
                    tabSwitcherDialog2.dismissPending = true;
                    tabSwitcherDialog2.G();
                }
                break;
        }
    }
}
