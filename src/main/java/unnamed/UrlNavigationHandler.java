/*
 * Decides, for each URL a tab is about to load, whether the WebView should go on loading it
 * (false) or whether the navigation is taken over here (true). handleUrl first applies the user's
 * URL patterns in a fixed order: open patterns, then redirect patterns, then close patterns. Only
 * after those does it fall back to built-in scheme rules: internal and about pages, mail and dial
 * links, filter subscription links, app: and intent: links, plain http(s), and finally any other
 * scheme handed to an outside app. Launches go through the IntentLauncher or the Custom Tabs
 * launcher, tab closes go through the BrowserHost, and follow-up loads are posted to the tab as
 * callbacks. Redirect state lives in tab.settings and is read and changed across calls, so
 * redirect limits span successive navigations of the same tab.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

/**
 * Keeps no mutable state of its own; everything that changes between calls lives in the tab passed
 * to handleUrl.
 */
public final class UrlNavigationHandler {

    /**
     * Supplies the package name used to skip this app's own activities, the PackageManager, the
     * layout inflater and lifecycle scope for the confirmation dialog, and the context for toasts.
     */
    public final Owner activity;
    /**
     * Cast to BrowserActivity wherever a matching pattern asks for the tab to be closed, so it
     * must be that type when a closeTab entry fires or the cast throws ClassCastException.
     */
    public final BrowserHost browserHost;

    public final ResourceInterceptor adBlocker;
    /**
     * Used two ways: the static tryLaunch returns a boolean that lets the open-pattern loop move
     * on when a launch fails, while launch serves the built-in scheme rules and its outcome is not
     * checked.
     */
    public final IntentLauncher intentLauncher;
    public final ComponentLoader componentLoader;
    /**
     * A false result from openUrl lets the open-pattern loop try the next matching pattern.
     */
    public final CustomTabsLauncher customTabsHelper;
    /**
     * Its config is the single list that all three pattern stages read; each stage filters that
     * same list by pattern type.
     */
    public final ConfigHolder5 urlPatternDelegate;
    // The same store under the name TabWebViewClient reads.
    public final UrlPatternDelegate patternDelegate;

    public UrlNavigationHandler(Owner activity,
                                BrowserHost browserHost,
                                ResourceInterceptor adBlocker,
                                IntentLauncher intentLauncher,
                                ComponentLoader componentLoader,
                                CustomTabsLauncher customTabsHelper,
                                ConfigHolder5 urlPatternDelegate) {
        this.activity = activity;
        this.browserHost = browserHost;
        this.adBlocker = adBlocker;
        this.intentLauncher = intentLauncher;
        this.componentLoader = componentLoader;
        this.customTabsHelper = customTabsHelper;
        this.urlPatternDelegate = urlPatternDelegate;
        this.patternDelegate = urlPatternDelegate;
    }

