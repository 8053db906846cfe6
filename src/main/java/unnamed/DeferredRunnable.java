/*
 * Runs one of many small deferred UI actions, picked by the type byte given at construction,
 * against a target object whose class must match that type. Each case that uses target casts it to
 * its own class, so pairing a type with the wrong object fails with a ClassCastException when the
 * runnable runs, not when it is built. Types 6, 10, 12, 16 and 17 do nothing, and every byte
 * outside 0 to 18 takes the default branch, which expects a PopupMenu.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.ArrayDeque;
import kotlin.reflect.KProperty;

public final class DeferredRunnable implements Runnable {
    public final byte type;
    public final Object target;

    public DeferredRunnable(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Pending items are dropped on every run; the active flag is cleared only when
                // keepActive is false, so an owner with keepActive set stays active with an empty
                // queue.
                RetryOwner rc7 = (RetryOwner) obj;
                ((ArrayDeque) rc7.pendingItems).clear();
                if (!rc7.keepActive) {
                    ((AtomicBoolean) rc7.active).set(false);
                    break;
                }
                break;
            case 1:
                RequestLogFragment requestLogFragment = (RequestLogFragment) obj;
                // hasLoaded makes the scroll one-shot: the first run after it is set scrolls to
                // the top and clears it, and later runs do nothing until it is set again.
                if (requestLogFragment.hasLoaded) {
                    requestLogFragment.hasLoaded = false;
                    requestLogFragment.getBinding().recyclerView.scrollToPosition(0);
                    break;
                }
                break;
            case 2:
                SelectApplicationFragment selectApplicationFragment = (SelectApplicationFragment) obj;
                // With no fragment view the action is skipped, so a post that runs after the view
                // is gone leaves the binding untouched.
                if (selectApplicationFragment.getView() != null) {
                    FrameLayout frameLayout = selectApplicationFragment.getBinding().root;
                    CookieAdapter sc7 = selectApplicationFragment.adapter;
                    if (sc7 != null) {
                        // The empty state follows the adapter's current item count; the adapter
                        // must be assigned before this runs, or throwUninitialized reports it.
                        EmptyViewHelper.updateEmptyState(frameLayout, sc7.getItemCount(), false);
                        break;
                    } else {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }
                }
                break;
            case 3:
                SelectOpenTargetFragment selectOpenTargetFragment = (SelectOpenTargetFragment) obj;
                // Same guard and update as type 2, for the open-target list and its container.
                if (selectOpenTargetFragment.getView() != null) {
                    FrameLayout frameLayout2 = selectOpenTargetFragment.getBinding().container;
                    OpenTargetAdapter sc72 = selectOpenTargetFragment.adapter;
                    if (sc72 != null) {
                        EmptyViewHelper.updateEmptyState(frameLayout2, sc72.getItemCount(), false);
                        break;
                    } else {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }
                }
                break;
            case 4:
                LazyStarter lazyStarter = (LazyStarter) obj;
                // The started flag makes start() run at most once per LazyStarter, however often
                // this type is posted.
                if (!lazyStarter.started) {
                    lazyStarter.started = true;
                    lazyStarter.target.start();
                    break;
                }
                break;
            case 5:
                ((TouchHandler) obj).triggered = true;
                break;
            case 6:
                // Material SideSheetBehavior's settle runnable (dead kind, only the library copy SheetStateUpdater creates it): Material settles the sheet itself.
                break;
            case 7:
                SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) obj;
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(siteSettingsFragment), null, 0, new ScrollToTopContinuation(siteSettingsFragment, null, (byte) 1), 3);
                break;
            case 8:
                // Asks the input method to show the keyboard for this view with no flags; the
                // request takes effect only if the view has focus by then.
                View view3 = (View) obj;
                ((InputMethodManager) view3.getContext().getSystemService("input_method")).showSoftInput(view3, 0);
                break;
            case 9:
                ((HomePageView) obj).refreshItems();
                break;
            case 10:
                // androidx.graphics-core SurfaceControlCompat's committed callback (dead kind, not served; only the library copy TaggedPair creates it): the library calls it itself.
                break;
            case 11:
                ShareFragment shareFragment = (ShareFragment) obj;
                KProperty[] properties = ShareFragment.$$delegatedProperties;
                RecyclerView recyclerView = shareFragment.getBinding().recyclerView;
                TypedItemAdapter adapter = shareFragment.adapter;
                if (adapter != null) {
                    // Scrolls to the last position, the count minus one; with 5 items it scrolls
                    // to position 4.
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    break;
                } else {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
            case 12:
                // SwipeRefreshLayout's reset after its hide animation (dead kind, no creator; reset() is not public): the library resets itself.
                break;
            case 13:
                View view5 = ((ListenerRegistry) obj).view;
                ViewParent parent3 = view5.getParent();
                // The view is detached only when its parent is a ViewGroup; a view with no parent
                // is left alone.
                if (parent3 instanceof ViewGroup) {
                    ((ViewGroup) parent3).removeView(view5);
                    break;
                }
                break;
            case 14:
                TabSwitcherDialog tabSwitcherDialog = (TabSwitcherDialog) obj;
                ListAdapter2 tabAdapter = tabSwitcherDialog.adapter;
                if (tabAdapter != null) {
                    // Types 14 and 15 refill their tab lists on each run, so the list shows the
                    // tabs as they stand when the post runs, not when it was made.
                    tabAdapter.submitList(tabSwitcherDialog.getTabModel().currentTabs());
                    break;
                } else {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
            case 15:
                TabSwitcherDialog2 tabSwitcherDialog2 = (TabSwitcherDialog2) obj;
                ListAdapter2 tabAdapter2 = tabSwitcherDialog2.adapter;
                if (tabAdapter2 != null) {
                    tabAdapter2.submitList(tabSwitcherDialog2.getBrowserTabs());
                    break;
                } else {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
            case 16:
                // TextInputLayout's input-frame relayout (dead kind, no creator; inputFrame is private): the library posts it itself.
                break;
            case 17:
                // Firebase Crashlytics' custom-keys write (dead kind, no creator; Crashlytics is not served): the library writes its keys itself.
                break;
            case 18:
                StartupReporter startupReporter = (StartupReporter) obj;
                // Each run reports a fresh StartupEvent, so posting this type twice reports twice.
                startupReporter.report(new StartupEvent());
                break;
            default:
                // The PopupMenu's work is not done here but handed to its executor as a
                // RunnableDispatcher of kind 27.
                PopupMenu popupMenu = (PopupMenu) obj;
                ((UiExecutor) popupMenu.executor).execute(new RunnableDispatcher(popupMenu, (byte) 27));
                break;
        }
    }
}
