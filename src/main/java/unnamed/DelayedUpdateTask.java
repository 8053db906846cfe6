/*
 * A Runnable with two jobs, fixed by the constructor used: one refreshes toolbar icon tints and
 * visibility on a browser activity, the other sets a date error message on a validator's field.
 * run dispatches on kind, and target holds the activity or the validator to match. time is a
 * nanosecond time mark for the toolbar job and epoch milliseconds for the date job.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class DelayedUpdateTask implements Runnable {
   public final byte kind;
   public final long time;
   public final Object target;

   public DelayedUpdateTask(long time, BrowserActivity activity) {
      this.kind = 0;
      this.time = time;
      this.target = activity;
   }

   public DelayedUpdateTask(sh5 validator, long time) {
      this.kind = 1;
      this.target = validator;
      this.time = time;
   }

   /**
    * Formats time as month and day when it falls in the current year (Calendar field 1 is YEAR),
    * and otherwise as a full date through InternalUtils.formatDate. Spaces become non-breaking so
    * the date is not split across lines. The text then fills the validator's s pattern and is set
    * as the field's error.
    */
   private final void showDateError() {
      sh5 validator = (sh5)this.target;
      Calendar today = tq6.d();
      Calendar date = tq6.e(null);
      date.setTimeInMillis(this.time);
      String formatted;
      if (today.get(1) == date.get(1)) {
         formatted = tq6.b("MMMd", Locale.getDefault()).format(new Date(this.time));
      } else {
         formatted = InternalUtils.formatDate(this.time);
      }

      validator.o.setError(String.format(validator.s, formatted.replace(' ', '\u00a0')));
      validator.x.getError();
      validator.w.a();
   }

   /**
    * Runs only when time is at or after the activity's start mark, so a task queued before a newer
    * start does nothing. It applies hasPendingStart to every tinted icon in three controllers,
    * passes it to the frame controller's visibility and refreshes the anchor popup, if each
    * exists.
    */
   private final void updateToolbars() {
      BrowserActivity activity = (BrowserActivity)this.target;
      long time = this.time;
      if (ValueTimeMark.compareReadings(time, activity.startTimeNanos) >= 0) {
         TabStripController searchController = activity.getSearchStore().d();
         boolean isPending = activity.hasPendingStart;
         ArrayList icons = searchController.tintedIcons;
         int size = icons.size();
         int i = 0;

         while(i < size) {
            Object icon = icons.get(i);
            i++;
            ((qy5)icon).m(isPending);
         }

         ToolbarController tabsController = activity.getSearchStore().b();
         isPending = activity.hasPendingStart;
         ArrayList images = tabsController.tintedImages;
         int imageCount = images.size();
         int j = 0;

         while(j < imageCount) {
            Object image = images.get(j);
            j++;
            ((qy5)image).m(isPending);
         }

         ToolbarTitleController backController = activity.getSearchStore().e();
         isPending = activity.hasPendingStart;
         ArrayList titleIcons = backController.tintedIcons;
         int titleIconCount = titleIcons.size();
         int k = 0;

         while(k < titleIconCount) {
            Object icon = titleIcons.get(k);
            k++;
            ((qy5)icon).m(isPending);
         }

         activity.getSearchStore().c();
         boolean isHidden = activity.hasPendingStart;
         ToolbarFrameController frameController = activity.frameController;
         if (frameController != null) {
            frameController.dispatchVisibility(isHidden);
         }

         cm3 popup = activity.anchorPopup;
         if (popup != null) {
            popup.t.j();
         }

         // Clearing the flag and moving the mark to now comes last, so any pending task with an
         // earlier time is skipped afterwards.
         activity.hasPendingStart = false;
         activity.startTimeNanos = ElapsedTimer.elapsedNanos();
      }

   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.updateToolbars();
            return;
         default:
            this.showDateError();
      }
   }
}