    /**
     * Returns false when the WebView should keep loading url, and true when the navigation is
     * consumed here by a launch, redirect, tab close, dialog, or outright block. The checks run in
     * a fixed order and the first one that applies decides. When loadConfig.direct is set, the
     * open-app preference is not read, app: links launch, and intent: links with the MAIN action
     * open the named package's launcher activity.
     */
    public final boolean handleUrl(BrowserTab tab, String url, LoadConfiguration loadConfig) {
        PairedSequence matches;
        ComponentName component;
        Object target;
        PackageManager pm;
        // Read once; it steers the app:, intent: and final outside-app rules further down.
        boolean direct = loadConfig.direct;

        // The length test only shields startsWith. An empty url passes this test but then fails
        // isValidUrl below, so it ends at the final return false.
        if (url.length() == 0 ? true : !StringsKt.startsWith(url, "javascript:", true)) {
            if (!UrlValidator.isSpecialUrl(url)
                    && (url.length() == 0 ? true : !StringsKt.startsWith(url, "internal://", true))
                    && android.webkit.URLUtil.isValidUrl(url)) {

                // Parsed once here, then reused as intent data by the open patterns and by the
                // scheme rules further down.
                Uri uri = Uri.parse(url);
                ConfigHolder5 delegate = this.urlPatternDelegate;
                LocalDataSource repo = delegate.config;

                // Check OPEN patterns first
                matches = Sequences.map((AppContainer.INSTANCE.getWebViewSettings()).isPatternMatching()
                        ? Sequences.filter(Sequences.filter(Sequences.filter(ListUtils.asSequence(repo), TypeMatcher.IS_OPEN_PATTERN), EntryMappers.MAPPER), new UrlFilter(url, 4))
                        : EmptyIterable.INSTANCE, OpenPredicates.PREDICATE);
                // Matches are tried in sequence order. A pattern whose launch fails or cannot run
                // does not end the loop; the next match gets its turn, and if none succeeds
                // control moves on to redirects.
                Iterator iterator = matches.source.iterator();
                while (iterator.hasNext()) {
                    OpenPatternHolder holder = (OpenPatternHolder) matches.lookup.apply(iterator.next());
                    final OpenPatternEntry openEntry = holder.entry;

                    // The ordinal picks the target kind: 0 is a fixed component, 1 is the resolver
                    // search, 2 is Custom Tabs, and any other value throws
                    // NoWhenBranchMatchedException.
                    int index = openEntry.openType.ordinal();
                    if (index == 0) {
                        String intentUri = openEntry.intent;
                        Intent parsed;
                        // A missing, empty or unparsable stored intent URI gives a ComponentTarget
                        // with a null component, which the launch step below passes over.
                        if (intentUri != null && intentUri.length() != 0) {
                            try {
                                parsed = Intent.parseUri(intentUri, 1);
                            } catch (URISyntaxException | NumberFormatException e) {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }
                        target = new ComponentTarget(parsed != null ? parsed.getComponent() : null);
                    } else if (index == 1) {
                        target = ResolverTarget.INSTANCE;
                    } else if (index == 2) {
                        target = CustomTabsTarget.INSTANCE;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }

                    // Open in the configured component
                    if (target instanceof ComponentTarget) {
                        component = ((ComponentTarget) target).component;
                        // A component inside this app is passed over too, so a pattern cannot send
                        // navigation back into the browser itself.
                        if (component != null && !Objects.equals(component.getPackageName(), activity.getPackageName())) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setComponent(component);
                            intent.setData(uri);
                            intent.addFlags(268435456);
                            if (IntentLauncher.tryLaunch(this.intentLauncher, intent)) {
                                // The tab is closed only after a successful launch, and only when
                                // the pattern asks for it.
                                if (openEntry.closeTab) {
                                    ((BrowserActivity) this.browserHost).closeTab(tab.entry.id);
                                }
                                return true;
                            }
                        }
                    }

                    // Open in the first other app that handles this URL specifically
                    else if (target instanceof ResolverTarget) {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        pm = this.activity.getPackageManager();
                        // The query result is walked in order and the first acceptable activity
                        // wins.
                        Iterator candidates = PlatformCompatKt.queryIntentActivities(pm, intent, 131072, 64).iterator();

                        Object candidate;
                        search:
                        while (true) {
                            if (!candidates.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = candidates.next();
                            ResolveInfo info = (ResolveInfo) candidate;

                            // Skip this app
                            ActivityInfo activityInfo = info.activityInfo;
                            if (Objects.equals(activityInfo != null ? activityInfo.packageName : null, this.activity.getPackageName())) {
                                continue;
                            }

                            IntentFilter filter = info.filter;
                            // A candidate is accepted when it has no resolved filter, or when its
                            // filter names at least one data authority, meaning it is bound to
                            // particular hosts rather than to a whole scheme.
                            if (filter == null || filter.countDataAuthorities() > 0) {
                                break;
                            }

                            // A filter that lists no schemes is accepted as well.
                            Iterator<String> it = filter.schemesIterator();
                            if (it == null) {
                                break;
                            }

                            // Skip generic http(s) handlers such as browsers
                            while (it.hasNext()) {
                                String mScheme = it.next();
                                // An http or https scheme in a filter without authorities rejects
                                // the candidate and resumes the outer search. A filter whose
                                // schemes are all something else is accepted by the break below.
                                // For example, a filter with scheme https and no authority is
                                // skipped, while one with scheme https plus an authority was
                                // already accepted above.
                                if (Objects.equals(mScheme, "http") || Objects.equals(mScheme, "https")) {
                                    continue search;
                                }
                            }
                            break;
                        }

                        ResolveInfo result = (ResolveInfo) candidate;
                        // If no candidate survives, or if the launch fails, this pattern is passed
                        // over.
                        if (result != null) {
                            ActivityInfo activityInfo = result.activityInfo;
                            // Naming the class pins the launch to the chosen activity instead of
                            // letting the system choose again.
                            intent.setClassName(activityInfo.packageName, activityInfo.name);
                            if (IntentLauncher.tryLaunch(this.intentLauncher, intent)) {
                                if (openEntry.closeTab) {
                                    ((BrowserActivity) this.browserHost).closeTab(tab.entry.id);
                                }
                                return true;
                            }
                        }
                    }

                    // Otherwise use Custom Tabs
                    else {
                        if (!(target instanceof CustomTabsTarget)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        // A false result moves on to the next matching pattern; closeTab is
                        // honoured only after success.
                        if (this.customTabsHelper.openUrl(url, null, false, false, true)) {
                            if (openEntry.closeTab) {
                                ((BrowserActivity) this.browserHost).closeTab(tab.entry.id);
                            }
                            return true;
                        }
                    }
                }

                // Check REDIRECT patterns next
                if (tab.settings.redirectEnabled) {
                    // Once ten redirects have been counted in this tab, every later navigation
                    // shows the toast instead of rewriting. Close patterns and the scheme rules
                    // still run for the url.
                    if (tab.settings.redirectCount >= 10) {
                        ViewUtils.makeToastFromRes(this.activity, R.string.message_redirect_loop).show();
                    } else {
                        matches = Sequences.map((AppContainer.INSTANCE.getWebViewSettings()).isPatternMatching()
                                ? Sequences.filter(Sequences.filter(Sequences.filter(ListUtils.asSequence(repo), TypeMatcher.IS_REDIRECT_PATTERN), EntryMappers.MAPPER), new UrlFilter(url, 5))
                                : EmptyIterable.INSTANCE, RedirectPredicates.PREDICATE);
                        Iterator redirects = matches.source.iterator();
                        while (redirects.hasNext()) {
                            RedirectPatternHolder holder = (RedirectPatternHolder) matches.lookup.apply(redirects.next());
                            RedirectPatternEntry entry = holder.entry;
                            String replacement = entry.substitution;
                            String newUrl;
                            // An empty substitution yields no new url, so the entry is passed
                            // over.
                            if (replacement.length() != 0) {
                                PatternMatcher pattern = entry.matcher;
                                kotlin.text.Regex compiled = pattern.cache.regex;
                                ao3 match;
                                // The entry's compiled regex may be absent. In that case, or when
                                // it does not match url, the entry is passed over.
                                if (compiled != null) {
                                    match = tt4.a(compiled, url);
                                } else {
                                    match = null;
                                }
                                if (match != null) {
                                    // Only the first ten elements of the match result are kept, so
                                    // the references \0 through \9 are the only ones that can be
                                    // filled.
                                    List groups = ListUtils.take(match.a(), 10);
                                    StringBuilder builder = new StringBuilder(replacement);
                                    // Expand \0-\9 group references; "\\" becomes a single backslash
                                    int i = 0;
                                    // The bound is re-read on every pass because replacements
                                    // change the builder's length.
                                    while (i <= StringUtils.lastIndex(builder)) {
                                        // A backslash in the last position has nothing after it
                                        // and stays as literal text.
                                        if (i != StringUtils.lastIndex(builder) && builder.charAt(i) == '\\') {
                                            int next = i + 1;
                                            char charAt = builder.charAt(next);
                                            if (charAt == '\\') {
                                                i += 2;
                                                builder.delete(next, i);
                                            } else {
                                                // Character.digit returns -1 for anything outside
                                                // 0-9. That becomes null here, which keeps the
                                                // backslash and moves to the next character.
                                                int digit = Character.digit((int) charAt, 10);
                                                Integer group = digit;
                                                if (digit < 0) {
                                                    group = null;
                                                }
                                                if (group != null) {
                                                    // A reference past the kept list becomes an empty
                                                    // string. For example, with substitution "id=\1" and
                                                    // element 1 equal to "42", the pair at i=3 is
                                                    // replaced to give "id=42", and i moves to 5, past
                                                    // the inserted text.
                                                    String value = (String) ListUtils.getOrNull(group, groups);
                                                    if (value == null) {
                                                        value = "";
                                                    }
                                                    // Skipping past the inserted value means text taken
                                                    // from the match is never itself scanned for
                                                    // references.
                                                    builder.replace(i, i + 2, value);
                                                    i += value.length();
                                                    continue;
                                                }
                                            }
                                            // A backslash before a character that is neither a
                                            // digit nor a backslash is kept, and scanning resumes
                                            // at that character.
                                            i = next;
                                        } else {
                                            i++;
                                        }
                                    }
                                    newUrl = builder.toString();
                                } else {
                                    newUrl = null;
                                }
                            } else {
                                newUrl = null;
                            }

                            // A rewrite that yields the same url is passed over, so a pattern that
                            // matches its own output does not redirect to the same address.
                            if (newUrl != null && !newUrl.equals(url)) {
                                if (!entry.allowSubsequents) {
                                    tab.settings.redirectEnabled = false;
                                }

                                // The count rises before the load is posted. The callback carries
                                // newUrl and loadConfig to the tab, and the current load is
                                // consumed.
                                tab.settings.redirectCount++;
                                BrowserTab.postViewAction(tab, new BrowserCallback(this, tab, newUrl, loadConfig, 0));
                                return true;
                            }
                        }
                    }
                }

                // Then check CLOSE patterns
                matches = Sequences.map((AppContainer.INSTANCE.getWebViewSettings()).isPatternMatching()
                        ? Sequences.filter(Sequences.filter(Sequences.filter(ListUtils.asSequence(repo), TypeMatcher.IS_CLOSE_PATTERN), EntryMappers.MAPPER), new UrlFilter(url, 1))
                        : EmptyIterable.INSTANCE, ClosePredicates.PREDICATE);
                // Only the first matching close pattern is looked at.
                Iterator closeMatches = matches.source.iterator();
                if (closeMatches.hasNext()) {
                    ClosePatternHolder holder = (ClosePatternHolder) matches.lookup.apply(closeMatches.next());
                    // True is returned whether or not closeTab is set, so any matching close
                    // pattern stops the load; with closeTab it also closes the tab.
                    if (holder.entry.closeTab) {
                        ((BrowserActivity) this.browserHost).closeTab(tab.entry.id);
                    }
                    return true;
                }

                // Check native schemes
                if (url.length() == 0
                        ? false
                        : StringsKt.startsWith(url, "berry:", true)) {
                    // This app's own scheme, and view-source URLs just below, return false so the
                    // WebView goes on with them.
                    return false;
                }

                if (url.length() == 0 ? false : FeatureFlags.startsWithScheme(url, "view-source")) {
                    return false;
                }

                // Any of these three schemes in slash form is consumed without further action, so
                // the WebView never loads it.
                if (FeatureFlags.startsWithSchemeSlashes(url, "chrome")
                        || FeatureFlags.startsWithSchemeSlashes(url, "file")
                        || FeatureFlags.startsWithSchemeSlashes(url, "content")) {
                    return true;
                }

                // Handle custom about:* pages
                if (FeatureFlags.startsWithSchemeSlashes(url, "about")) {
                    String lWUrl = url.toLowerCase(Locale.ROOT);
                    url = StringsKt.replace(lWUrl, "about://", "berry://", true);
                    // The rewritten address is posted to the tab as a new load rather than letting
                    // the WebView open the about address.
                    BrowserTab.postViewAction(tab, new AboutUrlCallback(this, tab, url, 0));
                    return true;
                }

                // Reached only when the slash-form test above did not match.
                if (FeatureFlags.startsWithScheme(url, "about")) {
                    // about:blank, in any letter case, is left to the WebView.
                    if (url.equalsIgnoreCase("about:blank")) {
                        return false;
                    }

                    String lWUrl = url.toLowerCase(Locale.ROOT);
                    url = StringsKt.replace(lWUrl, "about:", "berry://", true);
                    BrowserTab.postViewAction(tab, new AboutUrlCallback(this, tab, url, 1));
                    return true;
                }

                // Check external schemes
                if (FeatureFlags.startsWithScheme(url, "mailto")) {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    // The outcome of the launch is not checked; the url is consumed even if
                    // nothing opens it.
                    this.intentLauncher.launch(intent, true);
                    return true;
                }

                if (FeatureFlags.startsWithScheme(url, "")) {
                    // Unlike the other launches in this method, no flag is added to this intent
                    // before it is passed to launch.
                    Intent intent = new Intent("android.intent.action.DIAL", uri);
                    this.intentLauncher.launch(intent, true);
                    return true;
                }

                // Filter list subscription links
                if (Objects.equals(uri.getHost(), "subscribe.adblockplus.org")
                        || StringsKt.equals(uri.getScheme(), "", true)
                        || StringsKt.equals(uri.getScheme(), "", true)) {
                    // The query is read from the scheme-specific part. Because part itself is the
                    // default of substringAfter, a link without '?' is parsed whole.
                    String part = Uri.parse(url).getSchemeSpecificPart();
                    // The blocks are then split again into at most two pieces each. Only blocks
                    // that give exactly two pieces, a name and a value, are kept.
                    Iterable blocks = StringUtils.split(StringUtils.substringAfter(part, '?', part), new char[]{}, 6);

                    ArrayList collection = new ArrayList<>(Collections2.sizeOrDefault(blocks, 10));
                    for (String block : (Iterable<String>) blocks) {
                        collection.add(StringUtils.split(block, new char[]{}, 2));
                    }

                    ArrayList pairs = new ArrayList<>();
                    for (Object block : collection) {
                        if (((List) block).size() == 2) {
                            pairs.add(block);
                        }
                    }

                    int size = MapsKt.mapCapacity(Collections2.sizeOrDefault(pairs, 10));
                    // Capacity follows mapCapacity but never drops below 16. A repeated name keeps
                    // its last value, since later puts overwrite earlier ones.
                    LinkedHashMap params = new LinkedHashMap<>(size < 16 ? 16 : size);
                    for (Object element : pairs) {
                        List pair = (List) element;
                        params.put(pair.get(0), pair.get(1));
                    }

                    // Without a location no dialog appears, but the link is still consumed. A
                    // missing title falls back to the location.
                    String location = (String) params.get("location");
                    if (location != null) {
                        String title = (String) params.get("title");
                        if (title == null) {
                            title = location;
                        }

                        new FilterDialogFragment(location, title).N(this.activity.s(), null);
                    }

                    return true;
                }

                if (url.length() == 0 ? false : StringsKt.startsWith(url, "app:", true)) {
                    // Without direct, an app: link is blocked outright.
                    if (!direct) {
                        return true;
                    }

                    Intent intent = LauncherIntent.MAIN_LAUNCHER.create();
                    // The scheme-specific part is used as a package name. For example,
                    // "app:com.example.notes" targets package com.example.notes, and that
                    // package's launcher activity is resolved.
                    intent.setPackage(uri.getSchemeSpecificPart());
                    pm = this.activity.getPackageManager();
                    ResolveInfo result = PlatformCompatKt.resolveActivity(pm, intent);
                    if (result != null) {
                        ActivityInfo activityInfo = result.activityInfo;
                        if (activityInfo != null) {
                            intent.setClassName(activityInfo.packageName, activityInfo.name);
                            intent.addFlags(268435456);
                            this.intentLauncher.launch(intent, true);
                            return true;
                        }
                    }
                    // If the package has no launcher activity, the url is still consumed and
                    // nothing opens.
                    return true;
                }

                if (url.length() == 0 ? false : StringsKt.startsWith(url, "intent:", true)) {
                    Intent intent;
                    if (url.length() != 0) {
                        try {
                            intent = Intent.parseUri(url, 1);
                        }

                        catch (URISyntaxException e) {
                            intent = null;
                        }

                        catch (NumberFormatException e) {
                            intent = null;
                        }
                    } else {
                        intent = null;
                    }

                    // Either parse failure ends here with true, so a malformed intent: link is
                    // dropped rather than handed to the WebView.
                    if (intent == null) {
                        return true;
                    }

                    // The component the link names is set aside and cleared from the intent. Only
                    // its package is reapplied below, so the system, not the page, picks the
                    // activity.
                    component = intent.getComponent();
                    intent.setComponent(null);

                    // The fallback extra is removed before launch, so the receiving app never sees
                    // it; it is only used for a load in this tab.
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    intent.removeExtra("browser_fallback_url");

                    // Not direct: follow the user's preference for opening apps
                    boolean askBehavior = false;

                    if (!direct) {
                        PrivacyPrefs prefs = AppContainer.INSTANCE.getPrivacyPrefs();
                        // Mode 1 asks first and mode 2 never opens apps. Any other value goes
                        // straight on to resolution and launch.
                        int value = prefs.getOpenAppMode();
                        if (value == 1) { // Ask before opening
                            askBehavior = true;
                        } else if (value == 2) {
                            // Never open apps; load the fallback URL if there is one
                            if (fallbackUrl != null) {
                                BrowserTab.postViewAction(tab, new BrowserCallback
                                        (this, tab, fallbackUrl, loadConfig, 1));
                            }

                            return true;
                        }
                    } else {
                        // A direct MAIN intent that names a component opens that package's
                        // launcher activity instead of the intent itself, and the url is consumed
                        // whether or not one is found. A MAIN intent without a component falls
                        // through to ordinary resolution.
                        if (Objects.equals(intent.getAction(), "android.intent.action.MAIN")) {
                            if (component != null) {
                                Intent launchIntent = LauncherIntent.MAIN_LAUNCHER.create();
                                launchIntent.setPackage(component.getPackageName());
                                pm = this.activity.getPackageManager();
                                ResolveInfo result = PlatformCompatKt.resolveActivity(pm, launchIntent);
                                if (result != null) {
                                    ActivityInfo activityInfo = result.activityInfo;
                                    if (activityInfo != null) {
                                        launchIntent.setClassName(activityInfo.packageName, activityInfo.name);
                                        launchIntent.addFlags(268435456);
                                        this.intentLauncher.launch(launchIntent, true);
                                        return true;
                                    }
                                }
                                return true;
                            }
                        }
                    }

                    if (component != null) {
                        intent.setPackage(component.getPackageName());
                    }

                    // The BROWSABLE category limits resolution to activities that accept links
                    // opened from a browser.
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.addFlags(268435456);

                    if (Build.VERSION.SDK_INT >= 30) {
                        intent.addFlags(1024);
                    }

                    // Resolution runs after the package, category and flags are set, so its result
                    // matches the intent that would be launched.
                    component = intent.resolveActivity(this.activity.getPackageManager());

                    // Guard: Fall back to URL
                    if (component == null || Objects.equals(component.getPackageName(), this.activity.getPackageName())) {
                        // When nothing outside this app resolves, the fallback url, if any, is
                        // loaded in the tab; either way the link is consumed.
                        if (fallbackUrl != null) {
                            BrowserTab.postViewAction(tab, new BrowserCallback
                                    (this, tab, fallbackUrl, loadConfig, 2));
                        }

                        return true;
                    }

                    if (askBehavior) {
                        // Show confirmation dialog
                        ComponentHolder2 holder = ComponentHolder2.inflateItem(activity.getLayoutInflater());
                        // A coroutine in the activity's lifecycle scope is started with the
                        // resolved component and the inflated item, whose root view becomes the
                        // dialog body below.
                        Coroutines.launch(AwaitAll.lifecycleScope(activity), null, null,
                                new ManymoreKt(this, component, holder, null, 9), 3);

                        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(activity, 0);
                        builder.setTitle(R.string.title_open_link);
                        ConstraintLayout layout = (ConstraintLayout) holder.primary;
                        builder.setView(layout);

                        // The intent reaches the OK listener only; cancel just dismisses, and the
                        // url stays consumed.
                        builder.setPositiveButton(android.R.string.ok, new IntentConfirmListener(this, intent, 0));
                        builder.setNegativeButton(android.R.string.cancel, null);

                        Dialog dialog = builder.create();

                        // Decor view setup is skipped when the dialog has no window or decor view.
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View view = window.getDecorView();
                            if (view != null) {
                                DialogUtils.setupDecorView(view);
                            }
                        }

                        try {
                            dialog.show();
                            return true;
                        }

                        catch (WindowManager.BadTokenException exc) {
                            Timber.Forest.i((Throwable) exc);
                            return true;
                        }
                    }

                    // Otherwise direct launch
                    this.intentLauncher.launch(intent, false);
                    return true;
                }

                // Let the WebView load http(s) URLs
                if (url.length() == 0
                        ? false
                        : !StringsKt.startsWith(url, "http://", true)
                        ? StringsKt.startsWith(url, "https://", true)
                        : true) {
                    return false;
                }

                // Every valid url still left has some other scheme and is offered to an outside
                // app, following the same preference rules as intent: links.
                boolean askMode = false;
                if (!direct) {
                    PrivacyPrefs prefs = AppContainer.INSTANCE.getPrivacyPrefs();
                    int mode = prefs.getOpenAppMode();

                    if (mode == 1) { // Ask before opening
                        askMode = true;
                    } else if (mode == 2) {
                        // Never open apps
                        return true;
                    }

                    // Otherwise direct launch
                }

                // No package is set, so any app that accepts this scheme may resolve it.
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.addFlags(268435456);

                if (Build.VERSION.SDK_INT >= 30) {
                    intent.addFlags(1024);
                }

                component = intent.resolveActivity(this.activity.getPackageManager());

                // Guard: No other app handles this URL
                if (component == null || Objects.equals(component.getPackageName(), this.activity.getPackageName())) {
                    // Unlike intent: links, there is no fallback url here; the link is simply
                    // consumed.
                    return true;
                }

                // Pinning the resolved component means the dialog and the OK launch both refer to
                // that same activity.
                intent.setComponent(component);

                // Asking repeats the dialog steps of the intent: branch, with this intent handed
                // to the OK listener.
                if (askMode) {
                    ComponentHolder2 holder = ComponentHolder2.inflateItem(activity.getLayoutInflater());
                    Coroutines.launch(AwaitAll.lifecycleScope(activity), null, null,
                            new ManymoreKt(this, component, holder, null, 9), 3);

                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(activity, 0);
                    builder.setTitle(R.string.title_open_link);
                    ConstraintLayout layout = (ConstraintLayout) holder.primary;
                    builder.setView(layout);

                    builder.setPositiveButton(android.R.string.ok, new IntentConfirmListener(this, intent, 1));
                    builder.setNegativeButton(android.R.string.cancel, null);

                    Dialog dialog = builder.create();

                    Window window = dialog.getWindow();
                    if (window != null) {
                        View view = window.getDecorView();
                        if (view != null) {
                            DialogUtils.setupDecorView(view);
                        }
                    }

                    try {
                        dialog.show();
                        return true;
                    }

                    catch (WindowManager.BadTokenException exc) {
                        Timber.Forest.i((Throwable) exc);
                        return true;
                    }
                }

                // When not asking, the resolved activity is launched straight away and the url is
                // consumed.
                this.intentLauncher.launch(intent, true);
                return true;
            }

            return false;
        }

        // Guard: Ignore javascript: URLs
        return true;
    }
}
