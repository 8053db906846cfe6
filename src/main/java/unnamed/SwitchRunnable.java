package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/**
 * The action is chosen by kind, and target is cast to the type that kind expects, so a mismatched
 * pair throws ClassCastException.
 */
public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AppStartTrace trace = (AppStartTrace) this.target;
                if (trace.w == null) {
                    trace.x = new RequestTimer();
                    return;
                }
                return;
            }
            case 1: {
                ListAutoScroller host = (ListAutoScroller) this.target;
                DropDownList recyclerView = host.target;
                ClampedScroll scroller = host.scroller;
                if (!host.animating) {
                    return;
                }
                // First frame after start: the ramp timing is reset so the first delta is measured
                // from now.
                if (host.needsReset) {
                    host.needsReset = false;
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    scroller.startTime = currentTime;
                    scroller.stopTime = -1;
                    scroller.lastDeltaTime = currentTime;
                    scroller.stopValue = 0.5f;
                }
                // Continues while no stop is set (stopTime <= 0) or the ramp-down has not yet
                // elapsed, and the host still wants to scroll.
                if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && host.shouldAnimate()) {
                    // ACTION_CANCEL (3) is sent once so the list drops its ongoing touch gesture
                    // before being scrolled.
                    if (host.needsCancel) {
                        host.needsCancel = false;
                        long currentTime = SystemClock.uptimeMillis();
                        MotionEvent motionEvent = MotionEvent.obtain(currentTime, currentTime, 3, 0.0f, 0.0f, 0);
                        recyclerView.onTouchEvent(motionEvent);
                        motionEvent.recycle();
                    }
                    long elapsed = scroller.lastDeltaTime;
                    // A zero lastDeltaTime means the scroller was never started.
                    if (elapsed != 0) {
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float interpolation = scroller.valueAt(currentTime);
                        // Factor 4v - 4v², which is 0 at v = 0 and v = 1 and peaks at 1 when v =
                        // 0.5. For example, v = 0.25 gives 0.75.
                        float speedAdjust = -4.0f * interpolation * interpolation + 4.0f * interpolation;
                        elapsed = currentTime - scroller.lastDeltaTime;
                        scroller.lastDeltaTime = currentTime;
                        // Distance is elapsed time × factor × velocity. For example, 16 × 0.75 ×
                        // 2.0 gives 24.
                        int dt = (int) (((float) elapsed) * speedAdjust * scroller.targetVelocity);
                        host.listView.scrollListBy(dt);
                        recyclerView.postOnAnimation(this);
                        return;
                    }
                    ErrorUtils.fail("Cannot compute scroll delta before calling start()");
                    return;
                }
                // Clearing animating stops the loop, since this run does not repost itself.
                host.animating = false;
                return;
            }
            case 2: {
                SheetStateUpdater updater = (SheetStateUpdater) this.target;
                // Cleared first so a later scheduleState call can post again.
                updater.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) updater.behavior;
                DragHelper viewDragHelper = behavior.e0;
                // Polls while the drag helper is still settling. Afterwards the target state is
                // applied only when d0 is 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    updater.scheduleState(updater.state);
                    return;
                } else if (behavior.d0 == 2) {
                    behavior.R(updater.state);
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                RealtimeStreamClient client = (RealtimeStreamClient) this.target;
                boolean canConnect = false;
                // The check and the streamRunning flag change under one lock, so two runs cannot
                // both start the stream.
                synchronized (client) {
                    canConnect = client.canConnect();
                    if (canConnect) {
                        synchronized (client) {
                            client.streamRunning = true;
                        }
                    }
                }
                if (!canConnect) {
                    return;
                }
                BackoffMetadata metadata = client.metadataClient.getBackoffMetadata();
                Date date = new Date(System.currentTimeMillis());
                boolean a2 = date.before(metadata.backoffEndTime);
                // Still backing off: retry once the backoff period has passed.
                if (a2) {
                    client.retryWhenBackoffEnds();
                    return;
                }
                InstallationsService installations = (InstallationsService) client.installations;
                final PendingTask tokenTask = installations.getToken();
                final PendingTask idTask = installations.getId();

                // Token and ID are requested together, and the continuation runs once both have
                // finished, whether or not either failed.
                PendingTask taskD = TaskUtils.whenAllComplete(tokenTask, idTask).continueWithTask(
                        client.executor,
                        new CombinedContinuation(
                                client, tokenTask, idTask, (byte) 2));
                TaskUtils.whenAllComplete(taskD).addOnCompleteListener(client.executor, new TaggedCallback(
                        client, taskD, (byte) 11));
                return;
            }
            case 4: {
                // DialogFragment's private dismiss runnable (decision 40): its public onDismiss with its dialog.
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                if (fragment.getDialog() != null) {
                    fragment.onDismiss(fragment.getDialog());
                }
                return;
            }
            case 5: {
                DropDownList recyclerView = (DropDownList) this.target;
                recyclerView.hoverResolver = null;
                recyclerView.drawableStateChanged();
                return;
            }
            case 6: {
                DeferredRefresher refresher = (DeferredRefresher) this.target;
                refresher.refresh();
                return;
            }
            case 7: {
                ScrollIndicator indicator = (ScrollIndicator) this.target;
                ValueAnimator valueAnimator = indicator.showHideAnimator;
                int i = 0;
                int currentState = indicator.animationState;
                // Only states 1 and 2 start the hide, and state 1 cancels the running animation
                // first. Any other state, including 3, returns, so a repeated run does not restart
                // it.
                if (currentState != 1) {
                    if (currentState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                indicator.animationState = 3;
                // Animates from the current value down to 0, so an interrupted animation continues
                // from where it stopped.
                float[] values = new float[2];
                Object animatedValue = valueAnimator.getAnimatedValue();
                values[i] = (Float) animatedValue;
                i = 1;
                values[i] = 0.0f;
                valueAnimator.setFloatValues(values);
                long duration = 500;
                valueAnimator.setDuration(duration);
                valueAnimator.start();
                return;
            }
            case 9: {
                FloatStepRepeater repeater = (FloatStepRepeater) this.target;
                SliderBinding binding = repeater.binding;
                float ecOff = repeater.step;
                // A zero step ends the 50 ms repeat chain.
                if (ecOff == 0.0f) {
                    return;
                }
                boolean z = repeater.released;
                if (z) {
                    repeater.setRepeating(false);
                } else {

                    Slider slider = binding.slider;
                    // Adds one step and snaps the result. For example, value 10 with step 0.5
                    // requests 10.5.
                    SliderValues.setSnappedFloatValue(slider, slider.getValue() + ecOff);
                }
                long delay = 50;
                binding.root.postDelayed(this, delay);
                return;
            }
            case 10: {
                PendingQueue queue = (PendingQueue) this.target;
                boolean isEmpty = queue.items.isEmpty();
                if (!isEmpty) {
                    queue.flush();
                }
                return;
            }
            case 11: {
                // FragmentManager's package-private execPendingActions(true) (decision 40): its public
                // executePendingTransactions, which runs the same pending actions.
                androidx.fragment.app.FragmentManager logg = (androidx.fragment.app.FragmentManager) this.target;
                logg.executePendingTransactions();
                return;
            }
            case 12: {
                IntStepRepeater repeater = (IntStepRepeater) this.target;
                SliderBinding binding = repeater.binding;
                int ecOff2 = repeater.step;
                // A zero step ends the 50 ms repeat chain.
                if (ecOff2 == 0) {
                    return;
                }
                boolean z = repeater.released;
                if (z) {
                    repeater.setRepeating(false);
                } else {
                    Slider slider = binding.slider;
                    float value = slider.getValue();
                    float stepSize = ((float) ecOff2);
                    SliderValues.setSnappedFloatValue(slider, value + stepSize);
                }
                long delay = 50;
                binding.root.postDelayed(this, delay);
                return;
            }
            case 13: {
                DragSwipeHelper touchHelper = (DragSwipeHelper) this.target;
                DragSwipeCallback callback = touchHelper.callback;
                if (touchHelper.selected == null) {
                    return;
                }

                long currentTime = System.currentTimeMillis();
                long initWhen = touchHelper.dragScrollStartTime;
                // Time since out-of-bounds scrolling began. It is 0 on the first such frame, when
                // the start is still Long.MIN_VALUE.
                long animationDuration = initWhen != Long.MIN_VALUE ? currentTime - initWhen : 0;
                ListLayoutManager anchor = touchHelper.recyclerView.getLayoutManager();
                Rect padding = touchHelper.tmpRect;
                // The rect is reused across frames instead of being allocated each time.
                if (padding == null) {
                    padding = new Rect();
                    touchHelper.tmpRect = padding;
                }
                View childView = touchHelper.selected.itemView;
                RecyclerView parent = anchor.recyclerView;
                // With no parent, the item's decoration insets count as zero.
                if (parent == null) {
                    padding.set(0, 0, 0, 0);
                } else {
                    parent.getLayoutManager().calculateItemDecorationsForChild(childView, padding);
                }

                // Scroll amounts needed to keep the dragged item inside the list bounds.
                int newRightDiff = 0;
                if (anchor.canScrollHorizontally()) {
                    int newLeft = (int) (touchHelper.selectedStartX + touchHelper.dx);
                    int newLeftDiff = newLeft - touchHelper.tmpRect.left - touchHelper.recyclerView.getPaddingLeft();
                    int newRight = (int) (touchHelper.selectedStartX + touchHelper.dx);
                    int actualWidthLeft = newRight + touchHelper.selected.itemView.getWidth();
                    int actualWidthRight = touchHelper.tmpRect.right;
                    int rightBoundary = actualWidthLeft + actualWidthRight;
                    int parentWidth = touchHelper.recyclerView.getWidth() - touchHelper.recyclerView.getPaddingRight();
                    float dx = touchHelper.dx;
                    // Moving left takes the negative overshoot past the start edge, and moving
                    // right the positive overshoot past the end edge. For example, left 40 with
                    // padding 60 gives -20.
                    if (dx < 0.0f) {
                        if (newLeftDiff < 0) {
                            newRightDiff = newLeftDiff;
                        }
                    } else if (dx > 0.0f) {
                        newRightDiff = rightBoundary - parentWidth;
                        if (newRightDiff <= 0) {
                            newRightDiff = 0;
                        }
                    }
                }

                int newBottomDiff = 0;
                if (anchor.canScrollVertically()) {
                    int newTop = (int) (touchHelper.selectedStartY + touchHelper.dy);
                    int y = newTop - touchHelper.tmpRect.top - touchHelper.recyclerView.getPaddingTop();

                    int bottomBoundary = (int) (touchHelper.selectedStartY + touchHelper.dy);
                    int actualBottom = bottomBoundary + touchHelper.selected.itemView.getHeight();
                    int cBottom = touchHelper.tmpRect.bottom;

                    int aBottom = actualBottom + cBottom;
                    int rBottom = touchHelper.recyclerView.getHeight() - touchHelper.recyclerView.getPaddingBottom();
                    float dy = touchHelper.dy;
                    // Same rule vertically: negative overshoot past the top when moving up,
                    // positive overshoot past the bottom when moving down.
                    if (dy < 0.0f) {

                        if (y < 0) newBottomDiff = y;
                    } else if (dy > 0.0f) {
                        newBottomDiff = aBottom - rBottom;
                        if (newBottomDiff <= 0) newBottomDiff = 0;
                    }
                }
                if (newRightDiff != 0) {
                    RecyclerView rvu = touchHelper.recyclerView;
                    int size = touchHelper.selected.itemView.getWidth();
                    touchHelper.recyclerView.getWidth();
                    // The callback turns the raw overshoot into a scroll amount using the item
                    // size and the elapsed time.
                    newRightDiff = callback.interpolateOutOfBoundsScroll(rvu, size, newRightDiff, animationDuration);
                }
                if (newBottomDiff != 0) {
                    RecyclerView recyclerView = touchHelper.recyclerView;
                    int size = touchHelper.selected.itemView.getHeight();
                    touchHelper.recyclerView.getHeight();
                    newBottomDiff = callback.interpolateOutOfBoundsScroll(recyclerView, size, newBottomDiff, animationDuration);
                }
                // Nothing to scroll, so the start time is reset and the next out-of-bounds period
                // is timed from zero.
                if (newRightDiff == 0 && newBottomDiff == 0) {
                    touchHelper.dragScrollStartTime = Long.MIN_VALUE;
                    return;
                }
                // Set only once per continuous scroll, so the elapsed time grows from frame to
                // frame.
                if (touchHelper.dragScrollStartTime == Long.MIN_VALUE) {
                    touchHelper.dragScrollStartTime = currentTime;
                }
                touchHelper.recyclerView.scrollBy(newRightDiff, newBottomDiff);
                if (touchHelper.selected != null) {
                    touchHelper.moveIfNecessary(touchHelper.selected);
                }
                // Any pending scrollRunnable is removed before this is posted for the next frame.
                touchHelper.recyclerView.removeCallbacks(touchHelper.scrollRunnable);
                View rv2 = touchHelper.recyclerView;
                rv2.postOnAnimation(this);
                return;
            }
            case 14: {
                Object d;
                Object mLock2 = ((ObservableValue) this.target).dataLock;
                // The pending value is taken and reset to NOT_SET under the lock, so each posted
                // value is delivered once and a later post can schedule again. setValue runs
                // outside the lock.
                synchronized (mLock2) {
                    d = ((ObservableValue) this.target).pendingData;
                    ((ObservableValue) this.target).pendingData = ObservableValue.NOT_SET;
                }
                ((ObservableValue) this.target).setValue(d);
                return;
            }
            case 15: {
                // PreferenceFragmentCompat's private list field (decision 40): its public getter.
                androidx.preference.PreferenceFragmentCompat fragment = (androidx.preference.PreferenceFragmentCompat) this.target;
                ViewGroup vgGroup = fragment.getListView();
                vgGroup.focusableViewAvailable(vgGroup);
                return;
            }
            case 16:
                // This locks the runnable itself, not the preference group.
                synchronized (this) {
                    PreferenceGroup pgPrefGroup = (PreferenceGroup) this.target;
                    pgPrefGroup.b0.clear();
                    return;
                }
            case 17: {
                PreferenceHost preferenceHost = (PreferenceHost) this.target;
                preferenceHost.bindPreferences();
                return;
            }
            case 18:
                ((ClickFeedback) this.target).view.performHapticFeedback(0);
                return;
            case 19: {
                StaggeredGridLayoutManager sglStaggeredMan = (StaggeredGridLayoutManager) this.target;
                sglStaggeredMan.I0();
                return;
            }
            case 20: {
                SliderDialogFragment dialogFragment = (SliderDialogFragment) this.target;
                // The shared value is applied only while the view exists.
                if (dialogFragment.rootView != null) {
                    dialogFragment.getBinding().slider.setValue(((Number) SharedValues.current.get()).intValue());
                }
                return;
            }
            case 21: {
                SliderSheetFragment sheetFragment = (SliderSheetFragment) this.target;
                // The shared value is applied only while the view exists.
                if (sheetFragment.rootView != null) {
                    sheetFragment.getBinding().slider.setValue(((Number) SharedValues.current.get()).intValue());
                }
                return;
            }
            case 22: {
                TaskRunner2 t2 = (TaskRunner2) this.target;
                // Drains tasks until nextTask returns null. Each task is taken under the runner's
                // lock.
                while (true) {
                    RunnerTask task;
                    synchronized (t2) {
                        task = t2.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    RunnerQueue taskQueue = task.queue;
                    TaskRunner2 taskRunner = (TaskRunner2) this.target;
                    final boolean debug = TaskRunner2.logger.isLoggable(Level.FINE);
                    long time;
                    // time stays -1 when FINE logging is off and is read only when it is on.
                    if (debug) {
                        time = System.nanoTime();
                        SourceUri2.logTaskEvent(task, taskQueue, "starting");
                    } else time = -1;

                    try {
                        taskRunner.runTask(task);
                    } catch (Throwable e) {
                        try {
                            // Another thread takes over the loop before the failure propagates.
                            ThreadPoolExecutor executor = (ThreadPoolExecutor) taskRunner.backend.executor;
                            executor.execute(this);
                            // Rethrown after this runnable is resubmitted. The finally logs the
                            // failed run before the throwable propagates.
                            throw e;
                        } finally {
                            if (debug) {
                                long delta = System.nanoTime() - time;
                                SourceUri2.logTaskEvent(task, taskQueue, "failed a run in ".concat(SourceUri2.formatDuration(delta)));
                            }
                        }
                    }
                    if (debug) {
                        long delta = System.nanoTime() - time;
                        SourceUri2.logTaskEvent(task, taskQueue, "finished run in ".concat(SourceUri2.formatDuration(delta)));
                    }
                }
            }
            case 23: {
                TextInputLayout tiLayout = (TextInputLayout) this.target;
                View endIconView = tiLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconView.performClick();
                // Skips the drawable transition so the click shows no state animation.
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 24: {
                Toolbar toolbar = (Toolbar) this.target;
                // Toolbar's private menu view and presenter (decision 40): its public overflow call.
                toolbar.showOverflowMenu();
                return;
            }
            case 25: {
                HttpExchange exchange = (HttpExchange) this.target;
                SwitchRunnable runnable = (SwitchRunnable) exchange.binding;
                RecyclerViewDelegate helper = (RecyclerViewDelegate) exchange.parent;
                RecyclerView overScrollRecyclerView = helper.recyclerView;
                // Edge band (an eighth of the height) in which dragging auto-scrolls the list.
                int overScrollMecAmp = (int) (helper.height() * 0.125f);
                int og = ((Point) exchange.context).y;

                int newRightDiff = 0;
                // Pointer in the top band gives a negative diff, and in the bottom band a positive
                // one. For example, height 800 gives a band of 100; y = 30 yields -70 and y = 760
                // yields 60.
                if (og <= overScrollMecAmp) {
                    newRightDiff = ((Point) exchange.context).y - overScrollMecAmp;
                } else if (og >= helper.height() - overScrollMecAmp) {
                    newRightDiff = ((Point) exchange.context).y - helper.height() + overScrollMecAmp;
                }
                if (newRightDiff == 0) {
                    return;
                }
                // Until auto-scroll first engages, the pointer must move at least a quarter of the
                // band (25 for height 800) from the registry point. After that, attached stays
                // true.
                if (!exchange.attached) {
                    if (Math.abs(og - ((Point) exchange.registry).y) < (int) ((helper.height() * 0.125f) * 0.25f)) {
                        return;
                    }
                }
                exchange.attached = true;

                // Only the positive side is clamped here. Large negative diffs are capped when the
                // ratio is limited to 1 below.
                int clampedDiff = (newRightDiff > overScrollMecAmp) ? overScrollMecAmp : newRightDiff;
                float ampG = (float) Math.abs(clampedDiff) / (int) (helper.height() * 0.125f);
                ampG = Float.min(1f, ampG);
                // The tenth power keeps speed near zero until the pointer is deep in the band:
                // ratio 0.5 gives about 0.001, 0.9 about 0.35, and 1 gives the full 70.
                ampG = (float) Math.pow(ampG, 10);

                int direction = (int) Math.signum(clampedDiff);
                int effectiveSpeed = (int) ((float) (direction * 70) * ampG);

                // When the speed truncates to 0, it scrolls by the bare direction (±1), so
                // scrolling never stalls inside the band.
                overScrollRecyclerView.smoothScrollBy(0, (effectiveSpeed == 0)
                        ? direction
                        : effectiveSpeed,
                        null
                        );
                // Removed before posting so at most one copy of the runnable is pending.
                overScrollRecyclerView.removeCallbacks(runnable);
                overScrollRecyclerView.postOnAnimation(runnable);
                return;
            }
            case 26: {
                DragHelper viewDragHelper = (DragHelper) this.target;
                viewDragHelper.setDragState(0);
                return;
            }
            case 27: {
                ClientConnection h2 = (ClientConnection) this.target;
                h2.onConnected();
                return;
            }
            case 28: {
                CallbackHolder holder = (CallbackHolder) this.target;
                ApiClient client = ((ClientConnection) holder.owner).client;
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            }
            default: {
                SignInClientConnection connection = (SignInClientConnection) this.target;
                connection.callbacks.onConnectionFailed(new ConnectionStatus(4, null, null));
                return;
            }
        }
    }
}
