package unnamed;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import timber.log.Timber;

/**
 * Opens and closes the tab dialogs on the host activity, finding each one by its fragment tag.
 */
public final class TabDialogManager implements TabDialogNavigator, TabFragmentManager {
   public final BaseActivity host;

   public TabDialogManager(BaseActivity host) {
      this.host = host;
   }

   /**
    * Returns true only when a DialogFragment with this tag was found and dismissed. Another
    * fragment type under the tag counts as not shown.
    */
   public final boolean dismissIfShown(String tag) {
      Fragment fragment = this.host.getSupportFragmentManager().findFragmentByTag(tag);
      DialogFragment dialog;
      if (fragment instanceof DialogFragment) {
         dialog = (DialogFragment)fragment;
      } else {
         dialog = null;
      }

      if (dialog == null) {
         return false;
      }
      dialog.dismiss();
      return true;
   }

   public final void showDialog(DialogFragment dialog, String name) {
      try {
         dialog.show(this.host.getSupportFragmentManager(), name);
      } catch (IllegalStateException e) {
         Timber.Forest.i(e);
      }

   }

   /** showDialog under the name the tab switchers reopen themselves by (their dismiss with a reopen request). */
   public final void show(DialogFragment dialog, String name) {
      showDialog(dialog, name);
   }

   public final void showTabSwitcher() {
      // Both switcher variants share one tag so toggleTabSwitcher finds whichever is open.
      showDialog(!((TabPreferences)AppPrefs.preferences.get()).isNewTabSwitcher() ? new TabSwitcherDialog() : new TabSwitcherDialog2(), "TabSwitcherDialog");
   }

   public final void showRecentlyClosedTabs(ArrayList ids) {
      // Calling this a second time closes the dialog instead of stacking another.
      if (!dismissIfShown("RecentlyClosedTabDialog")) {
         showDialog(new ClosedTabDialogFragment(ids), "RecentlyClosedTabDialog");
      }

   }

   public final void showTabHistory(BrowserTab tab) {
      if (!dismissIfShown("TabHistoryDialog")) {
         showDialog(new TabHistoryDialogFragment(tab), "TabHistoryDialog");
      }

   }

   public final void showTabSearch() {
      if (!dismissIfShown("TabSearchDialog")) {
         showDialog(new TabDialogFragment(), "TabSearchDialog");
      }

   }

   public final void toggleTabSwitcher() {
      if (!this.dismissIfShown("TabSwitcherDialog")) {
         this.showTabSwitcher();
      }

   }

   /** The window's "tab list" action (46): the tab switcher, as toggleTabSwitcher (the callback is the window's own). */
   @Override
   public final void showTabTray(TabListCallback callback) {
      toggleTabSwitcher();
   }

   /** The window's "tabs" action (129), with tabs open: the same tab switcher. */
   @Override
   public final void showTabs(java.util.List<?> tabs) {
      showTabSwitcher();
   }

   /** The window's action 30 with the tab's back-forward list: the tab history dialog of that list (its form that takes the list), toggled as showTabHistory. */
   @Override
   public final void removeAll(java.util.List<?> items) {
      if (!dismissIfShown("TabHistoryDialog")) {
         showDialog(new TabHistoryDialogFragment((CustomWebBackForwardList) items), "TabHistoryDialog");
      }
   }
}
