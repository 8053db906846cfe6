/*
 * Measures how long the screen has been engaged and records the elapsed milliseconds under "_et".
 * Construction sets both startTime and previousTime from the elapsed-realtime clock.
 * sendEngagementEvent measures from startTime and drops spans under one second unless overridden.
 * Otherwise it logs and sends the event, moves startTime to the given time and reschedules the
 * timer task.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTracker {
   public final EngagementTask timer;
   public long startTime;
   public long previousTime;
   public final EngagementOwner owner;

   public EngagementTracker(EngagementOwner owner) {
      this.owner = owner;
      AppMetrics metrics = (AppMetrics) owner.metrics;
      this.timer = new EngagementTask(this, metrics, 0);
      metrics.environment.getClass();
      this.previousTime = this.startTime = SystemClock.elapsedRealtime();
   }

   public final boolean sendEngagementEvent(boolean overrideEngagementTime, boolean firstSession, long newStartTime) {
      EngagementOwner owner = this.owner;
      owner.beginUpdate();
      owner.endUpdate();
      AppMetrics metrics = (AppMetrics) owner.metrics;
      boolean inForeground = metrics.isInForeground();
      Logger2 logger = metrics.logger;
      boolean res;
      // While in the foreground, the last-active timestamp is set to wall-clock time before the
      // span is measured.
      if (inForeground) {
         AppMetrics.requireInitialized(metrics.storage);
         Timestamp lastActive = metrics.storage.lastActive;
         metrics.environment.getClass();
         lastActive.set(System.currentTimeMillis());
      }

      // For example, startTime 5000 and newStartTime 5600 give 600 ms, which is dropped unless
      // overrideEngagementTime is true.
      long engagementTime = newStartTime - this.startTime;
      if (!overrideEngagementTime && engagementTime < 1000L) {
         AppMetrics.requireLogger(logger);
         logger.info.log(engagementTime, "Screen exposed for less than 1000 ms. Event not sent. time");
         res = false;
      } else {
         // Outside the first session, the reported span is measured from previousTime instead, and
         // previousTime then advances. Only in this case are the same params also published as
         // "_e".
         if (!firstSession) {
            engagementTime = newStartTime - this.previousTime;
            this.previousTime = newStartTime;
         }

         AppMetrics.requireLogger(logger);
         logger.info.log(engagementTime, "Recording user engagement, ms");
         Bundle params = new Bundle();
         params.putLong("_et", engagementTime);
         boolean debugDisabled = !metrics.config.isDebugEnabled();
         AppMetrics.requireComponent(metrics.eventSink);
         ContextUtils.send(metrics.eventSink.createEvent(debugDisabled), params, true);
         if (!firstSession) {
            AppMetrics.requireComponent(metrics.eventPublisher);
            metrics.eventPublisher.logEvent("auto", "_e", params);
         }

         this.startTime = newStartTime;
         // Cancelling before posting leaves one pending timer, delayed by the configured
         // engagement interval.
         DelayedTask2 task = this.timer;
         task.cancel();
         task.postDelayed$app_measurement_release((Long) Flags.ENGAGEMENT_INTERVAL.get(null));
         res = true;
      }

      return res;
   }
}
