/*
 * Routes many small callbacks through one class: each instance pairs a kind number with a target
 * object, and the interface methods switch on kind where needed and cast target to the type that
 * branch expects. One instance can be handed to any of the implemented interfaces, but only the
 * method matching its kind does useful work. A kind paired with the wrong target type fails at the
 * cast with ClassCastException. Activity results, window insets, task completions and value
 * callbacks all end up on fragments, latches or forwarders this way. No state is kept beyond the
 * two final fields.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.core.view.WindowInsetsCompat;
import kotlin.reflect.KProperty;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.core.view.ViewCompat;

public final class CallbackDispatcher implements Runnable, Consumer3, Loader, Supplier2, ValueReceiver, Listener2, androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Selects the branch in the switching methods; a value only has meaning together with the
     * runtime type of target.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match what the chosen kind's branch casts it
     * to.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void run() {
        // kind is ignored here, and target must always be an ActionDialogFragment.
        ActionDialogFragment actionFragment = (ActionDialogFragment) this.target;
        KProperty[] properties = ActionDialogFragment.properties;
        // Starts a coroutine in the fragment's lifecycle scope, so the work is cancelled with that
        // lifecycle; the completion handler attached to the returned job receives the same
        // fragment.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(actionFragment), null, null, new ErrorHandler2(2, 16, null), 3).invokeOnCompletion(new CompletionAction(2, actionFragment));
    }

    /**
     * Returns fixed values and changes no state: 0 for kind 17, null for every other kind.
     */
    public Object execute() {
        Object target = this.target;
        switch (this.kind) {
            case 16: {
                // Firebase datatransport: its SQLiteEventStore loads the dropped-event counters itself (loadClientMetrics); null.
                return null;
            }
            case 17: {
                // Firebase datatransport: its SQLiteEventStore removes events past their maximum age itself (cleanUp); no rows here.
                return 0;
            }
            case 18: {
                // Firebase datatransport: its SQLiteEventStore clears the counters and stamps the upload time itself (resetClientMetrics); null.
                return null;
            }
            default: {
                // Firebase datatransport: its WorkInitializer schedules every stored backend context itself (ensureContextsScheduled); null.
                return null;
            }
        }
    }

    /**
     * Ignores kind and hands the value straight to deliver, so target must be a ResultForwarder
     * for any instance used as this callback.
     */
    @Override
    public void accept(Object obj) {
        ((ResultForwarder) this.target).deliver(obj);
    }

    public void appendPending() {
        // Compose Snapshot's private observer lists and global lock: the public
        // registrations that add to the same lists. Kind 10 is a global write observer (added, then the
        // global snapshot advanced); any other kind an apply observer.
        switch (this.kind) {
            case 10: {
                androidx.compose.runtime.snapshots.Snapshot.Companion.registerGlobalWriteObserver((kotlin.jvm.functions.Function1) this.target);
                break;
            }
            default: {
                // Kind 10 needs a Function1 target and every other kind a Function2; a mismatch
                // fails at the cast before anything is registered.
                androidx.compose.runtime.snapshots.Snapshot.Companion.registerApplyObserver((kotlin.jvm.functions.Function2) this.target);
            }
        }
    }

    /**
     * A null result makes every branch return without doing anything; each non-null result is cast
     * to the type its kind expects.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1: {
                String str = (String) obj;
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.target;
                // A non-null string becomes the search field's text, but only after
                // omniboxController is checked for initialization.
                if (str != null) {
                    AddressBarViewHolder omniboxController = searchDialogFragment.omniboxController;
                    if (omniboxController == null) {
                        NullChecks.throwUninitializedPropertyAccessException("omniboxController");
                        throw null;
                    }
                    omniboxController.setQueryText(str);
                    return;
                }
                KProperty[] properties = SearchDialogFragment.$$delegatedProperties;
                return;
            }
            case 4: {
                String str = (String) obj;
                SearchDialogFragment2 searchDialogFragment2 = (SearchDialogFragment2) this.target;
                // Same flow as kind 1, for the second search dialog, whose controller takes the
                // text through setText2.
                if (str != null) {
                    OmniboxController expandableSearchBar = searchDialogFragment2.omniboxController;
                    if (expandableSearchBar == null) {
                        NullChecks.throwUninitializedPropertyAccessException("omniboxController");
                        throw null;
                    }
                    expandableSearchBar.setText2(str);
                    return;
                }
                KProperty[] properties = SearchDialogFragment2.delegates;
                return;
            }
            case 7: {
                Uri uri = (Uri) obj;
                AddShortcutDialogFragment addShortcutDialogFragment = (AddShortcutDialogFragment) this.target;
                KProperty[] properties = AddShortcutDialogFragment.PROPERTIES;
                // The picked Uri is processed in a coroutine bound to the dialog's lifecycle
                // scope, so the work stops if the dialog is destroyed.
                if (uri != null) {
                    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(addShortcutDialogFragment), null, null, new SuspendLambdaRunner(addShortcutDialogFragment, uri, null, 26), 3);
                    return;
                }
                return;
            }
            case 12: {
                Uri uri = (Uri) obj;
                ImageLoadFragment imageLoadFragment = (ImageLoadFragment) this.target;
                KProperty[] properties = ImageLoadFragment.PROPERTIES;
                // Same pattern as kind 7: the chosen Uri goes to a coroutine in the fragment's
                // lifecycle scope.
                if (uri != null) {
                    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(imageLoadFragment), null, null, new MultiStepCoroutine(imageLoadFragment, uri, null, 5), 3);
                    return;
                }
                return;
            }
            case 13: {
                ActionResult selectSwipeActionResult = (ActionResult) obj;
                ShareFragment swipeActionSelector = (ShareFragment) this.target;
                // A result that arrives while the fragment is not resumed is stored in
                // pendingResult instead of being handled; a second such result overwrites the
                // first.
                if (selectSwipeActionResult == null) {
                    KProperty[] properties = ShareFragment.$$delegatedProperties;
                    return;
                } else if (swipeActionSelector.isResumed()) {
                    swipeActionSelector.handleResult(selectSwipeActionResult);
                    return;
                } else {
                    swipeActionSelector.pendingResult = selectSwipeActionResult;
                    return;
                }
            }
            // Every kind not matched above lands here and needs a TextProcessorFragment target.
            default: {
                ActivityInfo activityInfo = (ActivityInfo) obj;
                TextProcessorFragment textProcessorFragment = (TextProcessorFragment) this.target;
                KProperty[] properties = TextProcessorFragment.delegatedProperties;
                if (activityInfo != null) {
                    // The picked activity is identified by package and class name; a component
                    // already in the view model only triggers a toast, so this path never adds a
                    // duplicate.
                    ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                    if (textProcessorFragment.getViewModel().contains(componentName)) {
                        // A null toast is skipped silently.
                        Toast makeToast = ViewUtils.makeToast(textProcessorFragment, 2131886696);
                        if (makeToast != null) {
                            makeToast.show();
                            return;
                        }
                        return;
                    }
                    textProcessorFragment.getViewModel().add(componentName);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(textProcessorFragment);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The component is added before the background task launches, and the list is rebuilt
                    // without waiting for it.
                    CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new FragmentTask(textProcessorFragment, null, 3), 2);
                    textProcessorFragment.launchCollection();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Ignores the task argument: each call counts the latch down exactly once, so a waiting thread
     * is released after as many calls as the latch's initial count; returns null.
     */
    public Object then(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    /**
     * Each branch stores whether inset type 8 is visible in a flag on its fragment or activity,
     * then returns ViewCompat's default dispatch to the view, so the view's own inset handling
     * still runs and its result propagates.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 0: {
                BookmarkPickFragment bookmarkPickFragment = (BookmarkPickFragment) this.target;
                KProperty[] properties = BookmarkPickFragment.$$delegatedProperties;
                // Rejects a null view before any insets are read.
                NullChecks.checkNotNullParameter(view, "v");
                bookmarkPickFragment.searchExpanded = insets.isVisible(8);
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            case 5: {
                SelectApplicationFragment selectApplicationFragment = (SelectApplicationFragment) this.target;
                KProperty[] properties = SelectApplicationFragment.PROPERTIES;
                NullChecks.checkNotNullParameter(view, "v");
                selectApplicationFragment.searchExpanded = insets.isVisible(8);
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            case 6: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i = SettingsActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(view, "v");
                settingsActivity.searchExpanded = insets.isVisible(8);
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            case 8: {
                SiteFragment siteFragment = (SiteFragment) this.target;
                KProperty[] properties = SiteFragment.PROPERTIES;
                NullChecks.checkNotNullParameter(view, "v");
                siteFragment.searchExpanded = insets.isVisible(8);
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            case 9: {
                SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) this.target;
                KProperty[] properties = SiteSettingsFragment.$$delegatedProperties;
                NullChecks.checkNotNullParameter(view, "v");
                siteSettingsFragment.searchActive = insets.isVisible(8);
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            // Any kind not listed above needs a WebStorageFragment target; only the name of the
            // field that receives the flag differs from the other branches.
            default: {
                WebStorageFragment webStorageFragment = (WebStorageFragment) this.target;
                KProperty[] properties = WebStorageFragment.$$delegatedProperties;
                NullChecks.checkNotNullParameter(view, "v");
                webStorageFragment.flagged = insets.isVisible(8);
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
        }
    }
}
