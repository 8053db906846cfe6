/*
 * One long-click listener shared by many screens. The (obj, id) form switches on id and casts obj
 * to the screen that id belongs to. Its cases are an action's popup menu, hiding a floating action
 * button for two seconds, copying a URL, dialogs built when an icon is set, opening a created
 * Action in BrowserActivity, or the toolbar title's action. The (kind, holder, adapter) form is
 * recognised by a non-null holder and handles only kind 13's history rows. Cases that do their
 * work return true to consume the press.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class LongClickDispatcher2 implements View.OnLongClickListener {
    /**
     * Selects the case in onLongClick; in the row form it holds the kind.
     */
    public final byte id;
    /**
     * The screen or adapter that the chosen case casts to.
     */
    public final Object obj;

    public LongClickDispatcher2(Object obj, byte id) {
        this.id = id;
        this.obj = obj;
    }

    /** The row holder of the (kind, holder, adapter) form; null in the (obj, id) form. */
    public Object holder;

    /**
     * The row form the list adapters create as (kind, holder, adapter): kind 13 is FaviconHistoryAdapter's history row,
     * whose long press goes to its HistoryFragment (ItemActionListener.onItemLongClick: selection), with the row's
     * paged item. DownloadAdapter's kind 10 and FaviconListAdapter's kind 21 show no host in any file: not consumed.
     */
    public LongClickDispatcher2(int kind, Object holder, Object adapter) {
        // obj takes the adapter and id the kind; the kind is cast to a byte, so it must fit in
        // one.
        this(adapter, (byte) kind);
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A non-null holder selects the row path before the switch, so row-form kinds never reach
        // the id cases below.
        if (this.holder != null) {
            int rowPosition = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound to an adapter row.
            // Such presses, and every kind other than 13, return false so the press is not
            // consumed.
            if (this.id != 13 || rowPosition == -1) {
                return false;
            }
            FaviconHistoryAdapter rows = (FaviconHistoryAdapter) this.obj;
            // The row's paged item from J goes, with the position and the view, to the selection
            // holder, and its result is returned.
            return rows.selectionHolder.onItemLongClick(rowPosition, rows.J(rowPosition), view);
        }
        switch (id) {
            case 0:
                ActionDialogFragment tab = (ActionDialogFragment) obj;
                KProperty[] properties = ActionDialogFragment.properties;
                // The menu anchors to the long-pressed view with gravity 0.
                PopupMenu builder = new PopupMenu(tab.requireContext(), view, 0);
                Menu menu = (Menu) builder.getMenu();

                // Each menu entry is added only when its property reads false. builder.show() still
                // runs when neither entry was added.
                if (!((Boolean) tab.noDisableProperty.g(tab, properties[6])).booleanValue()) {
                    // An enabled action offers the item handled by MenuClickDispatcher kind 0, and
                    // a disabled one the item handled by kind 1; only one of the two is added.
                    if (!tab.getAction().isDisabled()) {
                        menu.add(2131886443).setOnMenuItemClickListener(new MenuClickDispatcher(tab, (byte) 0));
                    } else {
                        menu.add(2131886416).setOnMenuItemClickListener(new MenuClickDispatcher(tab, (byte) 1));
                    }
                }
                if (!((Boolean) tab.noRenameProperty.g(tab, properties[5])).booleanValue()) {
                    menu.add(2131886968).setOnMenuItemClickListener(new MenuClickDispatcher(tab, (byte) 2));
                }
                builder.show();
                return true;

            case 1:
                ActionListFragment actionListFragment = (ActionListFragment) this.obj;
                KProperty[] properties2 = ActionListFragment.PROPERTIES;
                actionListFragment.getBinding10().fab.hide();
                // The button stays hidden until DelayedFabShow id 0 runs. The delay is hs1.f
                // applied to a two-second Duration, which postDelayed takes as milliseconds. Cases
                // 2, 3, 4 and 9 do the same with their own binding and DelayedFabShow ids 1, 2, 3
                // and 4.
                actionListFragment.getBinding10().fab.postDelayed(new DelayedFabShow(actionListFragment.getBinding10().fab, (byte) 0), hs1.f(DurationKt.toDuration(2, DurationUnit.SECONDS)));
                return true;

            case 2:
                FilterListsFragment filterListsFragment = (FilterListsFragment) this.obj;
                KProperty[] properties3 = FilterListsFragment.PROPERTIES;
                filterListsFragment.getBinding27().fab.hide();
                filterListsFragment.getBinding27().fab.postDelayed(new DelayedFabShow(filterListsFragment.getBinding27().fab, (byte) 1), hs1.f(DurationKt.toDuration(2, DurationUnit.SECONDS)));
                return true;

            case 3:
                GestureFragmentHost gestureFragmentHost = (GestureFragmentHost) this.obj;
                KProperty[] properties4 = GestureFragmentHost.PROPERTIES;
                gestureFragmentHost.getBinding().fab.hide();
                gestureFragmentHost.getBinding().fab.postDelayed(new DelayedFabShow(gestureFragmentHost.getBinding().fab, (byte) 2), hs1.f(DurationKt.toDuration(2, DurationUnit.SECONDS)));
                return true;

            case 4:
                DetailsFragment detailsFragment = (DetailsFragment) this.obj;
                KProperty[] properties5 = DetailsFragment.delegatedProperties;
                detailsFragment.getBinding46().fab.hide();
                detailsFragment.getBinding46().fab.postDelayed(new DelayedFabShow(detailsFragment.getBinding46().fab, (byte) 3), hs1.f(DurationKt.toDuration(2, DurationUnit.SECONDS)));
                return true;

            case 5:
                BookmarkPickerFragment bookmarkPickerFragment = (BookmarkPickerFragment) this.obj;
                KProperty[] properties6 = BookmarkPickerFragment.$$delegatedProperties;
                bookmarkPickerFragment.getBinding2().fab.hide();
                // Same hide-and-post pattern, but DispatchRunnable4 kind 28 shows the button again
                // instead of DelayedFabShow.
                bookmarkPickerFragment.getBinding2().fab.postDelayed(new DispatchRunnable4(bookmarkPickerFragment.getBinding2().fab, (byte) 28), hs1.f(DurationKt.toDuration(2, DurationUnit.SECONDS)));
                return true;

            case 6:
                SiteDialog siteDialog = (SiteDialog) this.obj;
                MarkerValue markerValue = SiteDialog.Companion;
                Context context = siteDialog.getContext();
                // Without a context nothing is copied, yet the toast below may still appear and
                // the press is still consumed.
                if (context != null) {
                    // The URL read from urlDelegate passes through ks5.Q0 with 2048 before it
                    // reaches the clipboard.
                    ClipboardUtils.copyText(context, ks5.Q0(2048, (String) siteDialog.urlDelegate.getValue(siteDialog, SiteDialog.PROPERTIES[1])));
                }
                // From API 33 on, no toast follows the copy; below that, the toast appears only
                // when ViewUtils.makeToast returns one.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast toast = ViewUtils.makeToast(siteDialog, 2131886668);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;

            case 7:
                AddShortcutDialogFragment addShortcutDialogFragment = (AddShortcutDialogFragment) this.obj;
                // A dialog is built only when an icon is selected, with DialogClickDispatcher kind
                // 28 on its positive button and no handler on cancel. With no icon the press is
                // still consumed.
                if (addShortcutDialogFragment.selectedIcon != null) {
                    DialogBuilder dialogBuilder = new DialogBuilder(addShortcutDialogFragment.requireContext(), 2131952557);
                    dialogBuilder.setMessage(2131886674);
                    dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickDispatcher(addShortcutDialogFragment, (byte) 28));
                    FileUtils2.setNegativeButton(dialogBuilder, android.R.string.cancel, null);
                }
                return true;

            case 8:
                SpeedDialEditDialogFragment speedDialEditDialogFragment = (SpeedDialEditDialogFragment) this.obj;
                // Same as case 7 but keyed on iconBytes; the resource goes to the title instead of
                // the message, and the positive button uses PositiveClickListener kind 1.
                if (speedDialEditDialogFragment.iconBytes != null) {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(speedDialEditDialogFragment.requireContext(), 2131952557);
                    dialogBuilder2.setTitle(2131886674);
                    dialogBuilder2.setPositiveButton(android.R.string.ok, new PositiveClickListener(speedDialEditDialogFragment, (byte) 1));
                    FileUtils2.setNegativeButton(dialogBuilder2, android.R.string.cancel, null);
                }
                return true;

            case 9:
                SwipeFragment swipeFragment = (SwipeFragment) this.obj;
                KProperty[] properties7 = SwipeFragment.propertyDelegates;
                swipeFragment.getBinding32().fab.hide();
                swipeFragment.getBinding32().fab.postDelayed(new DelayedFabShow(swipeFragment.getBinding32().fab, (byte) 4), hs1.f(DurationKt.toDuration(2, DurationUnit.SECONDS)));
                return true;

            case 10:
                TabSwitcherDialog tabSwitcherDialog = (TabSwitcherDialog) this.obj;
                KProperty[] properties8 = TabSwitcherDialog.PROPERTIES;
                BrowserHost listener5 = tabSwitcherDialog.getListener5();
                // The listener is cast to BrowserActivity, so a host of another class throws
                // ClassCastException. A null listener leaves the press consumed with no action.
                if (listener5 != null) {
                    ((BrowserActivity) listener5).openPageOnView(Action.Companion.create(38), null);
                }
                return true;

            case 11:
                TabSwitcherDialog2 tabSwitcherDialog2 = (TabSwitcherDialog2) this.obj;
                KProperty[] properties9 = TabSwitcherDialog2.DELEGATED_PROPERTIES;
                ActivityHost listener6 = tabSwitcherDialog2.getListener();
                if (listener6 != null) {
                    ((BrowserActivity) listener6).openPageOnView(Action.Companion.create(38), null);
                }
                return true;

            default:
                ToolbarTitleController toolbarTitleController = (ToolbarTitleController) this.obj;
                // Id 12 and every other id not listed above land here. Unlike the other cases,
                // this returns whatever openPageOnView reports, so false lets the press pass on.
                return toolbarTitleController.browser.openPageOnView(toolbarTitleController.titleState, toolbarTitleController.binding.titleButton);
        }
    }
}
