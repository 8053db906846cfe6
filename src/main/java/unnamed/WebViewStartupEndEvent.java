/*
 * Describes one WebView startup measurement as an event named "webview_startup_end" and writes its
 * fields into an EventBuilder when onChanged is called. The duration is converted to milliseconds,
 * and the flag is written as the text "true" or "false". Each of the two optional Long timings is
 * added only when it is non-null. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewStartupEndEvent implements NamedHandler {
   /**
    * Held in DurationUtils' long encoding rather than as plain milliseconds, which is why output,
    * equality and text all go through DurationUtils.
    */
   public final long duration;
   public final boolean uiThreadTasks;
   public final Long totalTimeInUiThread;
   public final Long maxTimePerTaskInUiThread;

   public WebViewStartupEndEvent(long duration, boolean uiThreadTasks, Long totalTimeInUiThread, Long maxTimePerTaskInUiThread) {
      this.duration = duration;
      this.uiThreadTasks = uiThreadTasks;
      this.totalTimeInUiThread = totalTimeInUiThread;
      this.maxTimePerTaskInUiThread = maxTimePerTaskInUiThread;
   }

   @Override
   public final void onChanged(EventBuilder builder) {
      builder.putValue(DurationUtils.toMillis(this.duration), "duration");
      String value = String.valueOf(this.uiThreadTasks);
      builder.putString("ui_thread_tasks", value);
      Long totalTime = this.totalTimeInUiThread;
      if (totalTime != null) {
         builder.putValue(totalTime, "total_time_in_ui_thread");
      }

      Long maxTime = this.maxTimePerTaskInUiThread;
      if (maxTime != null) {
         builder.putValue(maxTime, "max_time_per_task_in_ui_thread");
      }

   }

   @Override
   public final String getName() {
      return "webview_startup_end";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebViewStartupEndEvent)) {
         return false;
      } else {
         WebViewStartupEndEvent event = (WebViewStartupEndEvent)other;
         // Durations are compared with DurationUtils.isEqual, not with == on the raw long.
         if (!DurationUtils.isEqual(this.duration, event.duration)) {
            return false;
         } else if (this.uiThreadTasks != event.uiThreadTasks) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalTimeInUiThread, event.totalTimeInUiThread)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.maxTimePerTaskInUiThread, event.maxTimePerTaskInUiThread);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Chains the four fields in declaration order with multiplier 31. A null timing contributes
      // 0, so with both timings null the result is ((durationHash*31 + flagHash)*31)*31.
      int result = (Long.hashCode(this.duration) * 31 + Boolean.hashCode(this.uiThreadTasks)) * 31;
      Long totalTime = this.totalTimeInUiThread;
      int combined = (result + (totalTime == null ? 0 : totalTime.hashCode())) * 31;
      Long maxTime = this.maxTimePerTaskInUiThread;
      return combined + (maxTime != null ? maxTime.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The two timings are labelled with a Millis suffix and printed as stored, while the
      // duration is formatted by DurationUtils.
      return "WebViewStartupEnd(duration=" + DurationUtils.toString(this.duration) + ", uiThreadTasks=" + this.uiThreadTasks + ", totalTimeInUiThreadMillis=" + this.totalTimeInUiThread + ", maxTimePerTaskInUiThreadMillis=" + this.maxTimePerTaskInUiThread + ')';
   }
}
