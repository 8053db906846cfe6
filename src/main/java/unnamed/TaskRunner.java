/*
 * Runs one of three deferred tasks when get is called, chosen by the kind that the chosen
 * constructor sets. The tasks are reading a typed intent extra from an Activity, creating a
 * fragment transition seek controller, or moving a WorkManager job to the foreground. The four
 * Object fields are shared by every kind and hold different things in each, so get casts them back
 * per branch. Only the extra lookup returns a meaningful value; the transition task returns Unit
 * and the foreground task returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Ref;

public final class TaskRunner implements Supplier2 {
   // selects which of the three tasks get() runs
   public final byte kind;
   public final Object belowClipMode;
   public final Object clipMode;
   public final Object style;
   public final Object audience;

   public TaskRunner(WorkManagerState state, UUID id, ForegroundInfo info, Context context) {
      this.kind = 2;
      this.belowClipMode = state;
      this.clipMode = id;
      this.style = info;
      this.audience = context;
   }

   public TaskRunner(Activity activity, ExtrasAccessor accessor, String key, ClassReference type, Object fallback) {
      this.kind = 0;
      this.belowClipMode = activity;
      this.clipMode = key;
      this.style = type;
      this.audience = fallback;
   }

   /**
    * Here target goes into audience and holder into style, the reverse of the parameter order; get
    * reads them back from the same fields.
    */
   public TaskRunner(TransitionState state, ViewGroup container, Object target, Ref.ObjectRef holder) {
      this.kind = 1;
      this.belowClipMode = state;
      this.clipMode = container;
      this.audience = target;
      this.style = holder;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      // Stays null when the activity has no intent or the intent has no extras, which leads to the
      // missing-extra case below.
      Object extra = null;
      switch (kind) {
         case 0: {
            Activity activity = (Activity) this.belowClipMode;
            String key = (String) this.clipMode;
            ClassReference type = (ClassReference) this.style;
            Object fallback = this.audience;
            Intent intent = activity.getIntent();
            if (intent != null) {
               Bundle extras = intent.getExtras();
               if (extras != null) {
                  extra = ExtrasAccessor.readExtra(extras, key, type);
               }
            }

            // A present extra that coerceExtra cannot turn into the requested type also gives
            // null, so both a missing and a wrongly typed extra fall through to the fallback
            // handling.
            Object value = DownloadUtilsKt.coerceExtra(type, extra);
            if (value != null) {
               fallback = value;
            } else {
               // With no fallback the lookup fails. An extra that was present but wrongly typed is
               // reported as an invalid type, and an absent one as missing. Both messages include
               // the referrer and the intent for tracing.
               if (fallback == null) {
                  if (extra != null) {
                     Uri referrer = activity.getReferrer();
                     Intent currentIntent = activity.getIntent();
                     String message = ("Extra '" + key + "' is invalid type: " + extra + " (referrer: " + referrer
                           + ", intent: " + currentIntent + ")").toString();
                     throw new IllegalStateException(message);
                  }

                  Uri referrer = activity.getReferrer();
                  Intent currentIntent = activity.getIntent();
                  String message = ("Extra '" + key + "' is missing (referrer: " + referrer + ", intent: " + currentIntent
                        + ")").toString();
                  throw new IllegalStateException(message);
               }

               // With a fallback, a wrongly typed extra only logs a warning before the fallback is
               // returned; an absent one returns it without logging.
               if (extra != null) {
                  Timber.Forest forest = Timber.Forest;
                  Uri referrer = activity.getReferrer();
                  Intent currentIntent = activity.getIntent();
                  forest.w("Extra '" + key + "' is invalid type: " + extra + " (referrer: " + referrer
                        + ", intent: " + currentIntent + ")");
               }
            }

            return fallback;
         }
         case 1: {
            TransitionState state = (TransitionState) this.belowClipMode;
            ViewGroup container = (ViewGroup) this.clipMode;
            Object target = this.audience;
            Ref.ObjectRef holder = (Ref.ObjectRef) this.style;
            Unit result = Unit.INSTANCE;
            if (FragmentManagerLogger.isLoggable(2)) {
               Log.v("FragmentManager", "Attempting to create TransitionSeekController");
            }

            // The result is stored on state before the null check, so a failed creation leaves
            // seekController null and sets controllerMissing.
            if ((state.seekController = state.factory.createController(container, target)) == null) {
               if (FragmentManagerLogger.isLoggable(2)) {
                  Log.v("FragmentManager", "TransitionSeekController was not created.");
               }

               state.controllerMissing = true;
            } else {
               // The caller receives the runnable through the shared holder, since get itself
               // returns only Unit.
               holder.element = new FragmentTransitionRunnable(state, target, container);
               if (FragmentManagerLogger.isLoggable(2)) {
                  FragmentRecord from = state.from;
                  FragmentRecord to = state.to;
                  Log.v("FragmentManager", "Started executing operations from " + from + " to " + to);
               }
            }

            return result;
         }
         default: {
            WorkManagerState state = (WorkManagerState) this.belowClipMode;
            UUID id = (UUID) this.clipMode;
            ForegroundInfo info = (ForegroundInfo) this.style;
            Context context = (Context) this.audience;
            String workSpecId = id.toString();
            Request2 workSpec = state.database.getWorkSpec(workSpecId);
            // A missing or finished work spec means setForegroundAsync was called after the worker
            // completed, which is reported as misuse and nothing is started.
            if (workSpec != null && !workSpec.runState.isFinished()) {
               ForegroundProcessor processor = state.processor;
               synchronized (processor.lock) {
                  Logger2.getInstance().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                  // Removing the entry from pending means the start intent goes out once per work
                  // spec; a second call finds nothing and skips to the notify intent.
                  ForegroundEntry entry = (ForegroundEntry) processor.pending.remove(workSpecId);
                  if (entry != null) {
                     // The wake lock is created and acquired only when none is held, so several
                     // foreground workers share one.
                     if (processor.wakeLock == null) {
                        (processor.wakeLock = WakeLocks.newWakeLock(processor.context)).acquire();
                     }

                     processor.foregroundWorkers.put(workSpecId, entry);
                     Intent startIntent = SystemForegroundIntents.createStartIntent(processor.context, Utils2.toSnapshot(entry.request), info);
                     processor.context.startForegroundService(startIntent);
                  }
               }

               // The notify intent is sent even when no pending entry was found. It carries the
               // notification and the work spec's id and generation to SystemForegroundService.
               WorkGenerationalId generationalId = Utils2.toSnapshot(workSpec);
               String tag = SystemForegroundIntents.TAG;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
               intent.putExtra("KEY_NOTIFICATION", info.notification);
               intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
               intent.putExtra("KEY_GENERATION", generationalId.generation);
               context.startService(intent);
            } else {
               Preconditions.reportMisuse("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }

            return null;
         }
      }
   }
}
