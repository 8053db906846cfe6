/*
 * Handles a menu click for one tab in ClosedTabDialogFragment, with the action fixed at
 * construction. Action 0 copies the tab's URL to the clipboard. Any other action removes the tab
 * from the hosting BrowserActivity's closed-tabs model, matched by id, and from the dialog's
 * adapter list. The dialog closes once that list is empty. Both paths return true.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TabMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final ClosedTabDialogFragment fragment;

    public final PageItem tab;
    /**
     * 0 copies the URL; every other value removes the tab.
     */
    public final int action;

    public TabMenuItemListener(ClosedTabDialogFragment fragment, PageItem tab, int i) {
        this.action = i;
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClosedTabDialogFragment closedTabDialogFragment;
        PageItem pageItem;
        int i = this.action;
        PageItem pageItem2 = this.tab;
        ClosedTabDialogFragment closedTabDialogFragment2 = this.fragment;
        switch (i) {
            case 0:
                closedTabDialogFragment = closedTabDialogFragment2;
                pageItem = pageItem2;
                KProperty[] kPropertyArr = ClosedTabDialogFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                Context context = closedTabDialogFragment.getContext();
                // With no context nothing is copied, but below API 33 the toast is still
                // attempted.
                if (context != null) {
                    // A null URL is copied as an empty string, after TextLimits.truncate is
                    // applied with 2048.
                    String url = pageItem.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    GlanceWidgetUtils.copyToClipboard(context, TextLimits.truncate(2048, url));
                }
                // Android 13+ shows its own confirmation when the clipboard changes
                if (Build.VERSION.SDK_INT < 33) {
                    Toast toast = ViewUtils.makeToast(closedTabDialogFragment2, 2131886636);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;
            default:
                closedTabDialogFragment = closedTabDialogFragment2;
                pageItem = pageItem2;
                KProperty[] kPropertyArr2 = ClosedTabDialogFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                BrowserHost2 hostActivity = (BrowserHost2) closedTabDialogFragment.sessionProvider.getValue(closedTabDialogFragment, kPropertyArr2[0]);
                if (hostActivity != null) {
                    int id = pageItem.getId();
                    BrowserActivity browserActivity = (BrowserActivity) hostActivity;
                    // Finds the first closed-tab entry whose tab id equals this tab's id, leaving
                    // i2 at -1 if none matches; e.g. ids [7, 3, 9] and id 3 give i2 = 1.
                    Iterator it = browserActivity.getClosedTabsModel().getEntries().iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((TabEntry) it.next()).tab.id == id) {
                            break;
                        }
                        i2++;
                    }
                    if (i2 >= 0) {
                        ResultValue resultValue = browserActivity.getClosedTabsModel().entryState;
                        // checkIndex bounds i2 by the deque's last index before removeAt, and flag
                        // is then set to true on the ResultValue.
                        TabManager.checkIndex(i2, kotlin.collections.CollectionsKt.getLastIndex((EntryDeque) resultValue.value));
                        ((EntryDeque) resultValue.value).removeAt(i2);
                        resultValue.flag = true;
                    }
                }
                // An unset adapter throws UninitializedPropertyAccessException rather than
                // NullPointerException.
                ListDiffAdapter listDiffAdapter = closedTabDialogFragment.adapter;
                if (listDiffAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List<PageItem> currentList = listDiffAdapter.differ.currentList;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                List list = ListUtils.toMutableList(currentList);
                // remove drops only the first element equal to this PageItem.
                list.remove(pageItem);
                // When the last tab is gone, a toast is shown and the dialog closes instead of an
                // empty list being submitted.
                if (list.isEmpty()) {
                    Toast toast2 = ViewUtils.makeToast(closedTabDialogFragment, 2131886646);
                    if (toast2 != null) {
                        toast2.show();
                    }
                    closedTabDialogFragment.closeDialog();
                } else {
                    ListDiffAdapter listDiffAdapter2 = closedTabDialogFragment.adapter;
                    if (listDiffAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listDiffAdapter2.submitList(list);
                }
                return true;
        }
    }
}
