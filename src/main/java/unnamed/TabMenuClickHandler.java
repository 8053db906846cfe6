/*
 * One click listener class serves four menu actions on a single tab in TabSwitcherDialog, picked
 * by the action byte. Action 0 switches the dialog into selection mode and adds the tab's id to
 * the selected-id state flow; 1 removes the tab from the dialog's adapter and asks the activity to
 * close it; 2 and any other value send a one-id list to BrowserActivity's handleTabIds or
 * dispatchTabIds. Every branch returns true, so the click is always consumed, and a non-null tab
 * callback must be a BrowserActivity.
 */
package unnamed;

import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;
import kotlin.reflect.KProperty;
import android.view.MenuItem;

import java.util.Iterator;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TabMenuClickHandler implements MenuItem.OnMenuItemClickListener {
   /**
    * 0 selects, 1 closes, 2 calls handleTabIds, and any other value calls dispatchTabIds.
    */
   public final byte action;
   public final TabSwitcherDialog fragment;
   public final TabAdapter2 tab;

   public TabMenuClickHandler(TabSwitcherDialog fragment, TabAdapter2 tab, byte action) {
      this.action = action;
      this.fragment = fragment;
      this.tab = tab;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      TabAdapter2 tab = this.tab;
      TabSwitcherDialog fragment = this.fragment;
      switch (this.action) {
         case 0: {
            // Enter selection mode and add this tab to the selection
            MutableStateFlow selectionMode = fragment.selectionMode;
            Boolean enabled = Boolean.TRUE;
            selectionMode.updateState((Object)null, enabled);
            MutableStateFlow selectedIds = fragment.selectedIds;
            // Copies the current selection into a new list instead of adding to the list the flow
            // holds, so the published value is a different object from the previous one.
            MutableIntList ids = new MutableIntList();
            MutableIntList current = (MutableIntList)selectedIds.getValue();
            ids.addAll(ids.getSize(), current);
            ids.add(tab.payload.id);
            selectedIds.updateState((Object)null, ids);
            return true;
         }
         case 1: {
            TabInfo info = tab.payload;
            TabListAdapter adapter = fragment.adapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // Linear search by tab id rather than by object, giving the first matching position or
            // -1; with ids 4, 7, 9 and tab id 7 the index is 1.
            Iterator iterator = adapter.items.iterator();
            int index = 0;

            while(true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (((TabAdapter2)iterator.next()).payload.id == info.id) {
                  break;
               }

               ++index;
            }

            if (index >= 0) {
               TabListAdapter currentAdapter = fragment.adapter;
               if (currentAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               // The adapter's data changes before notifyItemRemoved, because RecyclerView expects
               // the data set to already reflect the removal when notified.
               currentAdapter.remove(index);
               RecyclerAdapter recyclerAdapter = fragment.adapter;
               if (recyclerAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               recyclerAdapter.notifyItemRemoved(index);
               TabSwitcherCallback callback = fragment.getTabCallback();
               // Without a callback the tab leaves the list but is not closed; an id not found in
               // the list skips both the removal and the close.
               if (callback != null) {
                  int tabId = info.id;
                  ((BrowserActivity)callback).closeTab(tabId);
               }
            }

            return true;
         }
         case 2: {
            KProperty[] properties = TabSwitcherDialog.$$delegatedProperties;
            TabSwitcherCallback callback = fragment.getTabCallback();
            if (callback != null) {
               int tabId = tab.payload.id;
               IntList empty = IntListKt.emptyIntList();
               MutableIntList ids = new MutableIntList(1);
               ids.add(tabId);
               ((BrowserActivity)callback).handleTabIds(ids);
            }

            return true;
         }
         default: {
            KProperty[] properties = TabSwitcherDialog.$$delegatedProperties;
            TabSwitcherCallback callback = fragment.getTabCallback();
            if (callback != null) {
               int tabId = tab.payload.id;
               IntList empty = IntListKt.emptyIntList();
               MutableIntList ids = new MutableIntList(1);
               ids.add(tabId);
               ((BrowserActivity)callback).dispatchTabIds(ids);
            }

            return true;
         }
      }
   }
}
