package unnamed;
import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.hardware.SyncFenceBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.dynamicanimation.animation.SpringForce;
import kotlin.jvm.internal.Ref;

/**
 * Runs one of several unrelated actions picked by caseId. The type target must have depends on the
 * case, and a mismatch throws ClassCastException when run. Any caseId without its own case,
 * including negative ones, takes the lifecycle branch at the end.
 */
public final class DispatchRunnable4 implements Runnable {
    public final byte caseId;
    public final Object target;

    public DispatchRunnable4(Object target, byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Loads the emoji font and reports the outcome to cfg.callback. The callback gets either
     * onEvent or onError, and finishLoading runs on both paths.
     */
    private final void loadEmojiFonts() {

        EmojiProviderConfig cfg = (EmojiProviderConfig) this.target;

        // With no callback there is nobody to report to, so nothing is fetched.
        synchronized (cfg.lock) {
            if (cfg.callback == null) {
                return;
            }
        }

        try {

            FontInfo font = cfg.fetchFonts();

            if (font.resultCode == 2) {
                synchronized (cfg.lock) {
                }
            }

            // Any non-zero code becomes an exception so that the outer catch sends it to onError
            // like any other failure.
            if (font.resultCode != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("fetchFonts result is not OK. (");
                sb.append(font.resultCode);
                sb.append(")");
                throw new RuntimeException(sb.toString());
            }

            EmojiMetadataRepo result;

            try {

                Method traceMethod = ReflectionCache.traceMethod;

                // Each beginSection is closed in a finally, so the nested trace sections stay
                // balanced even when building the typeface or the repo throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

                Context context = cfg.context;

                FontInfo[] fontArray = new FontInfo[]{ font };

                FileBackedInputStream f = TypefaceCompatHolder.impl;

                Trace.beginSection("TypefaceCompat.createFromFontInfo");

                Typeface tf;

                try {
                    tf = f.createFromFontInfo(context, fontArray, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer byteBuffer = AppLabelUtils.mapFile(cfg.context, font.uri);

                // The typeface and the mapped file are both needed to build the repo. Either one
                // missing counts as a failed load.
                if (byteBuffer == null || tf == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    result = new EmojiMetadataRepo(tf, AppHelpers.parseMetadataBlock(byteBuffer));
                } finally {
                    Trace.endSection();
                }

            } finally {
                Trace.endSection();
            }

            // The callback is read again under the lock because it may have been cleared since the
            // first check. If it is null, the result is dropped.
            synchronized (cfg.lock) {

                EmojiLoader loader = cfg.callback;

                if (loader != null) {
                    loader.onEvent(result);
                }
            }

            cfg.finishLoading();

        } catch (Throwable throwable) {

            // Any Throwable, errors included, is sent to onError. If onEvent itself throws, this
            // also runs, and the callback then sees onError after onEvent.
            synchronized (cfg.lock) {

                EmojiLoader loader = cfg.callback;

                if (loader != null) {
                    loader.onError(throwable);
                }
            }

            cfg.finishLoading();
        }
    }

    @Override
    public final void run() {

        switch (this.caseId) {
            case 0: {
                ActionListFragment k1 = (ActionListFragment) this.target;
                KProperty[] ktProperty = ActionListFragment.PROPERTIES;

                RecyclerView rv = k1.getBinding10().recyclerView;
                TypedItemAdapter tia = k1.adapter;
                if (tia == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                rv.m0(BundleUtil.wrap(tia));
                return;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    // androidx.core's package-private ActivityRecreator (its reflected relaunch; decision 40):
                    // the public ActivityCompat.recreate, which runs it below API 28 and recreate() above.
                    androidx.core.app.ActivityCompat.recreate(activity);
                }
                return;
            }
            case 2: {
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) this.target).dispatcher.scheduler;

                long now = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                // A second clock read, used only to decide whether delayed starts are due. Frame
                // times use now.
                long delay = SystemClock.uptimeMillis();
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringEntry c = (SpringEntry) callbacks.get(i);
                    // Removed entries are left as null and compacted only when listDirty is set.
                    if (c == null) {
                        continue;
                    }
                    TimeMap map = scheduler.delayedStartTimes;
                    Long startTime = (Long) map.get(c);

                    if (startTime != null) {
                        // The start time is still in the future, so the entry is skipped. Once it
                        // is due, its entry is dropped and it animates from this frame on.
                        if (startTime.longValue() >= delay) {
                            continue;
                        }
                        map.remove(c);
                    }
                    long lastFrame = c.lastFrameTime;
                    // On the first frame the time is only recorded and the current value applied,
                    // with no spring step.
                    if (lastFrame == 0L) {
                        c.lastFrameTime = now;
                        c.applyValue(c.value);

                    } else {
                        c.lastFrameTime = now;
                        boolean finished = true;
                        float durationScale = AnimationScheduler.getInstance().durationScale;
                        // A zero duration scale makes the step Integer.MAX_VALUE ms, which runs
                        // the spring to its end. Otherwise elapsed time is divided by the scale.
                        // For example, 16 ms at scale 0.5 gives 32 ms.
                        long deltaTime = durationScale == 0f ? 2147483647L : (long) ((now - lastFrame) / durationScale);
                        if (c.skipToEnd) {
                            // Skipping to the end applies any pending target first, so the value
                            // lands on the new final position.
                            if (c.pendingPosition != Float.MAX_VALUE) {
                                c.spring.finalPosition = c.pendingPosition;
                                c.pendingPosition = Float.MAX_VALUE;
                            }
                            c.value = (float) c.spring.finalPosition;
                            c.velocity = 0f;
                            c.skipToEnd = false;

                        } else {
                            SpringForce spring = c.spring;
                            float value = c.value;
                            float velocity = c.velocity;
                            if (c.pendingPosition != Float.MAX_VALUE) {
                                // With a pending target, the first half of the step runs against
                                // the old target and the second half against the new one. A step
                                // of 17 ms splits into 8 + 8, so integer division drops 1 ms.
                                MotionState state = spring.updateValues(value, velocity, deltaTime / 2L);
                                SpringForce nextSpring = c.spring;
                                nextSpring.finalPosition = c.pendingPosition;
                                c.pendingPosition = Float.MAX_VALUE;
                                MotionState nextState = nextSpring.updateValues(state.value, state.velocity, deltaTime / 2L);
                                c.value = nextState.value;
                                c.velocity = nextState.velocity;
                            } else {
                                MotionState state = spring.updateValues(value, velocity, deltaTime);
                                c.value = state.value;
                                c.velocity = state.velocity;
                            }
                            float minValue = c.minValue;
                            if (c.value < minValue) {
                                c.value = minValue;
                            }
                            float maxValue = c.maxValue;
                            if (c.value > maxValue) {
                                c.value = maxValue;
                            }
                            SpringForce current = c.spring;
                            // The value settles only when both speed and distance are under their
                            // thresholds. It is then snapped exactly onto the target.
                            if (Math.abs(c.velocity) < current.velocityThreshold
                                    && Math.abs(c.value - (float) current.finalPosition) < current.valueThreshold) {
                                c.value = (float) c.spring.finalPosition;
                                c.velocity = 0f;

                            } else {

                                finished = false;
                            }
                        }

                        // This second clamp also covers the skip-to-end branch, which skips the
                        // clamp above.
                        float value1 = c.value;
                        float upper = c.maxValue;
                        if (value1 >= upper) {
                            value1 = upper;

                        }
                        c.value = value1;

                        value1 = c.value;
                        float lower = c.minValue;
                        if (value1 <= lower) {
                            value1 = lower;

                        }
                        c.value = value1;

                        c.applyValue(value1);

                        if (finished) {
                            // endAnimation runs after the final value has been applied.
                            c.endAnimation(false);
                        }

                    }
                }
                if (scheduler.listDirty) {
                    // Walks backwards so that each removal doesn't shift indices still to be
                    // checked.
                    for (int index = callbacks.size() - 1; index >= 0; --index) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        scheduler.scaleListener.release();
                    }
                    scheduler.listDirty = false;
                }
                // The frame callback is posted again only while entries remain. With an empty list
                // the loop stops.
                if (callbacks.size() > 0) {
                    ComponentHolder3 holder = scheduler.choreographerHolder;
                    DispatchRunnable4 frameRunnable = scheduler.frameRunnable;

                    ((Choreographer) holder.primary).postFrameCallback(new FrameCallback(frameRunnable));
                }
                return;
            }
            case 3: {
                Preference2 pref = (Preference2) this.target;

                // getAndSet(false) runs the callback once per arming, even when this runnable is
                // posted several times.
                if (((AtomicBoolean) pref.armed).getAndSet(false)) {
                    ((Supplier2) pref.callback).invoke();
                }
                return;
            }
            case 4: {
                Slider slider = (Slider) this.target;
                slider.setActiveThumbIndex(-1);
                slider.invalidate();

                return;
            }
            case 5: {
                RecyclerViewConfig holder2 = (RecyclerViewConfig) this.target;

                ((LinearLayoutManager) holder2.layoutManager).scrollToPosition(
                        ((MultiTypeRecyclerAdapter) holder2.adapter).getItemCount() - 1);

                return;
            }
            case 6: {
                // target is AppBarLayout
                ((AppBarLayout) this.target).setExpanded(true, false);

                return;
            }
            case 7: {
                ((SwitchingProvider) this.target).run();
                return;
            }
            case 8: {
                ((ResultHandler) this.target).onResult(null);
                return;
            }
            case 9: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;

                // CarouselLayoutManager's private refreshKeylineState (decision 40): its public
                // notifyItemSizeChanged, which calls it.
                layoutManager.notifyItemSizeChanged();

                return;
            }
            case 10: {
                SearchFieldHolder fab = (SearchFieldHolder) this.target;

                fab.setVisible(true);
                return;
            }
            case 11: {
                PendingRunnable pend = (PendingRunnable) this.target;
                Runnable runnable = pend.pending;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after run() returns. If run throws, the runnable stays pending.
                    pend.pending = null;
                }
                return;
            }
            case 12: {
                HandlerHolder.handle((HandlerHolder) this.target);
                return;
            }
            case 13: {
                Supplier2 action = (Supplier2) ((Ref.ObjectRef) this.target).element;

                if (action != null) {
                    action.invoke();
                }

                return;
            }
            case 14: {
                TransitionState dispatcher = (TransitionState) this.target;

                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }

                ArrayList entries = dispatcher.entries;
                // The size is taken once, so entries appended during the callbacks are not
                // visited.
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    ((FragmentHolder) ((TransitionEntry) entry).holder).onTransitionComplete(dispatcher);
                }
                return;
            }
            case 15: {
                ListDispatcher.dispatch(4, (ArrayList) this.target);
                return;
            }
            case 16: {
                DomainRuleDialog holder = (DomainRuleDialog) this.target;
                KProperty[] properties = DomainRuleDialog.properties;
                ConstraintLayout layout = holder.getBinding().root;

                CookieAdapter a = holder.adapter;
                if (a == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                View view = BrushCompanion.findChildView(layout, a.getItemCount(), false);
                // The 32 dp bottom padding is applied only when a child view is found and the
                // dialog is not in edit mode.
                if (view != null && !holder.getEditMode()) {
                    int padding = ViewUtils.dpToPx(32);

                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
                }
                return;
            }
            case 17: {
                DownloadsFragment frag2 = (DownloadsFragment) this.target;
                KProperty[] properties = DownloadsFragment.PROPERTIES;

                frag2.getBinding().recyclerView.setItemAnimator(new DisabledItemAnimator());
                return;
            }
            case 18: {
                RefreshableHolder da = (RefreshableHolder) this.target;
                boolean isOpen = da.dropdown.isPopupShowing();
                da.updateState(isOpen);

                da.wasPopupShowing = isOpen;
                return;
            }
            case 19: {
                androidx.hardware.a mon = (androidx.hardware.a) this.target;
                // File names are read as fd numbers. A name that doesn't parse is logged and
                // skipped.
                File[] fileArray = mon.b.listFiles();
                if (fileArray != null) {
                    for (int i = 0; i < fileArray.length; ++i) {
                        File f = fileArray[i];
                        try {
                            int fd = Integer.parseInt(f.getName());
                            long signalTime = SyncFenceBindings.a.nGetSignalTime(fd);

                            // Only fds whose a.a value is above 3000 are recorded.
                            if (androidx.hardware.a.a(signalTime) <= 3000L) {
                                continue;
                            }
                            mon.f.add(new FdSignalPair(fd, signalTime));

                            // After more than 100 entries, the list is sorted and trimmed from the
                            // end back to 100.
                            if (mon.f.size() <= 100) {
                                continue;
                            }
                            ArrayList list = mon.f;

                            if (list.size() > 1) {
                                ListSorter.sort(list, new SortComparator((byte) 22));
                            }

                            // trim the list back to 100 entries
                            while (list.size() > 100) {
                                FdSignalPair oldest = (FdSignalPair) kotlin.collections.CollectionsKt.removeLast(list);

                                try {

                                    int oldFd = oldest.fd;

                                    SyncFenceBindings.Companion bindings = SyncFenceBindings.a;
                                    long oldSignalTime = bindings.nGetSignalTime(oldFd);

                                    // A removed fd is force-closed only if its check still exceeds
                                    // 3000 at this point.
                                    if (androidx.hardware.a.a(oldSignalTime) > 3000L) {

                                        bindings.nForceClose(oldFd);

                                    }
                                } catch (Throwable ignored) {
                                }

                            }
                        } catch (NumberFormatException e) {
                            Log.w("FileDescriptorMonitor", "Unable to parse fd value from name " + f.getName());
                        }
                    }
                }
                // While a is set, the check runs again after 1000 ms. Otherwise, once d is set,
                // the thread is quit. The stopping flag makes sure this happens only once.
                if (mon.a.get()) {
                    HandlerThreadHolder thread = mon.e;
                    if (!thread.stopping) {
                        thread.handler.postDelayed(mon.g, 1000L);
                    }
                } else if (mon.d.get()) {
                    HandlerThreadHolder thread = mon.e;
                    if (!thread.stopping) {

                        thread.thread.quit();
                        thread.stopping = true;
                    }

                }
                // Pending callbacks run under the lock on c and are then cleared, so each runs
                // once.
                synchronized (mon.c) {
                    ArrayList pending = mon.c;
                    int size = pending.size();
                    int index = 0;
                    while (index < size) {
                        Object des = pending.get(index);
                        index++;
                        ((Supplier2) des).invoke();
                    }
                    mon.c.clear();
                }
                return;
            }
            case 20: {
                loadEmojiFonts();
                return;
            }
            case 21: {
                ArrayList listeners = ((FragmentManagerLogger) this.target).listeners;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((FragmentListener) listener).getClass();
                }
                return;
            }
            case 22: {
                YearListFragment yearSel = (YearListFragment) this.target;

                yearSel.getBinding().recyclerView.setItemAnimator(new DisabledItemAnimator());
                return;
            }
            case 23: {
                StrokeManager drawTask = (StrokeManager) this.target;
                ObjectPool pool = drawTask.pool;

                StrokeRegistry composer = drawTask.composer;

                // Must run on the main thread, which the call checks before the queue is drained.
                AndroidUtils.checkMainThread();
                while (!((ConcurrentLinkedQueue) composer.queue).isEmpty()) {
                    // poll can still return null if another consumer emptied the queue after
                    // isEmpty.
                    LatencyData vw = (LatencyData) ((ConcurrentLinkedQueue) composer.queue).poll();
                    if (vw != null) {
                        try {
                            drawTask.renderer.render(vw);
                        } finally {
                            // Each polled item is reset and returned to the pool in a finally,
                            // even when rendering throws.
                            pool.getClass();
                            vw.reset();
                            pool.freeList.addLast(vw);
                        }
                    }
                }
                return;
            }
            case 24: {
                CanvasStrokeHelper strokeHelper = (CanvasStrokeHelper) this.target;
                ListItemLayout listItem = (ListItemLayout) strokeHelper.target;

                if (listItem.q == 2) {

                    int gravity = Gravity.getAbsoluteGravity(0, listItem.getLayoutDirection()) & 7;
                    int side = gravity == 3 || gravity != 5 && listItem.getLayoutDirection() == 1 ? 3 : 5;
                    if (listItem.q != 0) {
                        int resolved = Gravity.getAbsoluteGravity(side, listItem.getLayoutDirection()) & 7;
                        if (resolved != 3 && resolved != 5) {
                            listItem.getLayoutDirection();
                        }
                    }
                }
                return;
            }
            case 25: {
                Listener listener = (Listener) this.target;
                if (listener != null) {
                    listener.setCallback(null);
                }
                return;
            }
            case 26: {
                MaterialButton holderB = (MaterialButton) this.target;

                holderB.y();
                return;
            }
            case 27: {
                MaterialCalendarGridView holder4 = (MaterialCalendarGridView) this.target;
                int r = MaterialCalendarGridView.r;
                holder4.d();
                return;
            }
            case 28: {
                ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) this.target;

                fab2.show();
                return;
            }
            default: {

                LifecycleDispatch d = (LifecycleDispatch) this.target;
                LifecycleEventRegistry registry = d.lifecycleRegistry;
                // Pause is dispatched before stop. Stop needs both a zero start count and the
                // paused state, and it may come from an earlier run.
                if (d.resumeCount == 0) {
                    d.paused = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (d.startCount == 0 && d.paused) {

                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

                    d.stopped = true;
                }

                return;
            }
        }
    }
}
