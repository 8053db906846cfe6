/*
 * Turns internal "berry" URLs into screen launches for the browser. handleUrl asks
 * ColorStateListHelper.findRoute for a BerryRoute and reads the optional "new" and "noanim" query
 * flags. It then switches on the route's ordinal to build or request an Intent, apply those flags
 * through applyLaunchFlags, and start it from context, from one of BrowserActivity's launchers, or
 * through DialogUtils.launchActivity. A few routes start a coroutine instead of an activity. An
 * opaque "berry:" URL with no route is rewritten and retried on a later turn of the tab's message
 * queue, and the boolean result says whether the URL was consumed here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.prideto.berrybrowser.adblock_ui.ui.activity.AllowPatternActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.BlockPatternActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.DomainRuleActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.FilterListsActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.browser_text.ui.activity.TextProcessorActivity;
import jp.prideto.berrybrowser.file.ui.activity.FileListActivity;
import jp.prideto.berrybrowser.flags.ui.activity.FlagsActivity;
import jp.prideto.berrybrowser.gesture.ui.activity.GestureActivity;
import jp.prideto.berrybrowser.gesture.ui.activity.GestureHistoryActivity;
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity;
import jp.prideto.berrybrowser.language.ui.activity.BrowserLanguageActivity;
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity;
import jp.prideto.berrybrowser.pattern.ui.activity.UrlPatternActivity;
import jp.prideto.berrybrowser.reading.ui.activity.ReadingListActivity;
import jp.prideto.berrybrowser.resource.ui.activity.ResourcesActivity;
import jp.prideto.berrybrowser.safemode.ui.activity.SafeModeActivity;
import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsActivity;
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteZoomActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialActivity;
import jp.prideto.berrybrowser.swipe.ui.activity.SwipeActivity;
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentActivity;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BerryUrlRouter {
    /**
     * Context that the startActivity calls in handleUrl run from, while most intents are built
     * against the repository's own context.
     */
    public final Context context;
    /**
     * Cast to BrowserActivity by the bookmark, history, reading list, input launcher and coroutine
     * routes, so it must be one whenever those routes are reached.
     */
    public final BrowserHost browser;
    /**
     * Used only by the route with ordinal 38, which still returns false.
     */
    public final BookmarkStore bookmarkSource;
    /**
     * Cast to DataRepositoryImpl by most routes, so another implementation would throw
     * ClassCastException there; routes 19, 22 and 26 pass it uncast to DataRepository helpers.
     */
    public final IntentFactory intentFactory;

    /**
     * Stores the collaborators without checks, so a null here only shows up when a route first
     * uses it.
     */
    public BerryUrlRouter(Context context, BrowserHost browser, BookmarkStore bookmarkSource, IntentFactory berryIntentFactory) {
        this.context = context;
        this.browser = browser;
        this.bookmarkSource = bookmarkSource;
        this.intentFactory = berryIntentFactory;
    }

    /**
     * Null and false both leave the intent unchanged. A true newTask adds NEW_TASK and
     * NEW_DOCUMENT together so the screen opens as its own document task, and a true noAnimation
     * adds NO_ANIMATION. Flags are only added, never cleared, so any already on the intent stay.
     */
    public static void applyLaunchFlags(Intent intent, Boolean newTask, Boolean noAnimation) {
        if (newTask != null && newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        if (noAnimation != null && noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
    }

    /**
     * Returns true when the URL was consumed here, by starting a screen or coroutine or by
     * scheduling a retry. It returns false when no route matches, the route is one that is passed
     * over, or a resources URL has a sub-path.
     */
    public final boolean handleUrl(BrowserTab browserTab, String url) {
        Uri uri;
        // A null route means the URL matched no known berry screen; only the opaque-form retry
        // below can still consume it.
        BerryRoute route = ColorStateListHelper.findRoute(url);
        Boolean noAnimation = null;
        if (route == null) {
            // Only an opaque URI qualifies, one with no "//" after the scheme such as
            // "berry:history", and the prefix test ignores case so "BERRY:history" qualifies too.
            // A hierarchical URL that reaches this branch returns false at once.
            if (url.length() != 0 && StringsKt.startsWith(url, "berry:", true) && !(uri = Uri.parse(url)).isHierarchical()) {
                if (StringsKt.equals(uri.getScheme(), "berry", true)) {
                    // Opaque "berry:xxx" form is rewritten to "berry://xxx" and handled again later
                    final String normalizedUrl = StringsKt.replaceFirst(url, "berry:", "berry://", true);
                    // The retry is posted rather than called directly, so this call returns before
                    // the rewritten URL is routed. True is returned now even though the routing
                    // result of the rewritten URL is not known yet.
                    browserTab.container.post(new Runnable() {
                        @Override
                        public final void run() {
                            handleUrl(browserTab, normalizedUrl);
                        }
                    });
                    return true;
                }
                return false;
            }
            return false;
        } else {
            uri = Uri.parse(url);
            Boolean newTask = (!uri.isHierarchical() || !uri.getBooleanQueryParameter("new", false)) ? null : Boolean.TRUE;
            // noanim follows the same rule, so "?noanim=true" sets noAnimation to TRUE and
            // anything else leaves it null.
            if (uri.isHierarchical() && uri.getBooleanQueryParameter("noanim", false)) {
                noAnimation = Boolean.TRUE;
            }
            // Cases follow the declaration order of BerryRoute, so inserting or reordering its
            // constants would send URLs to the wrong screens. Every case returns, and the default
            // runs only for an ordinal with no case.
            switch (route.ordinal()) {
                // Routes with ordinals 0 and 24 are matched but return false, leaving the URL to
                // the caller.
                case 0:
                case 24:
                    return false;
                case 1: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = FilterListsActivity.DEFAULT_VALUE;
                    // The flags are handed on unchanged, so newTask and noAnimation stay null
                    // unless the URL asked for them.
                    DialogUtils.launchActivity(repository.context, FilterListsActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 2: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = AllowPatternActivity.DEFAULT_VALUE;
                    DialogUtils.launchActivity(repository.context, AllowPatternActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 3: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = DomainRuleActivity.DEFAULT_VALUE;
                    DialogUtils.launchActivity(repository.context, DomainRuleActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 4: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = BlockPatternActivity.DEFAULT_VALUE;
                    DialogUtils.launchActivity(repository.context, BlockPatternActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 5: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = RequestLogActivity.DEFAULT_FLAGS;
                    Intent intent = new Intent(repository.context, RequestLogActivity.class);
                    // Stamps the time in milliseconds at which this URL was routed.
                    intent.putExtra("RequestLogActivity.extra.TIME", System.currentTimeMillis());
                    // Because newTask is only ever TRUE or null, this fallback of true means the
                    // request log always opens with NEW_TASK and NEW_DOCUMENT, whether or not the
                    // URL has "new".
                    applyLaunchFlags(intent, newTask != null ? newTask.booleanValue() : true, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 6: {
                    Uri bookmarkUri = Uri.parse(url);
                    long bookmarkId = (bookmarkUri.isHierarchical() && Intrinsics.areEqual(bookmarkUri.getScheme(), "berry") && Intrinsics.areEqual(bookmarkUri.getAuthority(), "bookmarks")) ? parseBookmarkId(bookmarkUri) : 0L;
                    Intent intent = ((DataRepositoryImpl) this.intentFactory).bookmarkIntent(bookmarkId, false);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    ((BrowserActivity) this.browser).launcherForResultB.launch(intent);
                    return true;
                }
                case 7: {
                    Intent intent = ((DataRepositoryImpl) this.intentFactory).downloadsIntent();
                    applyLaunchFlags(intent, newTask, noAnimation);
                    // Downloads, settings, request log, internal log, swipe and the DataRepository
                    // helper routes start from this router's context rather than a result
                    // launcher, so no result comes back.
                    this.context.startActivity(intent);
                    return true;
                }
                case 8: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = FileListActivity.Companion;
                    DialogUtils.launchActivity(repository.context, FileListActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 9: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = HistoryActivity.DEFAULT_VALUE;
                    Intent intent = new Intent(repository.context, HistoryActivity.class);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    ((BrowserActivity) this.browser).launcherForResultB.launch(intent);
                    return true;
                }
                case 10: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = UrlPatternActivity.DEFAULT_VALUE;
                    DialogUtils.launchActivity(repository.context, UrlPatternActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 11: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = ReadingListActivity.DEFAULT_MODE;
                    Intent intent = new Intent(repository.context, ReadingListActivity.class);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    ((BrowserActivity) this.browser).launcherForResultB.launch(intent);
                    return true;
                }
                case 12: {
                    BrowserActivity browserActivity = (BrowserActivity) this.browser;
                    BrowserActivityCoroutine coroutine = new BrowserActivityCoroutine(browserActivity, null, (byte) 21);
                    // Starts a BrowserActivityCoroutine with the byte argument 21 in the history
                    // manager's scope and returns true at once, before the coroutine has done any
                    // work; route 27 does the same with 20.
                    CoroutineLauncher.startCoroutineWithDefaults(browserActivity.getHistoryManager(), null, 0, coroutine, 3);
                    return true;
                }
                case 13: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SearchEngineActivity.DEFAULT_MODE;
                    DialogUtils.launchActivity(repository.context, SearchEngineActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 14: {
                    Context repositoryContext = ((DataRepositoryImpl) this.intentFactory).context;
                    int ignored = SettingsActivity.DEFAULT_VALUE;
                    Intent intent = new Intent(repositoryContext, SettingsActivity.class);
                    // The full URL goes along as an extra, so any path or query reaches
                    // SettingsActivity unchanged.
                    intent.putExtra("SettingsActivity.extra.URL", url);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 15: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SpeedDialActivity.DEFAULT_MODE;
                    DialogUtils.launchActivity(repository.context, SpeedDialActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 16: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = UserAgentActivity.DEFAULT_MODE;
                    DialogUtils.launchActivity(repository.context, UserAgentActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 17: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = UserScriptActivity.STABILITY;
                    DialogUtils.launchActivity(repository.context, UserScriptActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 18: {
                    // This route ignores newTask and noAnimation: it hands a LauncherInput to
                    // BrowserActivity's inputLauncher instead of building an intent.
                    LauncherInput input = new LauncherInput(null, null, 3);
                    ((BrowserActivity) this.browser).inputLauncher.launch(input);
                    return true;
                }
                case 19: {
                    // Intent construction for routes 19, 22 and 26 is left to DataRepository's
                    // static helpers, and only the URL's flags are added here.
                    Intent intent = DataRepository.createMainIntent(this.intentFactory);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 20: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SiteSettingsActivity.ZERO;
                    DialogUtils.launchActivity(repository.context, SiteSettingsActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 21: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SiteZoomActivity.ZERO;
                    DialogUtils.launchActivity(repository.context, SiteZoomActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 22: {
                    Intent intent = DataRepository.incognitoIntent(this.intentFactory);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 23: {
                    String path = uri.getPath();
                    String substringAfter = path != null ? StringUtils.substringAfter(path, "/") : null;
                    // ResourcesActivity opens only when the path is null or
                    // StringUtils.substringAfter finds nothing after its "/", as for a path of
                    // "/". A path such as "/icons" leaves "icons" and returns false, so the URL is
                    // left to the caller.
                    if (substringAfter == null || substringAfter.length() == 0) {
                        DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                        repository.getClass();
                        int ignored = ResourcesActivity.DEFAULT_MODE;
                        DialogUtils.launchActivity(repository.context, ResourcesActivity.class, newTask, noAnimation, this.context);
                        return true;
                    }
                    return false;
                }
                case 25: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SafeModeActivity.DEFAULT_MODE;
                    DialogUtils.launchActivity(repository.context, SafeModeActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 26: {
                    Intent intent = DataRepository.privateIntent(this.intentFactory);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 27: {
                    BrowserActivity browserActivity = (BrowserActivity) this.browser;
                    BrowserActivityCoroutine coroutine = new BrowserActivityCoroutine(browserActivity, null, (byte) 20);
                    CoroutineLauncher.startCoroutineWithDefaults(browserActivity.getHistoryManager(), null, 0, coroutine, 3);
                    return true;
                }
                case 28: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = BrowserLanguageActivity.DEFAULT_VALUE;
                    DialogUtils.launchActivity(repository.context, BrowserLanguageActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 29: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = ThirdPartyCookiesActivity.DEFAULT_FLAGS;
                    DialogUtils.launchActivity(repository.context, ThirdPartyCookiesActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 30: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = TextProcessorActivity.ID;
                    DialogUtils.launchActivity(repository.context, TextProcessorActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 31: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = FlagsActivity.DEFAULT_ID;
                    DialogUtils.launchActivity(repository.context, FlagsActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 32: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = InternalLogActivity.ZERO;
                    Intent intent = new Intent(repository.context, InternalLogActivity.class);
                    // As with the request log, the true fallback means the internal log always
                    // opens in a new document task.
                    applyLaunchFlags(intent, newTask != null ? newTask.booleanValue() : true, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 33: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = GestureActivity.DEFAULT_ID;
                    DialogUtils.launchActivity(repository.context, GestureActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 34: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = GestureHistoryActivity.DEFAULT_ID;
                    DialogUtils.launchActivity(repository.context, GestureHistoryActivity.class, newTask, noAnimation, this.context);
                    return true;
                }
                case 35: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SwipeActivity.DEFAULT_MODE;
                    Intent intent = new Intent(repository.context, SwipeActivity.class);
                    // Ordinals 35, 36 and 37 open the same SwipeActivity and differ only in this
                    // SwipeType extra: ONE_FINGER, TWO_FINGER and THREE_FINGER.
                    intent.putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.ONE_FINGER);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 36: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SwipeActivity.DEFAULT_MODE;
                    Intent intent = new Intent(repository.context, SwipeActivity.class);
                    intent.putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.TWO_FINGER);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 37: {
                    DataRepositoryImpl repository = (DataRepositoryImpl) this.intentFactory;
                    repository.getClass();
                    int ignored = SwipeActivity.DEFAULT_MODE;
                    Intent intent = new Intent(repository.context, SwipeActivity.class);
                    intent.putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.THREE_FINGER);
                    applyLaunchFlags(intent, newTask, noAnimation);
                    this.context.startActivity(intent);
                    return true;
                }
                case 38:
                    // getClass() throws NullPointerException if bookmarkSource is null; otherwise
                    // this route returns false.
                    this.bookmarkSource.getClass();
                    return false;
                default:
                    // Runs for any ordinal not listed above, such as a BerryRoute constant with no
                    // matching case.
                    Failures.noWhenBranchMatched();
                    return false;
            }
        }
    }

    // Reads the bookmark id from the "id" query or a single path segment; 0 when absent or malformed
    private final long parseBookmarkId(Uri uri) {
        String queryParameter = uri.getQueryParameter("id");
        if (queryParameter != null) {
            try {
                // Long.parseLong accepts a leading sign, so "?id=-3" yields -3, while a value
                // beyond the long range throws and yields 0.
                return Long.parseLong(queryParameter);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() == 1) {
            try {
                return Long.parseLong(pathSegments.get(0));
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }
}
