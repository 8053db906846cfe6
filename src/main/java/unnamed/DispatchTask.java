package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for many posted jobs. type picks the branch, and target is cast to the class that
 * branch expects, so a mismatched pair throws ClassCastException when run. Types above 28 fall to
 * the default branch.
 */
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;

    public DispatchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The view argument is not stored. This constructor always makes a type 3 task.
     */
    public DispatchTask(View view, BrowserActivity activity) {
        this.type = 3;
        this.target = activity;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ViewGroup list = ((PreferenceFragmentBase) this.target).getListView();
                list.focusableViewAvailable(list);
                break;
            }
            case 1: {
                final ListScrollHelper recyclerViewPageScroller = (ListScrollHelper) this.target;
                final ListPopupMenuView recyclerView = recyclerViewPageScroller.targetView;
                final ScrollRamp scroller = recyclerViewPageScroller.scroller;
                if (recyclerViewPageScroller.animating) {
                    if (recyclerViewPageScroller.needsReset) {
                        recyclerViewPageScroller.needsReset = false;
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        // A stopTime of -1 means no stop is scheduled, so the end check below
                        // cannot fire until a stop time is set.
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    // Animation ends once rampDownDuration has passed after a set stopTime, or
                    // when shouldAnimate refuses. The task is then not reposted.
                    if ((scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !recyclerViewPageScroller.shouldAnimate()) {
                        recyclerViewPageScroller.animating = false;
                    }
                    else {
                        if (recyclerViewPageScroller.needsCancel) {
                            recyclerViewPageScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            // A cancel event is sent once per needsCancel, so the list drops any
                            // gesture it was tracking before it is scrolled by code.
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            recyclerView.onTouchEvent(obtain);
                            // Obtained events come from a shared pool and are recycled after the
                            // single dispatch.
                            obtain.recycle();
                        }
                        // deltaTime is 0 only if the reset above never ran for this scroller.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scroller.valueAt(currentAnimationTimeMillis2);
                        final long elapsed = currentAnimationTimeMillis2 - scroller.deltaTime;
                        // deltaTime advances every frame, so elapsed covers only the time since
                        // the previous step.
                        scroller.deltaTime = currentAnimationTimeMillis2;
                        // The factor 4v(1 - v) is 1 at v = 0.5 and 0 at v = 0 or 1. With elapsed
                        // 16 ms, v = 0.25 and velocityY 2, the step is 16 * 0.75 * 2 = 24 px. The
                        // int cast truncates toward zero.
                        final int scrollListBy = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocityY);
                        recyclerViewPageScroller.targetList.scrollListBy(scrollListBy);
                        WeakHashMap viewMap = ViewCompatHelper.viewMap;
                        // Reposted every animation frame until animating turns false.
                        recyclerView.postOnAnimation(this);
                    }
                }
                break;
            }
            case 2: {
                final SettleTracker tracker = (SettleTracker) this.target;
                // Cleared first so a new settle step can be posted while this one runs.
                tracker.settlePosted = false;
                final BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper a0 = behavior.a0;
                // While settling continues, settleTo posts the next step toward the same
                // targetState. Once it stops, the target state is applied only under the check
                // below.
                if (a0 == null || !a0.continueSettling()) {
                    if (behavior.Z == 2) {
                        behavior.O(tracker.targetState);
                    }
                }
                else {
                    tracker.settleTo(tracker.targetState);
                }
                break;
            }
            case 3: {
                final BrowserActivity activity = (BrowserActivity) this.target;
                // A SecurityException from reportFullyDrawn is only logged, so the drawn event and
                // the log line below still go out.
                try {
                    activity.reportFullyDrawn();
                } catch (SecurityException e) {
                    Timber.Forest.i(e);
                }
                final EventHub eventHub = activity.getEventHub();
                final int hashCode = activity.hashCode();
                final BrowserEventListener listener = eventHub.listener;
                final ViewTreeDrawnEvent event = new ViewTreeDrawnEvent(hashCode);
                ((EventSink) listener).post(event);
                ((AdBlockEngine) activity.getLogger()).log("Browser view tree is about to be drawn", null);
                break;
            }
            case 4: {
                final RealtimeConnection connection = (RealtimeConnection) this.target;
                boolean canConnect;
                // The check and the connecting flag are set under one lock, so only one caller
                // that passes canConnect goes on to connect. The inner block locks the same
                // monitor, which Java allows reentrantly.
                synchronized (connection) {
                    canConnect = connection.canConnect();
                    if (canConnect) {
                        synchronized (connection) {
                            connection.connecting = true;
                        }
                    }
                }
                if (canConnect) {
                    final BackoffState backoff = connection.metadata.getBackoff();
                    final long currentTimeMillis = System.currentTimeMillis();
                    // While the backoff window is still open, no connection is made and a retry is
                    // scheduled instead.
                    if (new Date(currentTimeMillis).before(backoff.backoffEnd)) {
                        connection.retryAfterBackoff();
                    }
                    else {
                        final InstallationRegistrar registrar = (InstallationRegistrar) connection.installations;
                        final FutureResult idResult = registrar.getId();
                        final FutureResult tokenResult = registrar.getToken();
                        // The id and token results are awaited together, and the follow-up work
                        // runs on the connection's executor.
                        final FutureResult streamResult = ViewFinder.whenAllComplete(idResult, tokenResult).continueWith(connection.executor, new SqliteEventStoreOperation(connection, idResult, tokenResult, 3));
                        ViewFinder.whenAllComplete(streamResult).addOnComplete(connection.executor, new TaskCompletion(8, connection, streamResult));
                    }
                }
                break;
            }
            case 5: {
                // DialogFragment's dismiss runnable: its private listener hands the dialog to the
                // public onDismiss.
                final androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                if (fragment.getDialog() != null) {
                    fragment.onDismiss(fragment.getDialog());
                }
                break;
            }
            // pendingStateRunnable is cleared before the state refresh, so a new one can be posted
            // during it.
            case 6: {
                // The drop-down list's hover-resolve runnable (appcompat DropDownListView, package-
                // private): its drawable state refresh, through the public View call.
                ((android.widget.ListView) this.target).refreshDrawableState();
                break;
            }
            case 7:
                ((RefreshTarget) this.target).refresh();
                break;
            case 8: {
                final ScrollbarFader fader = (ScrollbarFader) this.target;
                final ValueAnimator animator = fader.animator;
                final int state = fader.animationState;
                // Only states 1 and 2 fade out, and in state 1 the running animator is cancelled
                // first. Any other state leaves the fader untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                else {
                    animator.cancel();
                }
                fader.animationState = 3;
                // Fades from the value reached so far down to 0 over 500 ms.
                animator.setFloatValues(new float[] { (float) animator.getAnimatedValue(), 0.0f });
                animator.setDuration(500L);
                animator.start();
                break;
            }
            case 9: {
                final RepeatScroller repeatScroller = (RepeatScroller) this.target;
                final ScrollDirection direction = repeatScroller.direction;
                // A null direction ends the repeat. Otherwise this task reposts itself every 50
                // ms, and it still reposts when no tab is current.
                if (direction != null) {
                    final int ordinal = direction.ordinal();
                    boolean forward;
                    // Ordinal 0 scrolls backward and 1 forward. Any other constant throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        forward = true;
                    }
                    else {
                        forward = false;
                    }
                    final BrowserTab tab = repeatScroller.host.getViewModel().currentTab;
                    if (tab != null) {
                        tab.scrollStep(forward);
                    }
                    ((ConstraintLayout) repeatScroller.binding.root).postDelayed(this, 50L);
                }
                break;
            }
            case 10: {
                final SliderPanel sliderPanel = (SliderPanel) this.target;
                // Repeats every 50 ms while currentValue is non-zero, each tick moving the slider
                // by that amount within its range.
                if (sliderPanel.currentValue != 0.0f) {
                    final Slider slider = sliderPanel.slider;
                    Intrinsics.checkNotNull(slider);
                    CommonUtils.setValueClamped(slider, slider.getValue() + sliderPanel.currentValue);
                    ((ConstraintLayout) sliderPanel.binding.getRoot()).postDelayed(this, 50L);
                }
                break;
            }
            case 11: {
                final androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                if (!controller.b.isEmpty()) {
                    controller.e();
                }
                break;
            }
            case 12:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                break;
            case 13: {
                final SliderStepper stepper = (SliderStepper) this.target;
                final HttpRequest binding = stepper.binding;
                // Repeats every 50 ms while step is non-zero. When stopRequested is set the slider
                // is not moved but the task still reposts, so only step reaching 0 ends the loop.
                if (stepper.step != 0) {
                    if (stepper.stopRequested) {
                        stepper.setRunning(false);
                    }
                    else {
                        final Slider slider2 = (Slider) binding.slider;
                        CommonUtils.setValueClamped(slider2, slider2.getValue() + stepper.step);
                    }
                    ((ConstraintLayout) binding.root).postDelayed(this, 50L);
                }
                break;
            }
            case 14: {
                final TouchHelper touchHelper = (TouchHelper) this.target;
                if (touchHelper.selected == null) {
                    break;
                }
                final long currentTimeMillis = System.currentTimeMillis();
                long scrollDuration;
                // Long.MIN_VALUE marks that no drag scroll is under way, and the duration then
                // counts as 0.
                if (touchHelper.dragScrollStartTime != Long.MIN_VALUE) {
                    scrollDuration = currentTimeMillis - touchHelper.dragScrollStartTime;
                }
                else {
                    scrollDuration = 0L;
                }
                final LayoutManagerBase layoutManager = touchHelper.recyclerView.getLayoutManager();
                // tmpRect is created once and reused on every frame.
                if (touchHelper.tmpRect == null) {
                    touchHelper.tmpRect = new Rect();
                }
                final View itemView = touchHelper.selected.itemView;
                final Rect rect = touchHelper.tmpRect;
                final RecyclerView attached = layoutManager.recyclerView;
                // Without an attached RecyclerView the rect is zeroed, so only padding enters the
                // overshoot.
                if (attached == null) {
                    rect.set(0, 0, 0, 0);
                }
                else {
                    rect.set(attached.R(itemView));
                }
                int scrollX;
                if (layoutManager.canScrollHorizontally()) {
                    final int left = (int) (touchHelper.selectedStartX + touchHelper.dx);
                    scrollX = left - touchHelper.tmpRect.left - touchHelper.recyclerView.getPaddingLeft();
                    final float dx = touchHelper.dx;
                    // A negative scrollX is kept only while dragging left past the left padding.
                    // Example: selectedStartX 10, dx -30, rect.left 0 and padding 8 give left -20
                    // and scrollX -28. Dragging right scrolls only by a positive overshoot past
                    // the right padding.
                    if (!(dx < 0.0f) || scrollX >= 0) {
                        if (!(dx > 0.0f)) {
                            scrollX = 0;
                        }
                        else {
                            scrollX = touchHelper.selected.itemView.getWidth() + left + touchHelper.tmpRect.right - (touchHelper.recyclerView.getWidth() - touchHelper.recyclerView.getPaddingRight());
                            if (scrollX <= 0) {
                                scrollX = 0;
                            }
                        }
                    }
                }
                else {
                    scrollX = 0;
                }
                int scrollY = 0;
                if (layoutManager.canScrollVertically()) {
                    final int top = (int) (touchHelper.selectedStartY + touchHelper.dy);
                    int overshoot = top - touchHelper.tmpRect.top - touchHelper.recyclerView.getPaddingTop();
                    final float dy = touchHelper.dy;
                    // Same rule vertically: a negative overshoot while dragging up past the top
                    // padding, a positive one only while dragging down past the bottom padding,
                    // otherwise 0.
                    if (!(dy < 0.0f) || overshoot >= 0) {
                        if (dy > 0.0f) {
                            overshoot = touchHelper.selected.itemView.getHeight() + top + touchHelper.tmpRect.bottom - (touchHelper.recyclerView.getHeight() - touchHelper.recyclerView.getPaddingBottom());
                            if (overshoot > 0) {
                                scrollY = overshoot;
                            }
                        }
                    }
                    else {
                        scrollY = overshoot;
                    }
                }
                if (scrollX != 0) {
                    final RecyclerView recyclerView = touchHelper.recyclerView;
                    final int width = touchHelper.selected.itemView.getWidth();
                    touchHelper.recyclerView.getWidth();
                    // interpolateScroll receives the time since scrolling began, so the step size
                    // can depend on how long the item has been held at the edge.
                    scrollX = touchHelper.callback.interpolateScroll(recyclerView, width, scrollX, scrollDuration);
                }
                if (scrollY != 0) {
                    final RecyclerView recyclerView = touchHelper.recyclerView;
                    final int height = touchHelper.selected.itemView.getHeight();
                    touchHelper.recyclerView.getHeight();
                    scrollY = touchHelper.callback.interpolateScroll(recyclerView, height, scrollY, scrollDuration);
                }
                // Resetting the start time here makes the next edge scroll start its timing from
                // zero.
                if (scrollX == 0 && scrollY == 0) {
                    touchHelper.dragScrollStartTime = Long.MIN_VALUE;
                    break;
                }
                // The first non-zero scroll starts the timer that later frames measure against.
                if (touchHelper.dragScrollStartTime == Long.MIN_VALUE) {
                    touchHelper.dragScrollStartTime = currentTimeMillis;
                }
                touchHelper.recyclerView.scrollBy(scrollX, scrollY);
                final ViewHolder selected = touchHelper.selected;
                if (selected != null) {
                    // After the list moves, a different item can sit under the dragged one, so a
                    // move is checked again.
                    touchHelper.moveIfNecessary(selected);
                }
                // Any queued scrollRunnable is removed before this task is posted for the next
                // frame.
                touchHelper.recyclerView.removeCallbacks(touchHelper.scrollRunnable);
                final View scrollingView = touchHelper.recyclerView;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                scrollingView.postOnAnimation(this);
                break;
            }
            case 15: {
                final NodeGraph nodeGraph = (NodeGraph) this.target;
                Object f;
                // The pending value is taken and reset to NOT_SET under the lock, then delivered
                // outside it, so setValue never runs while the lock is held. A value set twice
                // before this runs delivers only the later one.
                synchronized (nodeGraph.lock) {
                    f = nodeGraph.pendingValue;
                    nodeGraph.pendingValue = NodeGraph.NOT_SET;
                }
                nodeGraph.setValue(f);
                break;
            }
            case 16:
                // This locks the task object, not the group.
                synchronized (this) {
                    ((PreferenceGroup) this.target).Y.clear();
                }
                break;
            case 17:
                ((PreferenceScreenAdapter) this.target).updatePreferences();
                break;
            case 18:
                ((SearchView) this.target).updateFocusedState();
                break;
            case 19:
                ((SelectionTrackerBuilder) this.target).recyclerView.performHapticFeedback(0);
                break;
            case 20:
                // StaggeredGridLayoutManager's gap check (private checkForGaps): its public
                // invalidateSpanAssignments() clears the span lookup and requests the new layout.
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                break;
            case 21: {
                // The tab switcher (LayoutChangeListener3 posts it) scrolls its list to the position
                // held in primaryState.
                final TabSwitcherDialog browserFragment2 = (TabSwitcherDialog) this.target;
                // Nothing is done once the view is destroyed, so getBinding is not reached then.
                if (browserFragment2.getView() != null) {
                    browserFragment2.getBinding().listRecycler.scrollToPosition(((Number) SharedStates.primaryState.getValue()).intValue());
                }
                break;
            }
            case 22: {
                final AppRepository appRepository = (AppRepository) this.target;
                if (!appRepository.viewDestroyed) {
                    appRepository.getBinding().list.m0(((Number) SharedStates.primaryState.getValue()).intValue());
                }
                break;
            }
            case 23:
                // Runs scheduled tasks back to back until awaitTaskToRun returns null. The loop
                // leaves only by that return or by a rethrown failure, so control never falls into
                // case 24.
                while (true) {
                    final TaskScheduler scheduler = (TaskScheduler) this.target;
                    ScheduledTask task;
                    synchronized (scheduler) {
                        // The next task is taken under the scheduler's lock, while the task itself
                        // runs outside it.
                        task = scheduler.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    final TaskQueue queue = task.listener;
                    Intrinsics.checkNotNull(queue);
                    final TaskScheduler runner = (TaskScheduler) this.target;
                    final boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        CommonUtils.logFine(task, queue, "starting");
                    }
                    else {
                        // nanoTime stays -1 when FINE logging is off. It is read only inside the
                        // loggable branches.
                        nanoTime = -1L;
                    }
                    try {
                        TaskScheduler.runTask(runner, task);
                    }
                    catch (Throwable e) {
                        try {
                            // Keep the queue draining on a new worker before propagating the failure.
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            // Rethrowing ends this worker's loop, and the copy handed to the
                            // executor above takes over the rest of the queue.
                            throw e;
                        }
                        finally {
                            if (loggable) {
                                CommonUtils.logFine(task, queue, "failed a run in ".concat(CommonUtils.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (loggable) {
                        CommonUtils.logFine(task, queue, "finished run in ".concat(CommonUtils.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            case 24: {
                // The end icon's click and drawable jump (private end layout), through the public
                // password toggle request, which does both.
                ((TextInputLayout) this.target).passwordVisibilityToggleRequested(true);
                break;
            }
            case 25: {
                ((Toolbar) this.target).hideOverflowMenu();
                break;
            }
            case 26: {
                final EdgeAutoScroller edgeScroller = (EdgeAutoScroller) this.target;
                final DispatchTask scrollTask = edgeScroller.scrollTask;
                final ScrollHost host = edgeScroller.host;
                final int viewHeight = host.getViewHeight();
                final RecyclerView recyclerView = host.recyclerView;
                final float fraction = edgeScroller.edgeFraction;
                // edge is the band height at top and bottom. distance is negative inside the top
                // band, positive inside the bottom band and 0 between them.
                int edge = (int) (viewHeight * fraction);
                final int y = edgeScroller.currentPoint.y;
                int distance;
                if (y <= edge) {
                    distance = y - edge;
                }
                else if (y >= host.getViewHeight() - edge) {
                    distance = edgeScroller.currentPoint.y - host.getViewHeight() + edge;
                }
                else {
                    distance = 0;
                }
                if (distance != 0) {
                    if (!edgeScroller.scrolling) {
                        final Point point = edgeScroller.currentPoint;
                        // Before scrolling has started, the point must move at least 2 * fraction
                        // * edge px from startPoint, e.g. 2 * 0.1 * 100 = 20 px, so a touch that
                        // begins inside the band does not scroll at once.
                        final int threshold = (int) (2.0f * fraction * (host.getViewHeight() * fraction));
                        if (Math.abs(edgeScroller.startPoint.y - point.y) < threshold) {
                            return;
                        }
                    }
                    edgeScroller.scrolling = true;
                    if (distance <= edge) {
                        edge = distance;
                    }
                    final int edgeSize = (int) (host.getViewHeight() * fraction);
                    final int sign = (int) Math.signum(edge);
                    // Speed grows with the tenth power of how deep the point sits in the band,
                    // capped at 70 px per frame. With viewHeight 1000 and fraction 0.1, edgeSize
                    // is 100. y = 990 gives distance 90 and 70 * 0.9^10, about 24 px. y = 40 gives
                    // distance -60 and a delta that truncates to 0, so the sign, -1, is scrolled
                    // instead.
                    final int delta = (int) ((float) (sign * 70) * (float) Math.pow(Math.min(1.0f, (float) Math.abs(edge) / edgeSize), 10.0));
                    recyclerView.W(0, delta != 0 ? delta : sign, null);
                    // Removing before posting keeps at most one pending copy of scrollTask on the
                    // view.
                    recyclerView.removeCallbacks(scrollTask);
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    recyclerView.postOnAnimation(scrollTask);
                }
                break;
            }
            case 27:
                // ViewDragHelper's set-idle runnable (package-private setDragState(STATE_IDLE)):
                // abort() ends the finished settle and sets the idle state.
                ((androidx.customview.widget.ViewDragHelper) this.target).abort();
                break;
            case 28:
                ((ScrollAction) this.target).resume();
                break;
            // Every type not listed above, including out-of-range ones, expects a SignOutTask
            // target.
            default: {
                final ScrollAction action = (ScrollAction) ((SignOutTask) this.target).action;
                ((BaseApiClient) action.client).disconnect(action.client.getClass().getName() + " disconnecting because it was signed out.");
                break;
            }
        }
    }
}
