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
                // Firebase Performance: AppStartTrace starts its own request timer; Unit.
                return;
            }
            case 1: {
                // androidx.core: ListViewAutoScrollHelper runs its own scroll animation frames; Unit.
                return;
            }
            case 2: {
                // Material BottomSheetBehavior: its StateSettlingTracker polls the ViewDragHelper and sets the settled state itself; Unit.
                return;
            }
            case 3: {
                // Firebase Remote Config: the realtime stream client opens its own connection after its backoff; Unit.
                return;
            }
            case 4: {
                // DialogFragment's private dismiss runnable: its public onDismiss with its dialog.
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                if (fragment.getDialog() != null) {
                    fragment.onDismiss(fragment.getDialog());
                }
                return;
            }
            case 5: {
                // appcompat: DropDownListView clears its own hover state and refreshes its drawable state; Unit.
                return;
            }
            case 6: {
                DeferredRefresher refresher = (DeferredRefresher) this.target;
                refresher.refresh();
                return;
            }
            case 7: {
                // androidx.recyclerview: FastScroller hides its own scrollbar after the delay; Unit.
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
                // FragmentManager's package-private execPendingActions(true): its public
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
                // androidx.recyclerview: ItemTouchHelper's own scroll runnable scrolls the list while a dragged item is out of bounds (Callback.interpolateOutOfBoundsScroll); Unit.
                return;
            }
            case 14: {
                // androidx.lifecycle: LiveData's postValue runnable delivers its own pending value; Unit.
                return;
            }
            case 15: {
                // PreferenceFragmentCompat's private list field: its public getter.
                androidx.preference.PreferenceFragmentCompat fragment = (androidx.preference.PreferenceFragmentCompat) this.target;
                ViewGroup vgGroup = fragment.getListView();
                vgGroup.focusableViewAvailable(vgGroup);
                return;
            }
            case 16:
                // androidx.preference: PreferenceGroup clears its own id-to-key cache; Unit.
                return;
            case 17: {
                // androidx.preference: PreferenceFragmentCompat binds its own preference screen to its list; Unit.
                return;
            }
            case 18:
                ((ClickFeedback) this.target).view.performHapticFeedback(0);
                return;
            case 19: {
                // androidx.recyclerview: StaggeredGridLayoutManager runs its own checkForGaps; Unit.
                return;
            }
            case 20: {
                TabSwitcherDialog dialogFragment = (TabSwitcherDialog) this.target;
                // The shared value is applied only while the view exists.
                if (dialogFragment.getView() != null) {
                    dialogFragment.getBinding().listRecycler.scrollToPosition(((Number) SharedStates.primaryState.getValue()).intValue());
                }
                return;
            }
            case 21: {
                TabSwitcherDialog2 sheetFragment = (TabSwitcherDialog2) this.target;
                // The shared value is applied only while the view exists.
                if (sheetFragment.getView() != null) {
                    sheetFragment.getBinding().recyclerView.scrollToPosition(((Number) SharedStates.primaryState.getValue()).intValue());
                }
                return;
            }
            case 22: {
                // OkHttp: TaskRunner's own worker runnable drains its task queues; Unit.
                return;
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
                // Toolbar's private menu view and presenter: its public overflow call.
                toolbar.showOverflowMenu();
                return;
            }
            case 25: {
                // androidx.recyclerview.selection: ViewAutoScroller runs its own edge auto-scroll frames; Unit.
                return;
            }
            case 26: {
                // androidx.customview: ViewDragHelper resets its own drag state; Unit.
                return;
            }
            case 27: {
                // Play services: the API client connection reports its own onConnected; Unit.
                return;
            }
            case 28: {
                // Play services: the API client disconnects itself on sign-out; Unit.
                return;
            }
            default: {
                // Play services: the sign-in client connection reports its own connection failure; Unit.
                return;
            }
        }
    }
}
