/*
 * Relays data set changes to one of two owners, chosen by mode. Mode 0 treats the owner as a
 * MenuAdapter, marks its data valid or invalid and passes the notice on. Any other mode treats it
 * as a PopupMenuDialog that refreshes on change only while its popup shows, and that dismisses on
 * invalidation.
 */
package unnamed;

import android.database.DataSetObserver;
import androidx.appcompat.view.menu.MenuAdapter;

public final class ObserverAdapter extends DataSetObserver {
   public final int mode;
   /**
    * Cast to whatever type the mode selects, so a mismatched pair throws ClassCastException on the
    * first callback.
    */
   public final Object owner;

   public ObserverAdapter(int mode, Object owner) {
      super();
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onChanged() {
      switch(this.mode) {
      case 0:
         MenuAdapter adapter = (MenuAdapter)this.owner;
         adapter.dataValid = true;
         adapter.notifyDataSetChanged();
         break;
      default:
         PopupMenuDialog dialog = (PopupMenuDialog)this.owner;
         if (dialog.popup.isShowing()) {
            dialog.refresh();
         }
      }

   }

   @Override
   public final void onInvalidated() {
      switch(this.mode) {
      case 0:
         MenuAdapter adapter = (MenuAdapter)this.owner;
         adapter.dataValid = false;
         adapter.notifyDataSetInvalidated();
         break;
      default:
         PopupMenuDialog dialog = (PopupMenuDialog)this.owner;
         dialog.dismiss();
      }

   }
}
