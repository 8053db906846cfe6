/*
 * Runnable posted for one tab of a browser activity: kind 0 refreshes the tab's thumbnail, and any
 * other kind logs a CONNECTED event for the tab.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class TabUpdateTask implements Runnable {
   public final byte kind;
   public final BrowserTab tab;
   public final BrowserActivity activity;

   public TabUpdateTask(BrowserTab tab, BrowserActivity activity, byte kind) {
      this.kind = kind;
      this.tab = tab;
      this.activity = activity;
   }

   private final void updateThumbnail() {
      // Runs only when the tab is ready and its thumbnail is pending or stale.
      if (this.tab.ready && (this.tab.thumbnailPending || this.tab.thumbnailStale)) {
         int flags = BrowserActivity.DEFAULT_FLAGS;
         // If the dialog controller returns no bitmap, both flags stay set so a later run tries
         // again. On success, both flags are cleared and the bitmap is saved under the tab entry's
         // id.
         Bitmap bitmap = this.activity.getDialogController().c(this.tab);
         if (bitmap != null) {
            this.tab.thumbnailPending = false;
            this.tab.thumbnailStale = false;
            this.activity.getSiteSettingsStore().b(this.tab.entry.id, bitmap);
         }
      }

   }

   private final void reportConnected() {
      // Logged only when the tab is ready.
      if (this.tab.ready) {
         int flags = BrowserActivity.DEFAULT_FLAGS;
         this.activity.logLoadError(this.tab, "CONNECTED");
      }

   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.updateThumbnail();
            return;
         default:
            this.reportConnected();
      }
   }
}
