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
                // androidx.core ListViewAutoScrollHelper (AutoScrollHelper) runs its own scroll animation (scrollListBy each frame).
                break;
            }
            case 2: {
                // Material BottomSheetBehavior settles itself (ViewDragHelper.continueSettling, then the target state).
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
                // Firebase Remote Config (not served): its realtime handler makes the stream connection itself (backoff, installation id and token).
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
                // RecyclerView's FastScroller fades its own scrollbar out (500 ms hide animation).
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
                // AndroidX Fragment runs its own pending special-effects operations.
                break;
            }
            case 12:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                break;
            case 13: {
                final SliderStepper stepper = (SliderStepper) this.target;
                final SliderBinding binding = stepper.binding;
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
                // RecyclerView's ItemTouchHelper (TouchHelper) runs its own scroll runnable: edge overshoot, Callback.interpolateOutOfBoundsScroll, RecyclerView.scrollBy.
                break;
            }
            case 15: {
                // Lifecycle LiveData: postValue's own runnable delivers the pending value with setValue on the main thread.
                break;
            }
            case 16:
                // androidx.preference: PreferenceGroup clears its own id recycle cache.
                break;
            case 17:
                // androidx.preference: PreferenceGroupAdapter runs its own sync runnable (package-private updatePreferences, block in build-tools/library-kinds).
                break;
            case 18:
                // AppCompat SearchView runs its own drawable-state runnable (updateFocusedState).
                break;
            case 19:
                // androidx.recyclerview.selection: SelectionTracker.Builder's own haptic runnable on its protected mRecyclerView (block in build-tools/library-kinds).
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
                // OkHttp: its TaskRunner's own worker runnable runs the scheduled tasks (awaitTaskToRun / runTask).
                break;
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
                // recyclerview-selection (not served): its ViewAutoScroller runs the edge auto-scroll of a drag selection itself.
                break;
            }
            case 27:
                // ViewDragHelper's set-idle runnable (package-private setDragState(STATE_IDLE)):
                // abort() ends the finished settle and sets the idle state.
                ((androidx.customview.widget.ViewDragHelper) this.target).abort();
                break;
            case 28:
                // Google Play services (not in the build): its API manager resumes the client connection itself.
                break;
            // Every type not listed above, including out-of-range ones, expects a SignOutTask
            // target.
            default: {
                // Google Play services (not in the build): its sign-out callback disconnects the API client itself.
                break;
            }
        }
    }
}
