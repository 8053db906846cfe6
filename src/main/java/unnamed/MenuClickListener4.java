/*
 * Click handler for the buttons of the tab-switcher dialog, with the action fixed by a kind byte
 * at construction. The actions are: cycling the tab view mode in settings, dismissing the dialog,
 * showing the overflow or selection popup menu, leaving selection mode, selecting or clearing all
 * tabs, confirming removal of checked tabs, and opening a page through the hosting activity before
 * dismissing. Selection state lives in the host's selectedIds and selectionMode flows. The adapter
 * is refreshed after the select-all toggle.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.ListIterator;
import androidx.collection.MutableIntList;
import androidx.collection.MutableObjectList;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuClickListener4 implements View.OnClickListener {
    /**
     * Values 0 to 7 each have their own case; any other value opens a page and dismisses the
     * dialog.
     */
    public final byte kind;
    public final TabSwitcherDialog2 host;
    public MenuClickListener4(TabSwitcherDialog2 host0, byte kind0) {
        this.kind = kind0;
        this.host = host0;
    }

    @Override
    public final void onClick(View view) {

        byte kind0 = this.kind;

        TabSwitcherDialog2 host0 = this.host;

        switch (kind0) {

            case 0:

                KProperty[] array0 = TabSwitcherDialog2.DELEGATED_PROPERTIES;

                // The mode is only changed while the dialog's view exists.
                if (host0.getView() != null) {

                    AppContainer appContext = AppContainer.INSTANCE;

                    AppSettingsEditor editor = AppSettings.edit();

                    AppPrefs appPrefs2 = appContext.getAppPrefs();

                    KProperty[] array1 = AppPrefs.PROPERTIES;

                    // Steps through three modes based on what AppPrefs reports. When tabListView
                    // is on, both flags are cleared. When secondaryTabView is on, only secondary
                    // is set. Otherwise only primary is set.
                    if (((Boolean) appPrefs2.tabListView.getValue(appPrefs2, array1[29])).booleanValue()) {

                        editor.tabSettings().setPrimaryMode(false);
                        editor.tabSettings().setSecondaryMode(false);
                    }
                    else {

                        AppPrefs appPrefs3 = appContext.getAppPrefs();

                        if (((Boolean) appPrefs3.secondaryTabView.getValue(appPrefs3, array1[30])).booleanValue()) {

                            editor.tabSettings().setPrimaryMode(false);
                            editor.tabSettings().setSecondaryMode(true);
                        }
                        else {

                            editor.tabSettings().setPrimaryMode(true);
                            editor.tabSettings().setSecondaryMode(false);
                        }
                    }

                    editor.save();

                    host0.applyViewMode();
                }

                return;

            case 1:

                KProperty[] array2 = TabSwitcherDialog2.DELEGATED_PROPERTIES;

                host0.dismiss();

                return;

            case 2:

                KProperty[] array3 = TabSwitcherDialog2.DELEGATED_PROPERTIES;

                Context context2 = host0.requireContext();

                PopupMenu popupMenu = new PopupMenu(new ThemedContext(context2, 2131952627), view, 0);

                popupMenu.setForceShowIcon(true);
                popupMenu.inflate(R.menu.tab_switcher);

                MenuBuilder menuBuilder0 = (MenuBuilder) popupMenu.getMenu();

                int i = 0;

                // Walks the menu by index up to its current size; a null item ends the handler
                // without showing the popup.
                while (i < menuBuilder0.size()) {

                    int itemIndex = i;

                    i = itemIndex + 1;

                    MenuItem item = menuBuilder0.getItem(itemIndex);

                    if (item == null) {

                        InsetsHandler.throwIndexOutOfBounds();

                        return;
                    } else if (item.getIcon() != null) {

                        // Only items with an icon are changed: the icon gets 4 dp of padding on
                        // the left and 2 dp on the right, and the title gets a trailing space.
                        item.setIcon(new InsetDrawable(item.getIcon(), ViewUtils.dpToPx(4),
                                0, ViewUtils.dpToPx(2), 0));

                        CharSequence title0 = item.getTitle();

                        String title1;

                        if (title0 != null) {

                            title1 = title0.toString();
                        } else
                            title1 = null;

                        item.setTitle(title1 + " ");
                    }
                }

                // Clicks on items of this menu go to ToolbarMenuListener kind 0.
                popupMenu.setOnMenuItemClickListener(new ToolbarMenuListener(host0, (byte) 0));

                popupMenu.show();
                return;

            case 3:

                KProperty[] array4 = TabSwitcherDialog2.DELEGATED_PROPERTIES;

                host0.dismiss();

                return;

            case 4:

                MutableStateFlow selectionMode0 = host0.selectionMode;

                Boolean bool = Boolean.FALSE;

                // getClass() here only makes a null flow throw before setValue.
                selectionMode0.getClass();

                selectionMode0.setValue(bool);
                return;

            case 5:

                MutableStateFlow selectedIds = host0.selectedIds;

                MutableIntList intArrayHolder0;

                // Toggle: when fewer ids are selected than there are tabs, every tab id is
                // selected in list order; otherwise the shared empty list clears the selection.
                // For example, 2 of 5 selected becomes all 5, and 5 of 5 becomes none.
                if (((MutableIntList) selectedIds.getValue()).getSize() < host0.getBrowserTabs().size()) {

                    intArrayHolder0 = new MutableIntList();

                    ListIterator iterator = host0.getBrowserTabs().listIterator(0);

                    while (iterator.hasNext()) {

                        intArrayHolder0.add(((EntryPayload) iterator.next()).id);
                    }
                } else {

                    intArrayHolder0 = Defaults2.EMPTY_LIST;
                }

                selectedIds.setValue(intArrayHolder0);

                // Any row's check state may have changed, so the whole adapter is refreshed; an
                // adapter that was never set throws.
                RecyclerView.Adapter recyclerViewAdapter = host0.adapter;

                if (recyclerViewAdapter != null) {

                    recyclerViewAdapter.notifyDataSetChanged();
                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");

                    throw null;
                }
                return;

            case 6:

                KProperty[] array5 = TabSwitcherDialog2.DELEGATED_PROPERTIES;

                List browserTabList = host0.getBrowserTabs();

                MutableIntList intArrayHolder1 = (MutableIntList) host0.selectedIds.getValue();

                MutableIntList intArrayHolder2 = new MutableIntList();

                // Keeps only selected ids that still match a tab, in tab order, so ids of tabs
                // already gone are neither counted nor removed.
                ListIterator iterator2 = browserTabList.listIterator(0);

                while (iterator2.hasNext()) {

                    EntryPayload p1 = (EntryPayload) iterator2.next();

                    if (intArrayHolder1.contains(p1.id)) {

                        intArrayHolder2.add(p1.id);
                    }
                }

                // With nothing left to remove, selection mode is simply left instead of asking.
                if (intArrayHolder2.getSize() == 0) {

                    MutableStateFlow selectionMode2 = host0.selectionMode;

                    Boolean bool2 = Boolean.FALSE;

                    selectionMode2.getClass();

                    selectionMode2.setValue(bool2);

                } else {

                    Context context = host0.requireContext();

                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952557);

                    // The title shows the count of matching tabs, not the raw size of the
                    // selection.
                    String string = host0.getString(R.string.tab_switcher_action_close_tabs_confirm, intArrayHolder2.getSize());

                    dialogBuilder.setTitle(string);

                    dialogBuilder.setMessage(R.string.tab_switcher_action_remove_checked_tabs);

                    // DialogClickListener2 kind 23 receives the filtered id list and acts on OK;
                    // cancel is given no listener.
                    dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(host0, intArrayHolder2, (byte) 23));

                    FileUtils2.showWithNegative(dialogBuilder, android.R.string.cancel, null);
                }
                return;

            case 7:

                KProperty[] array6 = TabSwitcherDialog2.DELEGATED_PROPERTIES;

                Context context3 = host0.requireContext();

                PopupMenu popupMenu2 = new PopupMenu(new ThemedContext(context3, 2131952627), view, 0);

                popupMenu2.inflate(R.menu.tab_switcher_select);
                // Clicks on selection-menu items go to ToolbarMenuListener kind 1.
                popupMenu2.setOnMenuItemClickListener(new ToolbarMenuListener(host0, (byte) 1));

                popupMenu2.show();
                return;

            default:

                // Set before dismiss() runs, even when there is no listener.
                host0.tabChosen = true;

                ActivityHost activityHost = host0.getListener();

                // A missing listener only skips opening the page; the dialog is still dismissed
                // below.
                if (activityHost != null) {

                    Action.Companion.getClass();

                    Action action = Action.Companion.create(38);

                    ((BrowserActivity) activityHost).openPageOnView(action, null);
                }

                host0.dismiss();
        }
    }
}
