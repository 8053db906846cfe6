/*
 * Bundles several unrelated roles into one class, where the int kind chosen by each constructor
 * decides what the two Object fields hold and which methods apply. With a BrowserActivity as
 * secondary, it drives the tab lifecycle: it adds, sets up, attaches and detaches tabs and logs
 * how long each step took. Other kinds act as a WebView render-process client that throttles
 * unresponsive reports, an action-mode callback that forwards to primary, a counter gate, a styler
 * for seek-bar and emoji EditText attributes, search-view query handlers and a bottom-padded
 * panel. The only shared state is primary and secondary, and every method casts them to the type
 * its role expects. Calling a method on an instance built for another role therefore fails with a
 * ClassCastException.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import androidx.sqlite.SQLiteConnection;

import jp.prideto.berrybrowser.webview.model.WebViewMode;
import androidx.core.util.Preconditions;
import kotlin.reflect.KProperty;
import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase.JournalMode;
import kotlin.time.DurationUnit;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.webkit.UserAgentMetadata;
import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

public class TabManagerBridge extends WebViewRenderProcessClient implements ActionModeCallback, DatabaseOpener, StringSet {
    /**
     * Attribute pair read by applyStyle's seek-bar branch; index 0 must stay the indeterminate
     * drawable and index 1 the progress drawable, because the code reads them by position.
     */
    public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * One factory shared by all kind 2 instances and stored as their secondary, so those instances
     * never each build their own.
     */
    public static final DefaultFactory sharedFactory = new DefaultFactory();
    /**
     * Qualifier of the root scope; the Koin constructor uses it both as the new Scope's qualifier
     * and as the first entry in the definitions set.
     */
    public static final Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
    // selects which of the roles below this instance plays
    public final int kind;
    /**
     * Meaning depends on kind: a Choreographer, AbsSeekBar, EditText, AtomicInteger counter,
     * TaggedOperation of report times, FrameLayout panel, delegate callback, SearchView, resolver
     * or, in attachTab, the last launched Job.
     */
    public Object primary;
    /**
     * Second role-specific slot: the current Looper, EmojiEditTextHelper, closed flag,
     * BrowserActivity, BookmarkFragment, created component or, in wrapDrawable, the first tile
     * bitmap.
     */
    public Object secondary;

    /**
     * Kind 0 and every unlisted kind capture the calling thread's Choreographer and Looper, so
     * they must be built on a thread that has a Looper, or Choreographer.getInstance throws. Kind
     * 9 gets two fresh Rects, and kind 12 leaves both slots null.
     */
    public TabManagerBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            case 9:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 12:
                return;
        }
    }

    /**
     * Stores both objects exactly as passed, with no checks, for kinds whose methods cast them
     * later.
     */
    public TabManagerBridge(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument form with the parameters swapped; the boolean only picks this
     * overload and is never read. For example, setupTab's (19, activity, tab, false) yields
     * secondary = activity and primary = tab.
     */
    public TabManagerBridge(int kind, Object secondary, Object primary, boolean preferredOwner) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Keeps only the key-event callback, in secondary; primary stays null.
     */
    public TabManagerBridge(KeyEvent.Callback root, int kind) {
        this.kind = kind;
        this.secondary = root;
    }

    /**
     * Shares kind 0 with the Choreographer constructor, but applyStyle's case 0 casts primary to
     * AbsSeekBar, so only instances built here can use that branch.
     */
    public TabManagerBridge(AbsSeekBar owner) {
        this.kind = 0;
        this.primary = owner;
    }

    /**
     * Kind 11: setEmojiEnabled, wrapInputConnection, wrapKeyListener and applyStyle's default
     * branch all go through the EmojiEditTextHelper created here for the same view.
     */
    public TabManagerBridge(EditText view) {
        this.kind = 11;
        this.primary = view;
        this.secondary = new EmojiEditTextHelper(view);
    }

    /**
     * Kind 2 pairs the caller's parameter source with the shared factory.
     */
    public TabManagerBridge(ParamSource paramSource) {
        this.kind = 2;
        this.primary = paramSource;
        this.secondary = sharedFactory;
    }

    /**
     * Kind 28 gate: the counter starts at 0 and the closed flag at false, so acquire succeeds
     * until something sets the flag.
     */
    public TabManagerBridge(ReflectiveTask remoteClass) {
        this.kind = 28;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 22 render-process client: primary maps each render process's hash code to the time it
     * was last reported unresponsive.
     */
    public TabManagerBridge(BrowserActivity browserActivity) {
        this.kind = 22;
        this.secondary = browserActivity;
        this.primary = new TaggedOperation(16, (byte) 4);
    }

    /**
     * Kind 20 panel: updatePadding runs at once, so the bottom padding is set before the frame is
     * ever added. It throws if the activity's binding is not yet set and the overlay case does not
     * apply.
     */
    public TabManagerBridge(BrowserActivity messager, Context context) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(context, "context");
        this.secondary = messager;
        this.primary = new FrameLayout(context);
        updatePadding();
    }

    /**
     * Kind 3 builds a root Scope named "_root_" for the given Koin and keeps the definitions set
     * and the scope. The local scope map is filled but not kept.
     */
    public TabManagerBridge(Koin parent) {
        this.kind = 3;
        HashSet<Object> definitions = new HashSet<>();
        this.primary = definitions;
        ConcurrentHashMap<String, Object> scopes = new ConcurrentHashMap<>();
        Qualifier qualifier = rootKey;
        Scope scope = new Scope(qualifier, "_root_", true, parent);
        this.secondary = scope;
        definitions.add(qualifier);
        scopes.put("_root_", scope);
    }

    /**
     * Generic sneaky throw: the unchecked cast to T lets a checked Throwable escape without a
     * throws clause; callers write "throw rethrow(e)" so the compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps the tab in a GestureHost and inserts it into the tab bar's adapter, then notifies the
     * adapter with the index actually used. With 3 items, position 1 inserts at 1; position 3 or
     * -1 appends and notifies index 3.
     */
    public void addTab(int position, BrowserTab tab) {
        long elapsedNanos = ElapsedTimer.elapsedNanos();
        BrowserActivity activity = (BrowserActivity) this.secondary;
        int staticMarker = BrowserActivity.DEFAULT_FLAGS;
        TabBar tabBar = activity.getViewComponents().tabBar();
        DelegatingMutableList groupAdapter = tabBar.adapter;
        GestureHost gestureHost = new GestureHost(tabBar.activity, tab, new CompatWrapper(17, tabBar));
        if (position >= 0 && position < groupAdapter.data.size()) {
            groupAdapter.add(position, gestureHost);
            groupAdapter.notifyItemInserted(position);
        } else {
            groupAdapter.add(gestureHost);
            // getLastIndex is read after the add, so it is the new item's index, not the old last
            // one.
            groupAdapter.notifyItemInserted(CollectionsKt.getLastIndex(groupAdapter.data));
        }
        // Binding happens after insertion so the host is already in the adapter when it takes on
        // the tab's state.
        gestureHost.bind(tab);
        activity.refreshTabViews();
        logTabEvent("onAddTab", tab, ValueTimeMark.elapsedSince(elapsedNanos));
    }

    /**
     * Makes the tab the visible one. It marks it resumed and loading, puts its container into the
     * content area, wires touch, context-menu and page clients, syncs the progress bar and fast
     * scroller, and restarts the background job. detachTab undoes most of these steps.
     */
    public void attachTab(int position, BrowserTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        long mark = ElapsedTimer.elapsedNanos();
        WebViewTab webViewTab = tab.webView;
        // These flags and the activation time are set before the view is added, so listeners fired
        // by addView already see an active tab.
        tab.dirty = true;
        tab.createdAt = ElapsedTimer.elapsedNanos();
        long currentTimeMillis = System.currentTimeMillis();
        EntryPayload entry = tab.entry;
        entry.activationTime = currentTimeMillis;
        tab.onResume();
        tab.markVisible();
        tab.loading = true;
        BrowserActivity activity = (BrowserActivity) this.secondary;
        ActivityBinding mainLayoutBinding = activity.binding;
        // Kotlin lateinit check: a null binding throws UninitializedPropertyAccessException, and
        // the throw null is never reached.
        if (mainLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // detachTab clears the content with removeAllViews, so this container is expected to be
        // the only child while the tab is current.
        mainLayoutBinding.content.addView(tab.container);
        // The focus flag is consumed once: cleared first, then focus is restored, so a later
        // attach does not restore it again.
        if (tab.hasFocus) {
            tab.hasFocus = false;
            tab.restoreFocus();
        }
        tab.setContextMenuListener(new TabContextMenuListener(activity, tab));
        ListStateHolder listStateHolder = (ListStateHolder) activity.listStateHolder.getValue();
        listStateHolder.getClass();
        // Touches reach the gesture detector and the list-state observer through touchHandler,
        // which the activity-level callback wraps.
        StateObserver stateObserver = new StateObserver(listStateHolder, webViewTab.getContext());
        GestureDetector gestureDetector = new GestureDetector(webViewTab.getContext(), new GestureListener2(listStateHolder, tab));
        SwitchLambda touchHandler = new SwitchLambda(7, stateObserver, gestureDetector);
        tab.setCallback(new SwitchLambda(6, activity, touchHandler));
        tab.setWebViewClient(new TabWebViewClient(activity, tab));
        View toolbarRoot = (ToolbarContainerLayout) activity.getViewComponents().tabBar().toolbarBinding.root;
        Intrinsics.checkNotNullExpressionValue(toolbarRoot, "getRoot(...)");
        // Posted to the toolbar root so the position-based update runs on a later main-loop turn,
        // after the view changes above have been queued.
        toolbarRoot.post(new IndexRunnable(activity, position, 2));
        // Looks up the tab-bar holder by the entry id; if the tab has no holder in the bar,
        // binding is skipped.
        GestureHost gestureContainer = activity.getViewComponents().tabBar().findHolder(entry.id);
        if (gestureContainer != null) {
            gestureContainer.bind(tab);
        }
        activity.getViewComponents().tabStrip().bind(tab);
        // Values 1 to 99 mean a load is in progress: the bar shows that value unless a controller
        // is active, in which case it is hidden. A progress of 45 with no controllers calls
        // setProgress(45).
        int progress = webViewTab.getProgress();
        if (1 <= progress && progress < 100) {
            if (!tab.hasActiveController() && tab.secondaryController == null) {
                activity.getViewComponents().progressBar().setProgress(webViewTab.getProgress(), false);
            } else {
                activity.getViewComponents().progressBar().hide(false);
            }
        } else if (progress == 0 || progress == 100) {
            int ordinal = tab.loadState.ordinal();
            if (ordinal == 0) {
                activity.getViewComponents().progressBar().hide(false);
            } else if (ordinal == 1) {
                activity.getViewComponents().progressBar().setProgress(0, false);
            } else if (ordinal == 2) {
                activity.getViewComponents().progressBar().hide(false);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The fast scroller is pointed at this tab and fully reset: dragging is cleared and any
        // pending hide animation is cancelled before it is enabled and redrawn.
        ScrollHandleController scrollHandleController = activity.getWebViewFastScroller();
        if (scrollHandleController != null) {
            scrollHandleController.setScrollInfo(tab);
            tab.setScrollHandleDetached(false);
            scrollHandleController.reset();
            scrollHandleController.dragging = false;
            Animator animator = scrollHandleController.hideAnimator;
            if (animator != null) {
                animator.cancel();
            }
            scrollHandleController.setEnabled(true);
            scrollHandleController.refresh();
            scrollHandleController.update(false);
        }
        // Tab views are refreshed only outside state restoration and only when record returns
        // false.
        boolean recorded = activity.getTabHistory().record(tab);
        if (!activity.isRestoringState() && !recorded) {
            activity.refreshTabViews();
        }
        tab.destroyControllers();
        tab.pauseControllers();
        // A pending or stale thumbnail is reloaded one second later through the tab's view.
        if (tab.thumbnailPending || tab.thumbnailStale) {
            tab.postDelayedViewAction(1000L, new ThumbnailLoader(tab, activity, 2));
        }
        ((StatusBarController) activity.statusBarController.getValue()).onTabAttached(tab);
        // Here primary must be null or a Job. The previous attach's job is cancelled before the
        // new one replaces it, so only the latest attach's task keeps running.
        Job jobHandleImpl = (Job) this.primary;
        if (jobHandleImpl != null) {
            jobHandleImpl.cancel(null);
        }
        LifecycleCoroutineScope scope = Extensions.lifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The task runs on the IO dispatcher within the activity's lifecycle scope, and its Job is
        // kept in primary for the next attach to cancel.
        this.primary = CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new SuspendTaskRunner(activity, position, null, 0), 2);
        logTabEvent("attachCurrentTab", tab, ValueTimeMark.elapsedSince(mark));
    }

    /**
     * Makes the tab stop being the current one. It pauses it, drops its listeners and clients,
     * takes its view out of the content area, detaches the fast scroller, closes find-in-page and
     * this tab's fullscreen, and may capture a thumbnail.
     */
    public void detachTab(BrowserTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        long mark = ElapsedTimer.elapsedNanos();
        tab.dirty = false;
        tab.foreground = false;
        tab.releaseListeners();
        tab.onPause();
        tab.loading = false;
        tab.setContextMenuListener(null);
        tab.setDownloadListener(null);
        tab.setFindListener(null);
        tab.setWebViewClient(null);
        // The selection update is queued on the tab's view rather than run inline.
        BrowserTab.postViewAction(tab, new TabSelection2(2, tab));
        BrowserActivity activity = (BrowserActivity) this.secondary;
        int staticMarker = BrowserActivity.DEFAULT_FLAGS;
        TabBar tabBar = activity.getViewComponents().tabBar();
        EntryPayload entry = tab.entry;
        int id = entry.id;
        int tabId = entry.id;
        GestureHost gestureContainer = tabBar.findTabByIndex(id);
        if (gestureContainer != null) {
            gestureContainer.bind(tab);
        }
        ActivityBinding mainLayoutBinding = activity.binding;
        if (mainLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clears every child of the content area, not only this tab's container.
        mainLayoutBinding.content.removeAllViews();
        ScrollHandleController scrollHandleController = activity.getWebViewFastScroller();
        if (scrollHandleController != null) {
            scrollHandleController.setScrollInfo(null);
            tab.setScrollHandleDetached(true);
            scrollHandleController.dragging = false;
            scrollHandleController.update(false);
        }
        Cleanup2 cleanupTask = activity.cleanupTask;
        if (cleanupTask != null) {
            cleanupTask.run();
        }
        activity.closeFindInPage();
        FullscreenSession fullscreenSession = activity.fullscreenSession;
        // Fullscreen is left only when the session belongs to this tab; another tab's session is
        // kept.
        if (fullscreenSession != null && fullscreenSession.tabId == tabId) {
            fullscreenSession.exitFullscreen();
            activity.fullscreenSession = null;
        }
        // When a capture succeeds, the stale flag is cleared and the bitmap is cached under the
        // tab id. The pending flag is cleared only once the page has FINISHED, so a page still
        // loading is captured again on a later detach. A null bitmap changes nothing.
        if (tab.thumbnailPending) {
            Bitmap bitmap = activity.getThumbnailCapturer().capture(tab);
            if (bitmap != null) {
                if (tab.loadState == TabLoadState.FINISHED) {
                    tab.thumbnailPending = false;
                }
                tab.thumbnailStale = false;
                activity.getThumbnailCache().put(tabId, bitmap);
            }
        }
        logTabEvent("detachCurrentTab", tab, ValueTimeMark.elapsedSince(mark));
    }

    /**
     * Returns null for every name.
     */
    @Override
    public SQLiteConnection openDatabase(String name) {
        // Room (androidx.room's connection manager) opens, locks and configures the database connection itself; kind 16 is created by no project file.
        return null;
    }

    /**
     * Forwards to the wrapped callback in primary; like the other action-mode methods, it returns
     * whatever that callback decides.
     */
    @Override
    public boolean onCreateActionMode(ActionModeController2 mode, Menu menu) {
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    /**
     * Increments the counter only while the closed flag is false. The check and the increment
     * share this lock with unblock2, so they cannot interleave. With the flag false and the count
     * at 2, it returns true and leaves 3; once the flag is true, it returns false and the count is
     * unchanged.
     */
    public boolean acquire() {
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Case 0 rebuilds the seek bar's indeterminate and progress drawables from the style
     * attributes. Every other kind reads the emojiCompatEnabled attribute for the EditText in
     * primary.
     */
    public void applyStyle(AttributeSet attrs, int i) {
        switch (this.kind) {
            case 0: {
                AbsSeekBar absSeekBar = (AbsSeekBar) this.primary;
                TintTypedArray typedHolder = TintTypedArray.obtainStyledAttributes(absSeekBar.getContext(), attrs, progressAttrs, i, 0);
                Drawable indeterminate = typedHolder.getDrawable(0);
                if (indeterminate != null) {
                    // An animated indeterminate drawable is copied frame by frame, keeping the
                    // one-shot setting and each frame's duration. Each frame is wrapped as a root,
                    // and 10000 is the top Drawable level, so a clipped frame is drawn in full.
                    if (indeterminate instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) indeterminate;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        for (int i3 = 0; i3 < numberOfFrames; i3++) {
                            Drawable wrapDrawable = wrapDrawable(animationDrawable.getFrame(i3), true);
                            wrapDrawable.setLevel(10000);
                            animationDrawable2.addFrame(wrapDrawable, animationDrawable.getDuration(i3));
                        }
                        animationDrawable2.setLevel(10000);
                        indeterminate = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(indeterminate);
                }
                // The progress drawable is wrapped as a non-root; inside a LayerDrawable only the
                // progress and secondaryProgress layers become clipped.
                Drawable progress = typedHolder.getDrawable(1);
                if (progress != null) {
                    absSeekBar.setProgressDrawable(wrapDrawable(progress, false));
                }
                // TintTypedArray wraps a recyclable TypedArray and must be recycled once both
                // drawables are read.
                typedHolder.recycle();
                return;
            }
            default: {
                // The attribute defaults to true when absent. The finally block recycles the array
                // even if reading throws, and the helper is updated only after a successful read.
                TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTextView, i, 0);
                boolean enabled;
                try {
                    enabled = array.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled) ? array.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
                } finally {
                    array.recycle();
                }
                setEmojiEnabled(enabled);
                return;
            }
        }
    }

    /**
     * Ignores the query text: it only drops the SearchView's focus and reports the submit as
     * handled by returning true.
     */
    @Override
    public boolean contains(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        ((SearchView) this.primary).clearFocus();
        return true;
    }

    /**
     * Builds a line such as "[tab] #<id in hex, padded to 8> onAddTab (12ms)", or "[tab] Manager
     * ..." when pageItem is null, with the duration in whole milliseconds. It writes to the
     * activity's debug log only when the tab-event debug preference is on, and returns before any
     * formatting otherwise.
     */
    public void logTabEvent(String message, PageItem pageItem, long duration) {
        DebugLogSettings settings = AppContainer.INSTANCE.getDebugSettings();
        if (!(Boolean) settings.tabEventLogPref.getPreferenceValue(settings, DebugLogSettings.$$delegatedProperties[3])) {
            return;
        }
        StringBuilder sb = new StringBuilder("[tab] ");
        if (pageItem != null) {
            sb.append("#");
            int integerItemId = pageItem.getId();
            ViewUtils.checkRadix(16);
            String s = Integer.toString(integerItemId, 16);
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            sb.append(StringExtensions.padStart(8, s));
        } else {
            sb.append("Manager");
        }
        String message2 = sb.append(" ").append(message).append(" (").append(DurationUtils.inWholeMilliseconds(duration)).append("ms)").toString();
        BrowserActivity activity = (BrowserActivity) this.secondary;
        int staticMarker = BrowserActivity.DEFAULT_FLAGS;
        Notifier.log(activity.getDebugLog(), message2);
    }

    /**
     * Cancels any running search first, then trims the text and reloads only if the trimmed text
     * differs from the view model's query. For example, "  cats " against a stored "cats" cancels
     * the search but does not reload.
     */
    @Override
    public void add2(String query) {
        Intrinsics.checkNotNullParameter(query, "newText");
        BookmarkFragment fragment = (BookmarkFragment) this.secondary;
        KProperty[] properties = BookmarkFragment.DELEGATED_PROPERTIES;
        fragment.cancelSearchJob();
        String trimmed = StringsKt.trim(query).toString();
        if (!Intrinsics.areEqual(trimmed, fragment.getViewModel().query)) {
            BookmarkViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
            viewModel.query = trimmed;
            fragment.reload(false);
        }
    }

    /**
     * Lets the emoji helper wrap the view's input connection.
     */
    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return ((EmojiEditTextHelper) this.secondary).onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * A render process that responds again has its entry removed, so its next unresponsive report
     * goes out without the one-minute wait; a responsive event is then posted. A null process is
     * ignored.
     */
    @Override
    public void onRenderProcessResponsive(WebView view, WebViewRenderProcess requestId) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (requestId == null) {
            return;
        }
        ((TaggedOperation) this.primary).remove(requestId.hashCode());
        BrowserActivity activity = (BrowserActivity) this.secondary;
        int staticMarker = BrowserActivity.DEFAULT_FLAGS;
        AppCrashReporter reporter = activity.getCrashReporter();
        int viewHandle = view.getId();
        int hashCode = requestId.hashCode();
        EventSink sink = reporter.eventSink;
        RenderProcessResponsiveEvent event = new RenderProcessResponsiveEvent(viewHandle, hashCode, null);
        ((EventBus) sink).post(event);
    }

    /**
     * Configures a new tab's WebView from the app's settings. It installs clients and handlers,
     * applies cookie, dark-mode, viewport, privacy, font, user-agent, text-menu, mixed-content and
     * cache settings, restores saved state or starts a loader, and then schedules settings work
     * for idle time.
     */
    public void setupTab(BrowserTab tab) {
        BrowserActivity activity = (BrowserActivity) this.secondary;
        long elapsedNanos = ElapsedTimer.elapsedNanos();
        WebViewTab webViewTab = tab.webView;
        TabSessionState onceRunner = tab.tabState;
        boolean isIncognito = onceRunner.privateMode;
        boolean isIncognito2 = onceRunner.privateMode;
        AppSettingsHolder appSettingsPresenter;
        // Private tabs use the private settings presenter; the chosen one is only handed to the
        // idle task at the end.
        if (isIncognito) {
            int staticMarker = BrowserActivity.DEFAULT_FLAGS;
            appSettingsPresenter = activity.getPrivateSettingsPresenter();
        } else {
            int staticMarker = BrowserActivity.DEFAULT_FLAGS;
            appSettingsPresenter = activity.getSettingsPresenter();
        }
        webViewTab.setWebViewClient(new TabWebViewClient(activity, tab));
        tab.setChromeClient(new BrowserChromeClient(activity, tab, activity.getTabManager()));
        // Kind 22 bridge for this tab, whose primary map tracks render-process report times.
        tab.addMessageHandler(new TabManagerBridge(activity));
        tab.setDownloadListener(new DownloadStartHandler(activity, tab));
        tab.addJsHandler(new TabManagerBridge(19, activity, tab, false));
        AppContainer appContainer = AppContainer.instance;
        int thirdPartyCookiesMode = ((PrivacyPrefs) appContainer.getPrivacyPrefs()).getThirdPartyCookies();
        // Cookie mode 1 allows third-party cookies only outside private mode, mode 2 always allows
        // them, and any other value blocks them. Mode 1 in a private tab gives false.
        tab.setAcceptThirdPartyCookies(thirdPartyCookiesMode != 1 ? thirdPartyCookiesMode == 2 : !isIncognito2);
        int webContentsDarkMode = ((WebViewSettings) appContainer.getWebViewSettings()).getDarkMode();
        boolean isAlgorithmicDarkeningAllowed;
        // Dark mode 1 follows the app theme (dark when the theme is not light) and mode 3 forces
        // darkening; 2 and any other value give false.
        if (webContentsDarkMode != 1 ? webContentsDarkMode != 2 && webContentsDarkMode == 3 : !ViewUtils.isLightTheme(activity)) {
            isAlgorithmicDarkeningAllowed = true;
        } else {
            isAlgorithmicDarkeningAllowed = false;
        }
        tab.isDarkMode = isAlgorithmicDarkeningAllowed;
        // The web settings' user script switch, which TabWebViewClient and the page's end read per tab.
        tab.userScriptsEnabled = ((WebViewSettings) appContainer.getWebViewSettings()).getUserScript();
        TabWebSettings webSettingsHolder = webViewTab.getSecurityState();
        webSettingsHolder.getClass();
        // Applied only when the feature is reported supported; if the WebView still disagrees,
        // FeatureFlags2.unsupported() is thrown instead of silently skipping.
        if (FeatureFlags2.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettings darkeningSettings = (WebSettings) webSettingsHolder.settings;
            if (!FeatureFlags2.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                throw FeatureFlags2.unsupported();
            }
            WebViewGlueCommunicator.getCompatConverter().convertSettings(darkeningSettings).setAlgorithmicDarkeningAllowed(isAlgorithmicDarkeningAllowed);
        }
        tab.refreshColors();
        WebViewSettings appSettingsStore = (WebViewSettings) appContainer.getWebViewSettings();
        ComponentHolder2 wideViewportPref = appSettingsStore.wideViewportPref;
        KProperty[] appSettingsProperties = WebViewSettings.properties;
        tab.setWideViewport((Boolean) wideViewportPref.getPreferenceValue(appSettingsStore, appSettingsProperties[4]));
        PrivacyPrefs privacyPrefsStore2 = (PrivacyPrefs) appContainer.getPrivacyPrefs();
        ComponentHolder2 doNotTrackPref = privacyPrefsStore2.doNotTrackPref;
        KProperty[] privacyPrefsProperties = PrivacyPrefs.PROPERTIES;
        tab.setDoNotTrack((Boolean) doNotTrackPref.getPreferenceValue(privacyPrefsStore2, privacyPrefsProperties[10]));
        WebViewSettings settings = (WebViewSettings) appContainer.getWebViewSettings();
        tab.setRefreshEnabled((Boolean) settings.pullToRefresh.getPreferenceValue(settings, appSettingsProperties[4]));
        webViewTab.getSecurityState().applyContentSetting(((PrivacyPrefs) appContainer.getPrivacyPrefs()).getContentSetting());
        TabWebSettings c = webViewTab.getSecurityState();
        BrowserPreferences cacheStore = appContainer.getBrowserPreferences();
        // Multiple-window support is the inverse of the open-in-current-tab preference.
        boolean supportMultipleWindows = !(Boolean) cacheStore.openWindowInCurrentTab.getPreferenceValue(cacheStore, BrowserPreferences.$$delegatedProperties[2]);
        ((WebSettings) c.settings).setSupportMultipleWindows(supportMultipleWindows);
        webViewTab.getSecurityState().setAcceptLanguage(((LanguageChooserDialog) activity.languageProvider.getValue()).getAcceptLanguage());
        c = webViewTab.getSecurityState();
        boolean isJavaScriptCanOpenWindowsAutomatically = ((PrivacyPrefs) appContainer.getPrivacyPrefs()).getAllowPopups();
        ((WebSettings) c.settings).setJavaScriptCanOpenWindowsAutomatically(isJavaScriptCanOpenWindowsAutomatically);
        c = webViewTab.getSecurityState();
        // The geolocation value is also stored on the holder itself, not only pushed into
        // WebSettings.
        boolean isGeolocationEnabled = c.geolocationEnabled = ((PrivacyPrefs) appContainer.getPrivacyPrefs()).getGeolocationEnabled();
        ((WebSettings) c.settings).setGeolocationEnabled(isGeolocationEnabled);
        c = webViewTab.getSecurityState();
        PrivacyPrefs prefsStore = (PrivacyPrefs) appContainer.getPrivacyPrefs();
        boolean isSafeBrowsingEnabled = (Boolean) prefsStore.safeBrowsing.getPreferenceValue(prefsStore, privacyPrefsProperties[11]);
        ((WebSettings) c.settings).setSafeBrowsingEnabled(isSafeBrowsingEnabled);
        c = webViewTab.getSecurityState();
        WebViewSettings autoplayStore = (WebViewSettings) appContainer.getWebViewSettings();
        // Autoplay on means media does not need a user gesture, so the preference is negated.
        boolean mediaPlaybackRequiresUserGesture = !(Boolean) autoplayStore.mediaAutoplay.getPreferenceValue(autoplayStore, appSettingsProperties[12]);
        ((WebSettings) c.settings).setMediaPlaybackRequiresUserGesture(mediaPlaybackRequiresUserGesture);
        c = webViewTab.getSecurityState();
        int minFontSize = ((WebViewSettings) appContainer.getWebViewSettings()).getMinimumFontSize2();
        WebSettings fontSettings = (WebSettings) c.settings;
        fontSettings.setMinimumFontSize(minFontSize);
        // The minimum and minimum logical font sizes both take the same value.
        fontSettings.setMinimumLogicalFontSize(minFontSize);
        c = webViewTab.getSecurityState();
        boolean isLoadsImagesAutomatically = ((PrivacyPrefs) appContainer.getPrivacyPrefs()).getAllowImageLoading();
        ((WebSettings) c.settings).setLoadsImagesAutomatically(isLoadsImagesAutomatically);
        c = webViewTab.getSecurityState();
        UserAgentProvider value = (UserAgentProvider) ((kotlin.Lazy) activity.userAgentResolverLazy).getValue();
        UserAgentMetadata userAgentMetadata = webViewTab.getSecurityState().getUserAgentMetadata();
        // The user agent is resolved from the metadata that the WebView's settings currently
        // report.
        c.setUserAgent(((UserAgentProvider) value).resolve(userAgentMetadata));
        WebViewSettings storeWrapper = (WebViewSettings) appContainer.getWebViewSettings();
        // Bits follow WebSettings' action-mode menu items: 1 share, 2 web search, 4 process text,
        // each set when that option is turned off. Share off, search on and process off give 5.
        int disabledItems = !(Boolean) storeWrapper.textShare.getPreferenceValue(storeWrapper, appSettingsProperties[8]) ? 1 : 0;
        WebViewSettings storeWrapper2 = (WebViewSettings) appContainer.getWebViewSettings();
        if (!(Boolean) storeWrapper2.textSearch.getPreferenceValue(storeWrapper2, appSettingsProperties[9])) {
            disabledItems |= 2;
        }
        WebViewSettings storeWrapper3 = (WebViewSettings) appContainer.getWebViewSettings();
        if (!(Boolean) storeWrapper3.textProcess.getPreferenceValue(storeWrapper3, appSettingsProperties[10])) {
            disabledItems |= 4;
        }
        ((WebSettings) webViewTab.getSecurityState().settings).setDisabledActionModeMenuItems(disabledItems);
        TabWebSettings c5 = webViewTab.getSecurityState();
        Integer num = CoroutineLaunchers.mixedContentModeOverride;
        // Without an override, 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        int mixedContentsMode = num != null ? num.intValue() : 2;
        ((WebSettings) c5.settings).setMixedContentMode(mixedContentsMode);
        // The back-forward cache is enabled only when the global switch is on and the tab is in
        // NORMAL mode, and it uses the same support checks as algorithmic darkening.
        if (CoroutineLaunchers.backForwardCacheEnabled && tab.getTabSettings() == WebViewMode.NORMAL) {
            TabWebSettings webSettingsHolder2 = webViewTab.getSecurityState();
            webSettingsHolder2.getClass();
            if (FeatureFlags2.isFeatureSupported("BACK_FORWARD_CACHE")) {
                WebSettings cacheSettings = (WebSettings) webSettingsHolder2.settings;
                if (!WebViewFeatureInternal.BACK_FORWARD_CACHE.isSupportedByWebView()) {
                    throw FeatureFlags2.unsupported();
                }
                WebViewGlueCommunicator.getCompatConverter().convertSettings(cacheSettings).setBackForwardCacheEnabled(true);
            }
        }
        UrlRules2 urlRules = activity.getUrlRules2();
        urlRules.getClass();
        // A non-null match for the rule pattern under the "*" key marks the tab as matched.
        if (tab.findResource((String) urlRules.urlPattern.getValue(), SetsKt.setOf("*")) != null) {
            tab.ruleMatched = true;
        }
        // Private and already-restored tabs skip restoration. remove consumes the saved bundle, so
        // it is applied at most once; if it is missing or restoreState returns false, an IO task
        // is launched instead.
        if (!isIncognito2 && !tab.restoredFlag) {
            Bundle savedState = (Bundle) activity.savedStates.remove(tab.entry.id);
            if (savedState == null || !tab.restoreState(savedState)) {
                LifecycleCoroutineScope scope = Extensions.lifecycleScope(activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new SuspendTaskRunner2(activity, tab, null, 0), 2);
            }
        }
        // The presenter work runs only when the main looper's queue goes idle, after the current
        // setup has finished.
        Looper.getMainLooper().getQueue().addIdleHandler(new IdleTask2(0, appSettingsPresenter));
        logTabEvent("onSetupTab", tab, ValueTimeMark.elapsedSince(elapsedNanos));
    }

    public void setEmojiEnabled(boolean enabled) {
        ((EmojiEditTextHelper) this.secondary).setEnabled(enabled);
    }

    public void setInsets(int left, int top, int right, int bottom) {
        // Material padding-insets helper: the library view applies the insets plus its base padding itself.
    }

    /**
     * Releases one acquire and throws once the count drops below zero. After one acquire, the
     * first call leaves 0 and the second reaches -1 and throws.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Kind 20: takes the panel out of the tab container it was added to; the tab keeps the
     * reference.
     */
    public void detach() {
        // Does nothing when the frame has no parent, so repeated calls are harmless.
        View frame = (FrameLayout) this.primary;
        if (frame.getParent() != null) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }

    /**
     * With the overlay toolbar on and the bottom bar overlaying, the bottom padding is 0 and
     * content runs under the bar. Otherwise it equals the bar's height, which is 0 before the
     * bar's first layout. Left, top and right padding are kept.
     */
    public void updatePadding() {
        View frameLayout = (FrameLayout) this.primary;
        BrowserActivity activity = (BrowserActivity) this.secondary;
        if ((Boolean) PopupHelper.overlayToolbarEnabled.getValue() && activity.bottomBarOverlay) {
            frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), 0);
            return;
        }
        ActivityBinding mainLayoutBinding = activity.binding;
        if (mainLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = mainLayoutBinding.bottomBar.getHeight();
        frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), height);
    }

    /**
     * Recursively converts drawables so bitmap images become rounded tiles. isRoot makes a tile
     * clip to the drawable's level, turning it into a fill-by-level progress drawable.
     */
    public Drawable wrapDrawable(Drawable drawable, boolean isRoot) {
        // An already wrapped drawable is returned as-is, without rewrapping.
        if (drawable instanceof WrappedDrawable) {
            Drawable themedDrawableImpl = (Drawable) ((WrappedDrawable) drawable);
            themedDrawableImpl.getClass();
            return themedDrawableImpl;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                drawableArr[i] = wrapDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        } else if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // remember the first tile bitmap seen
            Bitmap bitmap2 = (Bitmap) this.secondary;
            if (bitmap2 == null) {
                this.secondary = bitmap;
            }
            // All eight radii are 5, an x and y pair for each of the four corners. The shader
            // repeats the bitmap horizontally and clamps it vertically, and the original color
            // filter is kept.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (isRoot) {
                // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the tile fills
                // from the left in proportion to the level out of 10000.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
    }

    /**
     * Kind 18 keeps the user-agent resolver and one component created in NORMAL mode, through the
     * factory's concrete ComponentFactoryImpl.
     */
    public TabManagerBridge(Context context, ComponentFactory factory, UserAgentProvider resolver) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(resolver, "userAgentResolver");
        this.primary = resolver;
        WebViewMode entry = WebViewMode.NORMAL;
        this.secondary = ((ComponentFactoryImpl) factory).create(0, entry, context, null);
    }

    /**
     * Throttles reports per render process by hash code. If the last report was under a minute ago
     * it returns; otherwise it stores the new time and posts an event. Where renderer termination
     * is supported, it also queues an idle task for the process. Last reported 30 s ago returns;
     * 90 s ago reports and overwrites.
     */
    @Override
    public void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess requestId) {
        BrowserActivity activity = (BrowserActivity) this.secondary;
        TaggedOperation metrics = (TaggedOperation) this.primary;
        Intrinsics.checkNotNullParameter(view, "view");
        if (requestId != null) {
            long mark = ElapsedTimer.elapsedNanos();
            ValueTimeMark timestamp = (ValueTimeMark) metrics.get(requestId.hashCode());
            if (timestamp != null) {
                long elapsed = ValueTimeMark.differenceBetween(mark, timestamp.reading);
                kotlin.time.Duration.Companion baseValue = kotlin.time.Duration.Companion;
                // report a render process at most once a minute
                if (DurationUtils.compareTo(elapsed, Durations.of(1, DurationUnit.MINUTES)) < 0) {
                    return;
                }
            }
            // The time is stored before posting, so a report that arrives again within the minute
            // is dropped even while this one is being handled.
            metrics.put(requestId.hashCode(), new ValueTimeMark(mark));
            int staticMarker = BrowserActivity.DEFAULT_FLAGS;
            AppCrashReporter reporter = activity.getCrashReporter();
            int viewHandle = view.getId();
            int requestId2 = requestId.hashCode();
            EventSink sink = reporter.eventSink;
            RenderProcessUnresponsiveEvent event = new RenderProcessUnresponsiveEvent(viewHandle, requestId2);
            ((EventBus) sink).post(event);
            if (FeatureFlags2.isFeatureSupported("WEB_VIEW_RENDERER_TERMINATE")) {
                Looper.getMainLooper().getQueue().addIdleHandler(new IdleTask(activity, requestId, 0));
                return;
            }
        }
    }

    @Override
    public void onDestroyActionMode2(ActionModeController2 mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode2(mode);
        // appcompat AppCompatDelegateImpl's action-mode wrapper: the delegate fades the mode bar out and re-applies insets itself.
    }

    /**
     * Forwards item clicks to the wrapped callback unchanged.
     */
    @Override
    public boolean onActionItemClicked2(ActionModeController2 mode, MenuItem item) {
        return ((ActionModeCallback) this.primary).onActionItemClicked2(mode, item);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeController2 mode, Menu menu) {
        // appcompat AppCompatDelegateImpl's action-mode wrapper: the delegate requests insets on its sub-decor itself.
        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Number key listeners are returned unwrapped; any other listener goes through the emoji
     * helper.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            return ((EmojiEditTextHelper) this.secondary).getKeyListener(listener);
        }
        return listener;
    }
}
