/*
 * Bundles many small callbacks into one class: each instance stores a kind and two bound objects,
 * and invoke casts target, argument and the call's own argument to the types that kind expects,
 * then runs that kind's branch. The branches cover back-press handling for several search screens,
 * a file-size summary, per-site setting and status-bar colour updates, a swipe-action rename, a
 * dialog choice, and WorkManager database writes and queries on a supplied SQLiteConnection. l
 * forwards to invoke, so both interface names run the same code. Any throwable a branch raises,
 * checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.ExceptionsKt;
import java.util.Set;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.WorkInfo;

import androidx.work.Data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlinx.coroutines.Dispatchers;
import androidx.room.util.SQLiteConnectionUtil;

import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import jp.prideto.berrybrowser.actions_impl.ui.activity.SwipeActionActivity;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.work.impl.model.WorkTagDao;

public final class ActionCallback2 implements Function1, TextInputCallback {
    /**
     * Selects the branch in invoke: 0 to 17 each have their own case, and every other value,
     * negative ones included, runs the default WorkTag insert.
     */
    public final int kind;
    /**
     * Bound objects whose types depend on kind; a mismatch only surfaces as a ClassCastException
     * when invoke runs.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values without checks, so pairing a kind with wrongly typed objects is not
     * detected here.
     */
    public ActionCallback2(final int kind, final Object target, final Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** invoke under TextInputCallback's name: kind 8 is the swipe-action rename, the text dialog's callback. */
    @Override
    public final Object l(final Object o) {
        return invoke(o);
    }

    /**
     * o is the per-call value: an OnBackPressedCallback, a SQLiteConnection, a dialog, a string or
     * a number, depending on kind. Most branches return Unit.INSTANCE; kind 14 returns the DAO's
     * result and kind 15 a changed-row count.
     */
    @Override
    public final Object invoke(final Object o) {
        try {
            switch (kind) {
                case 0: {
                    // Compose runtime (Recomposer's runner-job completion: records the close cause and moves to ShutDown under its state lock; no creator): the library runs it itself; Unit.
                    return Unit.INSTANCE;
                }
                case 1: {
                    final SelectActionFragment fragment = (SelectActionFragment) this.target;
                    final WindowInsetsControllerCompat insetsController = (WindowInsetsControllerCompat) this.argument;
                    final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                    // The null check runs before the flag is read, so a null callback throws even
                    // though this branch never uses it.
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    // Back press: when the flag is set, back hides the keyboard. Otherwise the
                    // search view is collapsed and the callback's enabled state is refreshed.
                    if (fragment.searchExpanded) {
                        // Only the keyboard is hidden here; the search item is not collapsed and
                        // the callback state is not updated.
                        insetsController.hide(WindowInsetsCompat.Type.ime());
                    }
                    else {
                        final MenuItem searchMenuItem = fragment.searchMenuItem;
                        if (searchMenuItem != null) {
                            searchMenuItem.collapseActionView();
                        }
                        // Called after the collapse, so it sees the search item already collapsed.
                        fragment.updateBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
                // Same shape as kind 1, except that while search is expanded, back goes to the
                // bound BackDelegate instead of hiding the keyboard.
                case 2: {
                    final SelectApplicationFragment fragment = (SelectApplicationFragment) this.target;
                    final BackDelegate backDelegate = (BackDelegate) this.argument;
                    final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    if (fragment.searchExpanded) {
                        backDelegate.onBack();
                    }
                    else {
                        final MenuItem searchMenuItem = fragment.searchMenuItem;
                        if (searchMenuItem != null) {
                            searchMenuItem.collapseActionView();
                        }
                        fragment.updateBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
                // Same as kind 1, using the settings activity's own search flag and menu item.
                case 3: {
                    final SettingsActivity activity = (SettingsActivity) this.target;
                    final WindowInsetsControllerCompat insetsController = (WindowInsetsControllerCompat) this.argument;
                    final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    if (activity.searchExpanded) {
                        insetsController.hide(WindowInsetsCompat.Type.ime());
                    }
                    else {
                        final MenuItem searchMenuItem = activity.searchMenuItem;
                        if (searchMenuItem != null) {
                            searchMenuItem.collapseActionView();
                        }
                        activity.updateBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
                // o is a size result; the summary becomes its byte count run through the
                // platform's locale-aware file-size formatter, with the bound owner serving as the
                // Context.
                case 4: {
                    final ToggleItem item = (ToggleItem) this.target;
                    final Owner context = (Owner) this.argument;
                    final SizeResult status = (SizeResult) o;
                    Intrinsics.checkNotNullParameter(status, "status");
                    item.summary = Formatter.formatFileSize(context, status.bytes);
                    return Unit.INSTANCE;
                }
                // Same as kind 1, for the site screen.
                case 5: {
                    final SiteFragment fragment = (SiteFragment) this.target;
                    final WindowInsetsControllerCompat insetsController = (WindowInsetsControllerCompat) this.argument;
                    final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    if (fragment.searchExpanded) {
                        insetsController.hide(WindowInsetsCompat.Type.ime());
                    }
                    else {
                        final MenuItem searchMenuItem = fragment.searchMenuItem;
                        if (searchMenuItem != null) {
                            searchMenuItem.collapseActionView();
                        }
                        fragment.updateBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    final BrowserTab tab = (BrowserTab) this.target;
                    final SiteSettingsController siteSettingsController = (SiteSettingsController) this.argument;
                    // Unboxing: a null o throws here, before anything changes.
                    final int intValue = (Integer) o;
                    // The mode reaches the tab's WebView first, so it applies even when the host
                    // is null and nothing is saved.
                    tab.webView.getSecurityState().setMode(intValue);
                    final String host = tab.entry.getHost();
                    if (host != null) {
                        final BrowserPermissionManager store = (BrowserPermissionManager) siteSettingsController.siteSettingsStore;
                        final int currentTextZoom = siteSettingsController.currentTextZoom;
                        // Saved per host together with the controller's current text zoom; e.g.
                        // value 2 with a current zoom of 120 stores 2 and 120 under the tab's
                        // host.
                        store.saveTextZoom(intValue, currentTextZoom, host);
                    }
                    if (tab.incognito) {
                        ((BrowserActivity) siteSettingsController.activity).onSiteSettingsChanged();
                    }
                    return Unit.INSTANCE;
                }
                // Like kind 1, but keyed on the fragment's searchActive flag and refreshed through
                // updateOnBackPressedCallback.
                case 7: {
                    final SiteSettingsFragment fragment = (SiteSettingsFragment) this.target;
                    final WindowInsetsControllerCompat insetsController = (WindowInsetsControllerCompat) this.argument;
                    final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    if (fragment.searchActive) {
                        insetsController.hide(WindowInsetsCompat.Type.ime());
                    }
                    else {
                        final MenuItem searchMenuItem = fragment.searchMenuItem;
                        if (searchMenuItem != null) {
                            searchMenuItem.collapseActionView();
                        }
                        fragment.updateOnBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final Action holder = (Action) this.target;
                    final SwipeActionFragment fragment = (SwipeActionFragment) this.argument;
                    // o is the text entered for the action's new name.
                    final String actionName = (String) o;
                    holder.setName(actionName);
                    // The rename is applied before refreshActions and before the task or finish
                    // below, so all of them see the new name.
                    fragment.refreshActions();
                    final FileParams actionSet = fragment.getActionSet2();
                    // With an action set, a SwipeActionTask for it is launched on
                    // Dispatchers.Default in the fragment's lifecycle scope, which cancels the job
                    // if that lifecycle is destroyed. Without one, the fragment's current swipe
                    // action goes to the listener's finishWithAction instead.
                    if (actionSet != null) {
                        final LifecycleCoroutineScope scope = LifecycleScopes.lifecycleScope(fragment);
                        CoroutineLaunchers.launch(scope, Dispatchers.getDefault(), null, new SwipeActionTask(fragment, actionSet, null, 1), 2);
                    }
                    else {
                        final SwipeActionListener listener = (SwipeActionListener) fragment.listenerDelegate.getValue(fragment, SwipeActionFragment.delegates[0]);
                        // A null listener leaves only the rename and refresh in effect.
                        if (listener != null) {
                            final SwipeAction swipeAction = fragment.getSwipeAction2();
                            ((SwipeActionActivity) listener).finishWithAction(swipeAction);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    final StatusBarController controller = (StatusBarController) this.target;
                    final BrowserTab tab = (BrowserTab) this.argument;
                    // o may be null: a colour value is cached under the tab's host, and null
                    // removes that host's entry.
                    final Integer value = (Integer) o;
                    final TaggedOperation cache = controller.colorCache;
                    final String host = tab.entry.getHost();
                    // With no host the cache is left untouched, though applyTo can still run
                    // below.
                    if (host != null) {
                        if (value != null) {
                            cache.put(host, value);
                        }
                        else {
                            cache.remove(host);
                        }
                    }
                    if (tab.incognito) {
                        controller.applyTo(tab);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // The connection in o is only null-checked; the insert itself goes through the
                    // DAO.
                    final androidx.work.impl.model.SystemIdInfoDao dao = (androidx.work.impl.model.SystemIdInfoDao) this.target;
                    final androidx.work.impl.model.SystemIdInfo entity = (androidx.work.impl.model.SystemIdInfo) this.argument;
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // WorkManager: the generated insert adapter is the public SystemIdInfoDao.insertSystemIdInfo.
                    dao.insertSystemIdInfo(entity);
                    return Unit.INSTANCE;
                }
                case 11: {
                    final Function1 callback = (Function1) this.target;
                    final UserAgentEntry userAgentEntry = (UserAgentEntry) this.argument;
                    final DialogInterface dialogInterface = (DialogInterface) o;
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    // The dialog is dismissed before the bound callback runs, and the callback
                    // receives the entry's id rather than the entry.
                    dialogInterface.dismiss();
                    callback.invoke(userAgentEntry.entryId);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final WebStorageFragment fragment = (WebStorageFragment) this.target;
                    final BackDelegate backDelegate = (BackDelegate) this.argument;
                    final OnBackPressedCallback callback = (OnBackPressedCallback) o;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    if (fragment.flagged) {
                        backDelegate.onBack();
                    }
                    else {
                        final MenuItem searchMenuItem = fragment.searchMenuItem;
                        if (searchMenuItem != null) {
                            searchMenuItem.collapseActionView();
                        }
                        fragment.updateBackCallback();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    // WorkManager (a DAO's insert block on its private insert adapter, as WorkNameDao_Impl.insert; dead kind, no creator): the library's own DAO insert runs it; Unit.
                    return Unit.INSTANCE;
                }
                case 14: {
                    // o is not used; this kind returns the DAO's result instead of Unit.
                    final String name = (String) this.target;
                    final WorkSpecDao dao = (WorkSpecDao) this.argument;
                    // WorkManager (WorkSpecDao_Impl.getWorkStatusPojoForName's query block over its private tag/progress relation loaders; dead kind, no creator):
                    // the public DAO call runs the same query.
                    return dao.getWorkStatusPojoForName(name);
                }
                case 15: {
                    final WorkInfo.State workState = (WorkInfo.State) this.target;
                    final String s = (String) this.argument;
                    final SQLiteConnection databaseConnection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    // Sets one work spec's state by id; the state enum is stored as the integer
                    // that DurationFactory.stateToInt maps it to.
                    final SQLiteStatement statement = databaseConnection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        statement.bindLong(1, DurationFactory.stateToInt(workState));
                        statement.bindText(2, s);
                        statement.step();
                        // Read after step, this is the number of rows the UPDATE changed: 0 when
                        // no work spec has id s, 1 for a match. The count is returned boxed.
                        final int d = SQLiteConnectionUtil.getTotalChangedRows(databaseConnection);
                        return d;
                    }
                    finally {
                        // Closes the statement on every path, including a failing bind or step.
                        statement.close();
                    }
                }
                case 16: {
                    final WorkSpecDao dao = (WorkSpecDao) this.target;
                    final WorkSpec workSpec = (WorkSpec) this.argument;
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // WorkManager: the generated insert adapter is the public WorkSpecDao.insertWorkSpec.
                    dao.insertWorkSpec(workSpec);
                    return Unit.INSTANCE;
                }
                case 17: {
                    final Data dataMap = (Data) this.target;
                    final String id = (String) this.argument;
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    final SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        // The Data map is serialized to bytes and stored in the output column of
                        // the work spec with this id; unlike kind 15, no changed-row count is
                        // returned.
                        statement.bindBlob(1, Data.toByteArrayInternalV1(dataMap));
                        statement.bindText(2, id);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached by any kind not listed above, so an out-of-range kind lands here and
                    // fails on the casts unless its objects happen to fit.
                    final WorkTagDao dao = (WorkTagDao) this.target;
                    final androidx.work.impl.model.WorkTag entity = (androidx.work.impl.model.WorkTag) this.argument;
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // WorkManager: the generated insert adapter is the public WorkTagDao.insert.
                    dao.insert(entity);
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable thrown) {
            // The throw keyword is needed only for Java's flow rules; sneakyThrow itself throws
            // the original throwable, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement API unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check occurs and the throwable escapes
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
