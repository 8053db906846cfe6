/*
 * Runs one of thirty suspendable actions from a single class, chosen by the integer $id$ that is
 * fixed at construction. A caller goes through h, which asks o for a fresh instance bound to the
 * completion and the incoming argument, then calls q on that instance with Unit.INSTANCE. q does
 * the id's work using $capture_0, the object captured at creation, and L$0, the per-run input.
 * Most ids keep $capture_0 and put h's argument into L$0, while ids 6, 10, 12, 13, 15, 17, 19, 20
 * and 23 carry their existing L$0 forward and ignore that argument. The actions range from handing
 * groups of continuation objects to hr0.x on a scope, to filtering lists, renaming files, building
 * settings messages and refreshing adapters.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.coroutines.Continuation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.webkit.ProfileStore;

/**
 * Every constructor passes 2 to mz4 along with the completion. Because $id$ is final, one instance
 * always runs the same branch in h, o and q, and o copies that id into the instance it builds.
 */
public final class SuspendActionContinuation2 extends mz4 implements y32 {
    /**
     * Selects the branch in h, o and q. Ids 0 to 28 have their own cases; every other value falls
     * to default, and o then builds the new instance with id 29, so the default branches of h and
     * q serve it.
     */
    public final int $id$;
    /**
     * The object captured at creation. o hands it unchanged to each new instance, and q casts it
     * to the type its id expects, so an object of the wrong type fails with ClassCastException
     * only when q runs.
     */
    public final Object $capture_0;
    /**
     * The per-run input. For most ids it holds the argument h passed through o, usually a
     * CoroutineScope. For the ids that ignore that argument, a constructor sets it and o copies it
     * forward.
     */
    public Object L$0;

    /**
     * Always produces id 13. owner goes to L$0 and supplies the logger in q, while captured
     * supplies the context whose cache directory is processed, so the two may be different
     * AdBlockSetup objects.
     */
    public SuspendActionContinuation2(final AdBlockSetup owner, final Continuation completion, final AdBlockSetup captured) {
        super(2, completion);
        this.$id$ = 13;
        this.L$0 = owner;
        this.$capture_0 = captured;
    }

    /**
     * Leaves L$0 null. For the ids that use this form, o fills L$0 with h's argument straight
     * after construction and before q can read it.
     */
    public SuspendActionContinuation2(final Object captured, final Continuation completion, final int id) {
        super(2, completion);
        this.$id$ = id;
        this.$capture_0 = captured;
    }

    /**
     * Used by the ids whose per-run input is fixed when the instance is built. o passes this.L$0
     * here again, so the same value survives every call to h.
     */
    public SuspendActionContinuation2(final Object L$0, final Object captured, final Continuation completion, final int id) {
        super(2, completion);
        this.$id$ = id;
        this.L$0 = L$0;
        this.$capture_0 = captured;
    }

    /**
     * Always produces id 28. The cast to mz4 means a y32 that is not also an mz4 fails here with
     * ClassCastException, not later in q.
     */
    public SuspendActionContinuation2(final y32 captured, final Continuation completion) {
        super(2, completion);
        this.$id$ = 28;
        this.$capture_0 = (mz4) captured;
    }

