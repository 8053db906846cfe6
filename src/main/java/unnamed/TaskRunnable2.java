/*
 * One Runnable that covers three jobs chosen by kind, with each constructor using target, argument
 * and done differently. Kind 0 dispatches one event to a dispatcher, at most once per instance.
 * Kind 1 drives the settle animation of a swipe-dismissed view. Any other kind, set to 2 by its
 * constructor, handles a startup timeout when a shared boolean flag is still false.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class TaskRunnable2 implements Runnable {
   public final byte kind;
   public final Object argument;
   public final Object target;
   /**
    * Kind 0 uses it to mark the event as dispatched. Kind 1 uses it to hide the view after
    * settling. Kind 2 copies it into the timeout event.
    */
   public boolean done;

   public TaskRunnable2(EventDispatcher dispatcher, DispatchEvent event) {
      this.kind = 0;
      this.target = dispatcher;
      this.argument = event;
   }

   public TaskRunnable2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
      this.kind = 1;
      this.argument = behavior;
      this.target = view;
      this.done = dismiss;
   }

   public TaskRunnable2(Ref.BooleanRef callback, TimedJobScheduler scheduler, boolean flag) {
      this.kind = 2;
      this.target = callback;
      this.argument = scheduler;
      this.done = flag;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object target = this.target;
      Object argument = this.argument;
      switch (kind) {
         case 0:
            // Dispatch the event only once.
            if (!this.done) {
               ((EventDispatcher)target).dispatch((DispatchEvent)argument);
               this.done = true;
            }

            return;
         case 1:
            View view = (View)target;
            SwipeDismissBehavior behavior = (SwipeDismissBehavior)argument;
            DragHelper dragHelper = behavior.o;
            if (dragHelper != null && dragHelper.continueSettling()) {
               // Reposts itself for the next animation frame until the drag helper stops settling.
               view.postOnAnimation(this);
            } else if (this.done) {
               BrowserViewAdapter adapter = behavior.p;
               if (adapter != null) {
                  adapter.hideView(view);
               }
            }

            return;
         default:
            TimedJobScheduler scheduler = (TimedJobScheduler)argument;
            // A true element means startup finished in time, so nothing happens.
            if (!((Ref.BooleanRef)target).element) {
               // Marks the startup state LOADED, then posts a timeout event and writes a log line
               // with the formatted timeout.
               StartupState.state.setValue(LoadState.LOADED);
               EventSink sink = scheduler.clock;
               long timeout = TimedJobScheduler.TIMEOUT;
               boolean doneFlag = this.done;
               StartupTimeoutEvent event = new StartupTimeoutEvent(doneFlag, timeout);
               ((EventBus)sink).post(event);
               FileLogger.log(scheduler.transport, "[wv] WebView startup timeout: ".concat(DurationUtils.format(timeout)));
            }
      }
   }
}
