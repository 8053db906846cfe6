/*
 * Handles tab thumbnails through two methods. loadThumbnail launches a ThumbnailSaver coroutine on
 * the IO dispatcher within the scope obtained from the tab store. logThumbnail sends timing lines
 * to the logger, but only while the tab-storage debug log setting is on. The cache is built once
 * in the constructor.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ThumbnailCoordinator {
   public final TabBarPreferenceTree cache;
   public final Notifier logger;
   public final FileDirectoryProvider thumbnailSource;
   public final Owner tabStore;

   public ThumbnailCoordinator(Owner tabStore, Notifier logger, FileDirectoryProvider thumbnailSource) {
      this.tabStore = tabStore;
      this.logger = logger;
      this.thumbnailSource = thumbnailSource;
      this.cache = new TabBarPreferenceTree(128, 15);
   }

   public static final void logThumbnail(ThumbnailCoordinator coordinator, Integer tabId, String event, long duration) {
      // Returns before any string building when tab-storage logging is off.
      if (!(AppContainer.INSTANCE.getDebugSettings()).isTabStorageLog()) {
         return;
      }
      StringBuilder builder = new StringBuilder("[tab] ");
      if (tabId != null) {
         builder.append("#");
         int id = tabId;
         StringUtils.checkRadix(16);
         // The id is written in lowercase hex, so a negative id keeps its minus sign: -1 becomes
         // "-1". For example, tabId 255, event "saved" and 12ms produce "[tab] #ff thumbnail saved
         // (12ms)".
         String hex = Integer.toString(id, 16);
         Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
         builder.append(StringLimits.limitLength(8, hex));
         builder.append(" ");
      }

      builder.append("thumbnail ");
      builder.append(event);
      builder.append(" (");
      // The duration is appended as whole milliseconds.
      builder.append(DurationUtils.inWholeMilliseconds(duration));
      builder.append("ms)");
      String message = builder.toString();
      Notifier.sendMessage(coordinator.logger, message);
   }

   public final void loadThumbnail(int tabId, Bitmap bitmap) {
      CoroutineScope scope = AwaitAll.scopeOf(this.tabStore);
      CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
      // The launched job is not returned, so the method returns at once and the save runs later on
      // Dispatchers.IO.
      CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new ThumbnailSaver(bitmap, this, tabId, null), 2);
   }
}
