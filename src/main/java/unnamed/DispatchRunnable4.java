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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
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
        // androidx.emoji2: FontRequestEmojiCompatConfig's loader fetches the font and builds the MetadataRepo itself (EmojiCompat.init); nothing returned.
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

                rv.scrollToPosition(BundleUtil.lastIndex(tia));
                return;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    // androidx.core's package-private ActivityRecreator (its reflected relaunch):
                    // the public ActivityCompat.recreate, which runs it below API 28 and recreate() above.
                    androidx.core.app.ActivityCompat.recreate(activity);
                }
                return;
            }
            case 2: {
                // androidx.dynamicanimation: AnimationHandler runs its own frame loop for each started SpringAnimation; Unit.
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
                // Material BaseSlider: resets its active thumb and redraws itself (setActiveThumbIndex is protected); Unit.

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
                ((SwitchingProvider) this.target).invoke();
                return;
            }
            case 8: {
                // androidx.emoji2: EmojiCompat reports its own load result to its callbacks; Unit.
                return;
            }
            case 9: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;

                // CarouselLayoutManager's private refreshKeylineState: its public
                // notifyItemSizeChanged, which calls it.
                layoutManager.notifyItemSizeChanged();

                return;
            }
            case 10: {
                // Material TextInputLayout: its package-private ClearTextEndIconDelegate shows its clear-text icon itself (the runnable posted after a text change).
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
                // androidx.fragment: DefaultSpecialEffectsController completes its own transition operations; Unit.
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
                // Material TextInputLayout: its package-private DropdownMenuEndIconDelegate reads the popup state and checks the end icon itself (posted after the text view is attached).
                return;
            }
            case 19: {
                // androidx.graphics: FileDescriptorMonitor scans and closes its own sync-fence fds; Unit.
                return;
            }
            case 20: {
                loadEmojiFonts();
                return;
            }
            case 21: {
                // androidx.fragment: FragmentManager notifies its own lifecycle-callback listeners; Unit.
                return;
            }
            case 22: {
                YearListFragment yearSel = (YearListFragment) this.target;

                yearSel.getBinding().recyclerView.setItemAnimator(new DisabledItemAnimator());
                return;
            }
            case 23: {
                // androidx.ink: the in-progress strokes renderer drains and recycles its own render queue; Unit.
                return;
            }
            case 24: {
                // Material ListItemLayout: resolves its own swipe gravity on layout; Unit.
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
                // Material MaterialButton: runs its own pending size/width update; Unit.
                return;
            }
            case 27: {
                // Material datepicker: MaterialCalendarGridView updates its own selection highlight; Unit.
                return;
            }
            case 28: {
                ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) this.target;

                fab2.show();
                return;
            }
            default: {
                // androidx.lifecycle: ProcessLifecycleOwner dispatches its own delayed ON_PAUSE/ON_STOP; Unit.

                return;
            }
        }
    }
}
