/*
 * Carries the state of a suspended BookmarksNavigateAction.onAction call so the call can be
 * re-entered; the completion is handed to r01.
 */
package unnamed;

import android.content.Context;

import jp.prideto.berrybrowser.appwidget.bookmarks.BookmarksNavigateAction;

public final class BookmarksNavigateCoroutine extends r01 {
   public Object result;
   public int resumeState;
   public final BookmarksNavigateAction action;
   public Context context;
   public androidx.glance.GlanceId owner;
   public long timeout;

   public BookmarksNavigateCoroutine(BookmarksNavigateAction action, r01 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Sets the sign bit of resumeState before calling onAction again with this object, passing
      // null for the other three arguments.
      this.resumeState |= Integer.MIN_VALUE;
      return this.action.onAction(null, null, null, this);
   }
}