    /**
     * o builds a fresh instance holding the argument, then q runs it with Unit.INSTANCE as the result to
     * resume from. Ids 2, 5, 6, 8, 12, 13, 16, 20, 22, 23, 25 and 26 drop what q returns and
     * always return Unit.INSTANCE. The other ids pass q's value through.
     */
    @Override
    public final Object h(final Object p1, final Object p2) {
        // The cast on p1 must match what q reads from L$0. p1 is a CoroutineScope for most ids,
        // but an n63 for id 5, a ru4 for 14, a DownloadFile for 16, a SettingsMessage for 21, a
        // String for 25 and a List for 26.
        switch (this.$id$) {
            case 0: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 1: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 2: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 4: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 5: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (n63) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 8: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 10: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 11: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 12: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (ru4) p1)).q(Unit.INSTANCE);
            }
            case 15: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 16: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (DownloadFile) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 18: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 19: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 20: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (SettingsMessage) p1)).q(Unit.INSTANCE);
            }
            case 22: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
                throw null;
            }
            case 25: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (String) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                ((SuspendActionContinuation2) this.o((Continuation) p2, (List) p1)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            case 28: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
            default: {
                return ((SuspendActionContinuation2) this.o((Continuation) p2, (CoroutineScope) p1)).q(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation o(final Continuation completion, final Object value) {
        // Each branch returns a new instance and leaves this one untouched, so a single captured
        // object can serve many calls to h. Each call gets its own L$0.
        switch (this.$id$) {
            case 0: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((DelegatingHolder) this.$capture_0, completion, 0);
                lambda.L$0 = value;
                return lambda;
            }
            case 1: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((SuspendCollector) this.$capture_0, completion, 1);
                lambda.L$0 = value;
                return lambda;
            }
            case 2: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((BrowserViewModel) this.$capture_0, completion, 2);
                lambda.L$0 = value;
                return lambda;
            }
            case 3: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ThemeApplier) this.$capture_0, completion, 3);
                lambda.L$0 = value;
                return lambda;
            }
            case 4: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((EventCollector) this.$capture_0, completion, 4);
                lambda.L$0 = value;
                return lambda;
            }
            case 5: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((TabManagerBridge) this.$capture_0, completion, 5);
                lambda.L$0 = value;
                return lambda;
            }
            case 6: {
                // value is dropped here. The new instance gets this instance's BrowserActivity and
                // ContinuationScope, so h's first argument has no effect for id 6, even though h
                // still casts it to CoroutineScope.
                return new SuspendActionContinuation2((BrowserActivity) this.L$0, (ContinuationScope) this.$capture_0, completion, 6);
            }
            case 7: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((TelemetryClient) this.$capture_0, completion, 7);
                lambda.L$0 = value;
                return lambda;
            }
            case 8: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ConfigHolder4) this.$capture_0, completion, 8);
                lambda.L$0 = value;
                return lambda;
            }
            case 9: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ProfileStore) this.$capture_0, completion, 9);
                lambda.L$0 = value;
                return lambda;
            }
            case 10: {
                return new SuspendActionContinuation2((PackageItemInfo) this.L$0, (CookieStore) this.$capture_0, completion, 10);
            }
            case 11: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((CacheManager) this.$capture_0, completion, 11);
                lambda.L$0 = value;
                return lambda;
            }
            case 12: {
                return new SuspendActionContinuation2((RequestFactory2) this.L$0, (String) this.$capture_0, completion, 12);
            }
            case 13: {
                // Uses the fixed-id constructor, which takes its arguments in a different order.
                // L$0 moves to the owner slot and $capture_0 moves to the captured slot, so their
                // roles in q stay the same.
                return new SuspendActionContinuation2((AdBlockSetup) this.L$0, completion, (AdBlockSetup) this.$capture_0);
            }
            case 14: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ru4) this.$capture_0, completion, 14);
                lambda.L$0 = value;
                return lambda;
            }
            case 15: {
                return new SuspendActionContinuation2((String) this.L$0, (DownloadFile) this.$capture_0, completion, 15);
            }
            case 16: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((DownloadDialogFragment) this.$capture_0, completion, 16);
                lambda.L$0 = value;
                return lambda;
            }
            case 17: {
                return new SuspendActionContinuation2((FileAccessor) this.L$0, (String) this.$capture_0, completion, 17);
            }
            case 18: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ContextBundle) this.$capture_0, completion, 18);
                lambda.L$0 = value;
                return lambda;
            }
            case 19: {
                return new SuspendActionContinuation2((ProfileState) this.L$0, (String) this.$capture_0, completion, 19);
            }
            case 20: {
                return new SuspendActionContinuation2((IntentLauncher) this.L$0, (Intent) this.$capture_0, completion, 20);
            }
            case 21: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ProfileEntries) this.$capture_0, completion, 21);
                lambda.L$0 = value;
                return lambda;
            }
            case 22: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((nr2) this.$capture_0, completion, 22);
                lambda.L$0 = value;
                return lambda;
            }
            case 23: {
                return new SuspendActionContinuation2((ActionIconLoader) this.L$0, (ArrayList) this.$capture_0, completion, 23);
            }
            case 24: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ActionListHost) this.$capture_0, completion, 24);
                lambda.L$0 = value;
                return lambda;
            }
            case 25: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((PreferenceSearchFragment) this.$capture_0, completion, 25);
                lambda.L$0 = value;
                return lambda;
            }
            case 26: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ReadingListViewModel) this.$capture_0, completion, 26);
                lambda.L$0 = value;
                return lambda;
            }
            case 27: {
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ParentIdTracker) this.$capture_0, completion, 27);
                lambda.L$0 = value;
                return lambda;
            }
            case 28: {
                // $capture_0 is stored as an mz4 but the constructor takes a y32, so it is cast
                // back. This works only because the stored object passed the opposite cast when it
                // was first built.
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((y32) (mz4) this.$capture_0, completion);
                lambda.L$0 = value;
                return lambda;
            }
            default: {
                // Any id outside 0 to 28 lands here and is rebuilt with id 29 explicitly. After
                // one pass through o, an unknown id therefore settles on 29.
                final SuspendActionContinuation2 lambda = new SuspendActionContinuation2((ReadingCoordinator) this.$capture_0, completion, 29);
                lambda.L$0 = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object q(final Object $result) {
        switch (this.$id$) {
            case 0: {
                final CoroutineScope $this$launchWhenStarted = (CoroutineScope) this.L$0;
                // In every branch, $result goes to z00.L before the id's own work. In ids 16, 25,
                // 26 and default, the fields are read first, but nothing is changed before this
                // call.
                z00.L($result);
                final DelegatingHolder bridge = (DelegatingHolder) this.$capture_0;
                // Fifteen ToolbarButtonContinuation objects, ids 6 to 14 and then 0 to 5, are each
                // passed to hr0.x with the same scope and bridge. Only the result of the last
                // call, id 5, is returned to h.
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 6), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 7), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 8), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 9), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 10), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 11), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 12), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 13), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 14), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 0), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 1), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 2), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 3), 3);
                hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 4), 3);
                return hr0.x($this$launchWhenStarted, null, null, new ToolbarButtonContinuation(bridge, null, 5), 3);
            }
            case 1: {
                final CoroutineScope $this$launchWhenStarted2 = (CoroutineScope) this.L$0;
                z00.L($result);
                final SuspendCollector this_disableWhen = (SuspendCollector) this.$capture_0;
                // Two SuspendStepCollector objects, ids 0 and 1, share the captured collector. The
                // second call's result is the value h passes back for id 1.
                hr0.x($this$launchWhenStarted2, null, null, new SuspendStepCollector(this_disableWhen, null, 0), 3);
                return hr0.x($this$launchWhenStarted2, null, null, new SuspendStepCollector(this_disableWhen, null, 1), 3);
            }
            case 2: {
                final CoroutineScope $this$launchWhenStarted3 = (CoroutineScope) this.L$0;
                z00.L($result);
                final BrowserViewModel model = (BrowserViewModel) this.$capture_0;
                // Each ViewModelContinuation is created only while its field is still null. A
                // model that already has both filterCache and ruleSet gets nothing new, and the
                // branch still returns Unit.INSTANCE.
                if (model.filterCache == null) {
                    hr0.x($this$launchWhenStarted3, null, null, new ViewModelContinuation(model, null, 1), 3);
                }
                if (model.ruleSet == null) {
                    hr0.x($this$launchWhenStarted3, null, null, new ViewModelContinuation(model, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final CoroutineScope $this$launchWhenStarted4 = (CoroutineScope) this.L$0;
                z00.L($result);
                final ThemeApplier this_listener = (ThemeApplier) this.$capture_0;
                hr0.x($this$launchWhenStarted4, null, null, new ThemeApplierContinuation(this_listener, null, 0), 3);
                return hr0.x($this$launchWhenStarted4, null, null, new ThemeApplierContinuation(this_listener, null, 1), 3);
            }
            case 4: {
                final CoroutineScope $this$launchWhenStarted5 = (CoroutineScope) this.L$0;
                z00.L($result);
                final EventCollector listener = (EventCollector) this.$capture_0;
                hr0.x($this$launchWhenStarted5, null, null, new BookmarkFileLoader(listener, null, 0), 3);
                return hr0.x($this$launchWhenStarted5, null, null, new BookmarkFileLoader(listener, null, 1), 3);
            }
            case 5: {
                final n63 $this$launchWhenStarted6 = (n63) this.L$0;
                z00.L($result);
                // The parent id is read from L$0 under the key built by hr0.y from "parent_id".
                // Its value may be null when no id is stored.
                final Long parentId = (Long) $this$launchWhenStarted6.c(hr0.y("parent_id"));
                final ServiceLocator secondary = (ServiceLocator) ((TabManagerBridge) this.$capture_0).secondary;
                final FolderParent folderById = ViewUtils.findChildById(((BookmarkRepository) secondary).root, parentId);
                // If findChildById finds no folder for that id, which includes a missing id, the
                // count falls back to the repository root. A stale parent id therefore counts the
                // whole tree's top folder instead of failing.
                final FolderParent folderParent = (folderById != null) ? folderById : ((BookmarkRepository) secondary).root;
                final kp3 key = new kp3("content_hash");
                // The total is the folder's own count plus the count of each direct child. For
                // example, a folder counting 3 with children counting 2 and 4 gives 3 + 2 + 4 = 9.
                final int countItems = RuleSorter.countItems(folderParent);
                int n3 = 0;
                final Iterator iterator = folderParent.iterator();
                while (iterator.hasNext()) {
                    n3 += RuleSorter.countItems((FolderChild) iterator.next());
                }
                // The sum is stored as an Integer under the key "content_hash" on the same n63 the
                // parent id came from. Nothing is returned but Unit.INSTANCE.
                $this$launchWhenStarted6.f(key, Integer.valueOf(countItems + n3));
                return Unit.INSTANCE;
            }
            case 6: {
                z00.L($result);
                final BrowserActivity $this$launch2 = (BrowserActivity) this.L$0;
                int $i$f$launch = BrowserActivity.DEFAULT_FLAGS;
                final TabRepository repository = $this$launch2.getTabRepository();
                final List tabs = (List) ((ContinuationScope) this.$capture_0).value;
                // Incognito is checked before the closed-tab history is touched. An incognito
                // repository throws IllegalStateException and leaves the existing entries intact.
                if (repository.incognito) {
                    throw new IllegalStateException("Not supported in incognito");
                }
                final TabHistory history = repository.closedTabs;
                final nj entries = (nj) history.entries;
                // The entries are cleared before the refill, so afterward the history holds only
                // the tabs from the captured ContinuationScope and none from before.
                entries.clear();
                // keeps at most 16 of the given tabs
                rf0.e0(entries, mf0.D0(tabs, 16));
                return Unit.INSTANCE;
            }
            case 7: {
                final CoroutineScope $this$launchWhenStarted7 = (CoroutineScope) this.L$0;
                z00.L($result);
                final TelemetryClient this_take = (TelemetryClient) this.$capture_0;
                // The same captured TelemetryClient feeds both a TempFilesCleaner with id 0 and a
                // SaveAction with id 10. The SaveAction call's result is returned.
                hr0.x($this$launchWhenStarted7, null, null, new TempFilesCleaner(this_take, null, 0), 3);
                return hr0.x($this$launchWhenStarted7, null, null, new SaveAction(this_take, null, 10), 3);
            }
            case 8: {
                final CoroutineScope $this$launchWhenStarted8 = (CoroutineScope) this.L$0;
                z00.L($result);
                final ConfigHolder4 this_options = (ConfigHolder4) this.$capture_0;
                hr0.x($this$launchWhenStarted8, null, null, new SaveAction(this_options, null, 11), 3);
                // After SaveAction 11 is handed to hr0.x, the download folder preference is set to
                // the string form of PermissionCompat.current() and analytics is enabled. Both
                // writes happen on every run of id 8.
                final AppPrefs instance = AppPrefs.instance;
                ((PreferenceStore) instance.getPrefs()).setDownloadFolder(PermissionCompat.current().toString());
                ((AnalyticsSettings) instance.getAnalytics()).setEnabled(true);
                return Unit.INSTANCE;
            }
            case 9: {
                final CoroutineScope $this$launchWhenStarted9 = (CoroutineScope) this.L$0;
                z00.L($result);
                final ProfileStore this_safe = (ProfileStore) this.$capture_0;
                // Eight ProfileContinuation objects, ids 0 to 7, each go to hr0.x with the same
                // scope. Only the last call's result is returned.
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 0), 3);
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 1), 3);
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 2), 3);
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 3), 3);
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 4), 3);
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 5), 3);
                hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 6), 3);
                return hr0.x($this$launchWhenStarted9, null, null, new ProfileContinuation(this_safe, null, 7), 3);
            }
            case 10: {
                z00.L($result);
                final PackageItemInfo this_mapNotNull = (PackageItemInfo) this.L$0;
                // The ComponentName comes from the item's package name and its name field. The
                // label and icon are then loaded through the PackageManager of the CookieStore's
                // stored context.
                final ComponentName componentName = new ComponentName(this_mapNotNull.packageName, this_mapNotNull.name);
                final Context appContext = ((CookieStore) this.$capture_0).context;
                final CharSequence loadLabel = this_mapNotNull.loadLabel(appContext.getPackageManager());
                final Drawable loadIcon = this_mapNotNull.loadIcon(appContext.getPackageManager());
                final PackageItem item;
                // ActivityInfo entries become ActivityItem, so callers can tell activities apart.
                // Any other PackageItemInfo becomes a plain PackageItem. Both are returned as the
                // result of q rather than as Unit.
                if (this_mapNotNull instanceof ActivityInfo) {
                    item = new ActivityItem((ActivityInfo) this_mapNotNull, componentName, loadLabel, loadIcon);
                } else {
                    item = new PackageItem(this_mapNotNull, componentName, loadLabel, loadIcon);
                }
                return item;
            }
            case 11: {
                final CoroutineScope $this$launchWhenStarted10 = (CoroutineScope) this.L$0;
                z00.L($result);
                final CacheManager this_bindPackageName = (CacheManager) this.$capture_0;
                // Eight CacheContinuation objects, ids 0 to 7, share the captured CacheManager.
                // The eighth call's result is the branch's return value.
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 0), 3);
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 1), 3);
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 2), 3);
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 3), 3);
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 4), 3);
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 5), 3);
                hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 6), 3);
                return hr0.x($this$launchWhenStarted10, null, null, new CacheContinuation(this_bindPackageName, null, 7), 3);
            }
            case 12: {
                z00.L($result);
                final RequestFactory2 requestFactory = (RequestFactory2) this.L$0;
                final MutableStateFlow state = requestFactory.state;
                final String query = (String) this.$capture_0;
                final List value;
                // An empty query publishes requestFactory.items itself, not a copy. With query "",
                // the state therefore holds the very same list object.
                if (query.length() == 0) {
                    value = requestFactory.items;
                } else {
                    final Iterable iterable2 = requestFactory.items;
                    final ArrayList newList = new ArrayList<>();
                    for (final Object current : iterable2) {
                        // Otherwise, a new list is built that keeps only the items whose host
                        // passes aw4.b0 against the query with the flag true. The original order
                        // is kept.
                        if (aw4.b0(((CookieHost) current).host, query, true)) {
                            newList.add(current);
                        }
                    }
                    value = newList;
                }
                // The state is set once per run, whichever branch produced the list.
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 13: {
                z00.L($result);
                // The elapsed time is measured only around tq1.L on the cache directory. The log
                // line therefore reports that step alone, formatted by ve1.e between "Cleared
                // cache (" and "ms)".
                final long start = v43.a();
                final AdBlockSetup adBlockSetup = (AdBlockSetup) this.$capture_0;
                final File cacheDir = adBlockSetup.context.getCacheDir();
                tq1.L(cacheDir);
                final long elapsed = ia5.b(start);
                DialogUtils.log("Cleared cache (", ve1.e(elapsed), "ms)", ((AdBlockSetup) this.L$0).logger);
                return Unit.INSTANCE;
            }
            case 14: {
                z00.L($result);
                final ru4 state = (ru4) this.L$0;
                // Returns a Boolean rather than Unit. It is true only when the per-run state is an
                // iw0 and its a is at most the captured state's a; for example, 3 against 5 gives
                // true, while 6 against 5 gives false.
                return state instanceof iw0 && state.a <= ((ru4) this.$capture_0).a;
            }
            case 15: {
                z00.L($result);
                final String value3 = (String) this.L$0;
                // The name is passed through the oz3 held by MediaStoreHelper.unsafeCharacters,
                // with "_" as the replacement, before it is compared. The check therefore sees the
                // cleaned name, not the raw one.
                final String replace = ((oz3) MediaStoreHelper.unsafeCharacters.getValue()).d(value3, "_");
                final File file = (File) ((DownloadFile) this.$capture_0).source;
                String[] list;
                // File.list returns null when the path is not a directory or cannot be read. An
                // empty array stands in, so the membership test then returns false instead of
                // throwing.
                if ((list = file.list()) == null) {
                    list = new String[0];
                }
                return Sequences.contains(replace, (Collection) ak.H0(list));
            }
            case 16: {
                final DownloadDialogFragment this$0 = (DownloadDialogFragment) this.$capture_0;
                final DownloadFile destination = (DownloadFile) this.L$0;
                z00.L($result);
                final DownloadFile downloadFile = destination;
                String s;
                if (downloadFile != null) {
                    // A null destination shows one string resource. When xi2.K holds for the
                    // destination's URI and PermissionCompat.current(), another string resource is
                    // shown. Otherwise, a path text is built.
                    if (xi2.K(downloadFile.getUri(), PermissionCompat.current())) {
                        s = this$0.getString(2131886390);
                    }
                    else {
                        final String path = destination.getUri().getPath();
                        String replace2 = null;
                        Label_0760: {
                            if (path != null) {
                                // The text is "/" followed by what aw4.L0 returns for the path,
                                // with ':' and the path itself as arguments. A null path, or a
                                // null piece, leaves just "/".
                                final String substringAfterLast = aw4.L0(path, ':', path);
                                if (substringAfterLast != null) {
                                    replace2 = substringAfterLast;
                                    break Label_0760;
                                }
                            }
                            replace2 = "";
                        }
                        s = "/".concat(replace2);
                    }
                }
                else {
                    s = this$0.getString(2131886983);
                }
                final KProperty[] properties = DownloadDialogFragment.properties;
                // The chosen text is written to the binding's dropdown with false as the second
                // argument. The properties array is read but not used in this branch.
                this$0.getBinding3().dropdown.setText(s, false);
                return Unit.INSTANCE;
            }
            case 17: {
                z00.L($result);
                // Returns whatever S on the FileAccessor's source gives for the captured string,
                // so the result type depends on ns0, not on this class.
                return ((ns0) ((FileAccessor) this.L$0).source).S((String) this.$capture_0);
            }
            case 18: {
                final CoroutineScope $this$launchWhenStarted11 = (CoroutineScope) this.L$0;
                z00.L($result);
                final ContextBundle this_upsert = (ContextBundle) this.$capture_0;
                hr0.x($this$launchWhenStarted11, null, null, new SuspendingBlockRunner(this_upsert, null, 0), 3);
                // Two SuspendingBlockRunner objects, ids 0 and 1, surround a WidgetCoroutineLambda
                // with id 16, all built on the same ContextBundle. The last SuspendingBlockRunner
                // call's result is returned.
                hr0.x($this$launchWhenStarted11, null, null, new WidgetCoroutineLambda(this_upsert, null, 16), 3);
                return hr0.x($this$launchWhenStarted11, null, null, new SuspendingBlockRunner(this_upsert, null, 1), 3);
            }
            case 19: {
                z00.L($result);
                final File file2 = ((ProfileState) this.L$0).file;
                // The file is renamed to the target that tq1.S builds from it and the captured
                // name. renameTo's Boolean is returned, so false is how a failed rename is
                // reported.
                return file2.renameTo(tq1.S(file2, (String) this.$capture_0));
            }
            case 20: {
                // Launches the captured Intent from the IntentLauncher's stored context. An Intent
                // that no activity can handle makes startActivity throw ActivityNotFoundException.
                z00.L($result);
                ((IntentLauncher) this.L$0).context.startActivity((Intent) this.$capture_0);
                return Unit.INSTANCE;
            }
            case 21: {
                z00.L($result);
                final SettingsMessage defaultInstance = (SettingsMessage) this.L$0;
                final r42 settingsBuilder = (r42) defaultInstance.b(5);
                // The builder from b(5) is merged with defaultInstance only when its m differs
                // from it. An equal message skips the copy.
                if (!settingsBuilder.m.equals(defaultInstance)) {
                    settingsBuilder.c();
                    r42.d(settingsBuilder.n, defaultInstance);
                }
                final ProfileEntries profileEntries = (ProfileEntries) this.$capture_0;
                final r42 settingsBuilder2 = (SettingsBuilder) settingsBuilder;
                // The version is read from the builder's message and written straight back. It
                // stays as it was while everything else is rebuilt around it.
                final int p = ((SettingsMessage) settingsBuilder2.n).getVersion();
                settingsBuilder2.c();
                SettingsMessage.setVersion((SettingsMessage) settingsBuilder2.n, p);
                settingsBuilder2.c();
                // Entries are cleared before the loop. The result therefore holds only the entries
                // added below, never stale ones from defaultInstance.
                SettingsMessage.clearEntries((SettingsMessage) settingsBuilder2.n);
                for (final Map.Entry entry : (Set<Map.Entry>) profileEntries.entries.entrySet()) {
                    final ConfigKey key2 = (ConfigKey) entry.getKey();
                    final int intValue = ((Number) entry.getValue()).intValue();
                    // Only map values found in enabledValues become ConfigEntry items. For
                    // example, entries {A→1, B→2} with enabledValues {2} add a single entry, B=2.
                    // Each write to a builder's n is preceded by c().
                    if (profileEntries.enabledValues.contains(Integer.valueOf(intValue))) {
                        final r42 builder8 = ConfigEntry.newBuilder();
                        builder8.c();
                        ConfigEntry.setKey((ConfigEntry) builder8.n, key2);
                        builder8.c();
                        ConfigEntry.setValue((ConfigEntry) builder8.n, intValue);
                        settingsBuilder2.c();
                        SettingsMessage.addEntries((SettingsMessage) settingsBuilder2.n, (ConfigEntry) builder8.a());
                    }
                }
                // The built message is returned from q, so id 21 gives a value rather than
                // Unit.INSTANCE.
                return settingsBuilder2.a();
            }
            case 22: {
                z00.L($result);
                final CoroutineScope $this$launchWhenStarted12 = (CoroutineScope) this.L$0;
                final nr2 this_apply = (nr2) this.$capture_0;
                final mr2 lifecycle = this_apply.m;
                // When the lifecycle's d compares at or above INITIALIZED, this_apply is passed to
                // lifecycle.a. Otherwise, the scope context is searched by m82.t, and h(null) is
                // called on what is found, skipped when nothing is there.
                if (((vr2) lifecycle).d.compareTo(lr2.INITIALIZED) >= 0) {
                    lifecycle.a(this_apply);
                }
                else {
                    final fm2 job = (fm2) $this$launchWhenStarted12.w().E(m82.t);
                    if (job != null) {
                        job.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                z00.L($result);
                final ActionIconLoader this$0 = (ActionIconLoader) this.L$0;
                final zu adapter = this$0.adapter;
                final ArrayList list = (ArrayList) this.$capture_0;
                // The output list is presized from nf0.c0 and filled by index in input order, so
                // item positions match the action list exactly.
                final ArrayList listItem2 = new ArrayList<>(nf0.c0(list, 10));
                final int size = list.size();
                int i = 0;
                while (i < size) {
                    final Object next = list.get(i);
                    i++;
                    final Action actionItem = (Action) next;
                    // id 1001 marks a divider entry
                    listItem2.add(actionItem.getId() == 1001 ? DividerListItem.INSTANCE : new ActionItem3(actionItem));
                }
                // The whole mapped list goes to the adapter in one call to I, replacing what it
                // showed before.
                adapter.I(listItem2);
                return Unit.INSTANCE;
            }
            case 24: {
                z00.L($result);
                final CoroutineScope $this$launchWhenCreated = (CoroutineScope) this.L$0;
                throw null;
            }
            case 25: {
                final PreferenceSearchFragment this$2 = (PreferenceSearchFragment) this.$capture_0;
                final Object defaultLogger2 = this$2.lazyContainer;
                final String query2 = (String) this.L$0;
                z00.L($result);
                // An empty query sends an empty list with SearchResultListener 0. A null adapter
                // goes to xi2.y0 with "adapter", and throw null follows, so this branch never
                // returns normally.
                if (query2.length() == 0) {
                    final zu access$getAdapter$p2 = this$2.adapter;
                    if (access$getAdapter$p2 != null) {
                        access$getAdapter$p2.J(CollectionsKt.emptyList(), new SearchResultListener(this$2, 0));
                    }
                    else {
                        xi2.y0("adapter");
                        throw null;
                    }
                }
                else if (query2.equals("__all__")) {
                    final Context context = this$2.requireContext();
                    // initializes the lazily created dependency
                    ((Lazy) defaultLogger2).getValue();
                    final List queryAll2 = z00.r(context, SearchSources.DEFAULT, new SettingsQueryFunction(3));
                    final zu access$getAdapter$p3 = this$2.adapter;
                    if (access$getAdapter$p3 != null) {
                        access$getAdapter$p3.J(queryAll2, new SearchResultListener(this$2, 1));
                    }
                    else {
                        xi2.y0("adapter");
                        throw null;
                    }
                }
                else {
                    final Context context2 = this$2.requireContext();
                    // initializes the lazily created dependency
                    ((Lazy) defaultLogger2).getValue();
                    // Any other query uses SettingsQueryFilter(28) built with the fragment and the
                    // query text, and listener index 2. The three branches differ only in the
                    // query passed to z00.r and the listener index.
                    final List queryAll3 = z00.r(context2, SearchSources.DEFAULT, new SettingsQueryFilter(28, this$2, query2));
                    final zu access$getAdapter$p4 = this$2.adapter;
                    if (access$getAdapter$p4 != null) {
                        access$getAdapter$p4.J(queryAll3, new SearchResultListener(this$2, 2));
                    }
                    else {
                        xi2.y0("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // The list from L$0 is handed to the view model's liveData through i, with no
                // filtering or copying in this branch.
                final List items = (List) this.L$0;
                z00.L($result);
                ((ReadingListViewModel) this.$capture_0).liveData.i(items);
                return Unit.INSTANCE;
            }
            case 27: {
                final CoroutineScope $this$launchWhenResumed = (CoroutineScope) this.L$0;
                z00.L($result);
                final ParentIdTracker this_add = (ParentIdTracker) this.$capture_0;
                // Two RecentItemsLoader objects, ids 0 and 1, are tied to the same ParentIdTracker
                // and scope. The second call's result is returned.
                hr0.x($this$launchWhenResumed, null, null, new RecentItemsLoader(this_add, null, 0), 3);
                return hr0.x($this$launchWhenResumed, null, null, new RecentItemsLoader(this_add, null, 1), 3);
            }
            case 28: {
                z00.L($result);
                final CoroutineScope $this$launchWhenStarted13 = (CoroutineScope) this.L$0;
                // The context element found by a44.q is passed to xi2.P and then cast to hp0. The
                // scope's context must therefore hold such an element, or this branch fails.
                final vq0 element = $this$launchWhenStarted13.w().E(a44.q);
                xi2.P(element);
                final hp0 callerContext = (hp0) element;
                final zg0 deferred = x34.a();
                final mz4 block = (mz4) this.$capture_0;
                // The captured block runs inside a ContinuationBlock with kr0.UNDISPATCHED and the
                // caller's context, and it is handed the new deferred so the loop below can check
                // it.
                hr0.w(o62.m, callerContext, kr0.UNDISPATCHED, new ContinuationBlock(deferred, (y32) block, null));
                // blocks until the launched block has completed the deferred result
                while (!deferred.U()) {
                    try {
                        return hr0.J(callerContext, new SuspendLambda3(deferred, null, 8));
                    }
                    catch (InterruptedException ex) {
                        continue;
                    }
                }
                return deferred.K();
            }
            default: {
                final ReadingCoordinator this$3 = (ReadingCoordinator) this.$capture_0;
                final CoroutineScope $this$launchWhenStarted14 = (CoroutineScope) this.L$0;
                z00.L($result);
                final SessionStore sessionStore = (SessionStore) AppPrefs.instance.getSessionStore();
                // The extra SuspendLambdaRunner 17 is added only when the session store's startup
                // flag reads false. ToolbarSetupContinuation 19 is added on every run, and its
                // hr0.x result is returned.
                if (!(Boolean) sessionStore.startup.g(sessionStore, SessionStore.properties[0])) {
                    hr0.x($this$launchWhenStarted14, null, null, new SuspendLambdaRunner(this$3, null, 17), 3);
                }
                return hr0.x($this$launchWhenStarted14, null, null, new ToolbarSetupContinuation(this$3, null, 19), 3);
            }
        }
    }
}
