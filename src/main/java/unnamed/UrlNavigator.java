/*
 * Decides, for a URL a tab is about to load, whether the tab should load it (false) or the URL is
 * consumed here (true): opened in another app, rewritten, shown in a dialog, or dropped. Checks
 * run in a fixed order: javascript:, data and internal URLs; then, when pattern matching is on,
 * link-target rules, redirect rules and show policies; then per-scheme handling. Redirects share
 * per-tab state in tab.settings: redirectEnabled and redirectCount persist across calls and cap
 * rewriting at 10. Loads that must happen later are posted as runnables on the tab's view, so they
 * run after this call returns. Launches go through IntentLauncher, and closing a tab goes through
 * the BrowserActivity callback using the tab entry's id.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UrlNavigator {

    public final ActivityContext activity;

    public final BrowserActivity browserCallback;

    public final TabManager2 tabManager;

    public final IntentLauncher intentLauncher;

    public final ActionStore appSettings;

    public final UrlLoader urlLoader;

    public final UrlHandlerRegistry urlHandlers;

    public UrlNavigator(ActivityContext activity, BrowserActivity browserCallback, TabManager2 tabManager, IntentLauncher intentLauncher, ActionStore appSettings, UrlLoader urlLoader, UrlHandlerRegistry urlHandlers) {
        this.activity = activity;
        this.browserCallback = browserCallback;
        this.tabManager = tabManager;
        this.intentLauncher = intentLauncher;
        this.appSettings = appSettings;
        this.urlLoader = urlLoader;
        this.urlHandlers = urlHandlers;
    }

    /**
     * target supplies only the user-gesture flag; tab supplies the redirect state, the entry id
     * used for closing, and the view on which deferred loads are posted.
     */
    public final boolean handleUrl(BrowserTab tab, String url, NavigationRequest target) {
        TabSettings redirectCounter = tab.settings;
        EntryPayload pageState = tab.entry;
        View hostView = tab.getView();

        boolean isClick = target.hasUserGesture;

        // Matched case-insensitively, so "JavaScript:" is also consumed without any load.
        if (url.length() != 0 && StringsKt.startsWith(url, "javascript:", true)) {
            return true;
        }

        if (InternalUtils.isDataUri(url) || url.length() != 0 && StringsKt.startsWith(url, "internal://", true)) {
            return false;
        }

        // When InternalUtils.isValidUriScheme rejects the URL, the tab gets it unchanged.
        if (!InternalUtils.isValidUriScheme(url)) {
            return false;
        }

        // Parsed once and reused as the data of every intent built below.
        Uri uri = Uri.parse(url);

        RuleList rules = urlHandlers.rules;
        // When pattern matching is off, the empty sequence is used instead, so the loop below runs
        // zero times and the code moves on to redirects.
        boolean rulesEnabled = AppContainer.INSTANCE.getWebViewSettings().isPatternMatching();
        Sequence emptyRules = SequencesKt.emptySequence();
        Sequence resolvedTargets = rulesEnabled
                ? ca5.L(
                        ca5.L(
                                ca5.L(
                                        new RuleSource(rules, (byte) 1),
                                        Filters.LINK_TARGETS
                                ),
                                EnabledRuleFilter.INSTANCE
                        ),
                        new UrlRuleMatcher(url, (byte) 4)
                )
                : emptyRules;

        // The first entry whose launch succeeds returns true; an entry whose launch fails, or that
        // has no usable target, falls through to the next. If none succeeds, redirect rules are
        // tried.
        Iterator targetIterator = resolvedTargets.iterator();
        while (targetIterator.hasNext()) {
            OpenPatternEntry link = (OpenPatternEntry) targetIterator.next();
            Object destination;
            // Each entry's openType becomes a destination object, which the instanceof chain below
            // dispatches on.
            switch (link.openType) {
                case INTENT: {
                    ComponentName componentName = null;
                    String intentUri = link.intent;
                    // A null or empty intent string, or one that fails to parse, yields a
                    // ComponentTarget whose component is null, and the dispatch below skips it.
                    if (intentUri != null) {
                        Intent intent = null;
                        if (intentUri.length() != 0)
                            try {
                                // URI_INTENT_SCHEME parses the "intent:" URI form; both exceptions
                                // are swallowed so that a malformed rule only leaves intent null.
                                intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
                            } catch (URISyntaxException | NumberFormatException ignored) {
                            }
                        if (intent != null)
                            componentName = intent.getComponent();
                    }
                    destination = new ComponentTarget(componentName);
                    break;
                }

                case DEFAULT:
                    destination = DefaultTarget.INSTANCE;
                    break;

                case CUSTOM_TAB:
                    destination = CustomTabTarget.INSTANCE;
                    break;

                // For any other openType WhenBranches.noMatch() is called, and if it returns, the
                // method gives false.
                default:
                    WhenBranches.noMatch();
                    return false;
            }

            if (destination instanceof ComponentTarget) {
                ComponentName componentName = ((ComponentTarget) destination).component;
                // A component in this app's own package is ignored, so a rule cannot send the URL
                // back into this app.
                if (componentName != null
                        && !Intrinsics.areEqual(componentName.getPackageName(), activity.getPackageName())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setComponent(componentName);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The URL counts as consumed only when launchIntent reports success, and only
                    // then is the tab closed if the entry asks for it.
                    if (intentLauncher.launchIntent(intent, "url_action_open", false)) {
                        if (link.closeTab) {
                            ((BrowserActivity) browserCallback).closeTab(pageState.id);
                        }
                        return true;
                    }
                }
            } else if (destination instanceof DefaultTarget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                List queryResults = CompatApi.queryIntentActivitiesCompat(
                        activity.getPackageManager(),
                        intent,
                        131072,
                        64
                );
                // The first candidate that is neither this app nor a generic browser wins. A
                // candidate with no filter, or with a filter that has data authorities, is taken
                // at once. For example, a filter with only scheme https and no authority is
                // skipped, but one naming an authority is selected.
                ResolveInfo selected = null;
                // Skip this app and generic browsers (http/https handlers without a specific host)
                candidates:
                for (Object o : queryResults) {
                    ResolveInfo r = (ResolveInfo) o;
                    ActivityInfo activityInfo = r.activityInfo;
                    if (Intrinsics.areEqual(activityInfo != null ? activityInfo.packageName : null, activity.getPackageName())) {
                        continue;
                    }
                    IntentFilter filter = r.filter;
                    if (filter != null && filter.countDataAuthorities() <= 0) {
                        Iterator<String> schemes = filter.schemesIterator();
                        if (schemes != null) {
                            while (schemes.hasNext()) {
                                String scheme = schemes.next();
                                if (Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https")) {
                                    continue candidates;
                                }
                            }
                        }
                    }
                    selected = r;
                    break;
                }
                if (selected != null) {
                    // Naming the exact class sends the intent straight to the selected activity.
                    intent.setClassName(selected.activityInfo.packageName, selected.activityInfo.name);
                    if (intentLauncher.launchIntent(intent, "url_action_open_default", false)) {
                        if (link.closeTab) {
                            ((BrowserActivity) browserCallback).closeTab(pageState.id);
                        }
                        return true;
                    }
                }
            } else if (destination instanceof CustomTabTarget) {
                // The boolean result of urlLoader.loadUrl decides, as with the launches above,
                // whether the tab is closed and the URL consumed.
                if (urlLoader.loadUrl(url, null, false, false, true)) {
                    if (link.closeTab) {
                        ((BrowserActivity) browserCallback).closeTab(pageState.id);
                    }
                    return true;
                }
            } else {
                WhenBranches.noMatch();
                return false;
            }
        }

        // A tab with redirectCount at 10 or more gets a toast and no rewriting, then falls through
        // to the show policies. With a count of 9, one more redirect is allowed, the count becomes
        // 10, and the next call shows the toast.
        if (redirectCounter.redirectEnabled) {
            if (redirectCounter.redirectCount >= 10) {
                Toast.makeText(activity, 2131886776, Toast.LENGTH_SHORT).show();
            } else {
                Sequence redirectRules;
                if (AppContainer.INSTANCE.getWebViewSettings().isPatternMatching()) {
                    redirectRules = ca5.L(
                            ca5.L(
                                    ca5.L(
                                            new RuleSource(rules, (byte) 1),
                                            Filters.REDIRECTS
                                    ),
                                    EnabledRuleFilter.INSTANCE
                            ),
                            new UrlRuleMatcher(url, (byte) 5)
                    );
                } else {
                    redirectRules = emptyRules;
                }

                Iterator redirectIterator = redirectRules.iterator();
                while (redirectIterator.hasNext()) {
                    RedirectPatternEntry rule = (RedirectPatternEntry) redirectIterator.next();

                    // An empty substitution, a rule without a regex, or a regex that does not
                    // match leaves replaced null, and the rule is skipped.
                    String replacement = rule.substitution;
                    String replaced;
                    if (replacement.length() != 0) {
                        kotlin.text.Regex regex = rule.matcher.cache.regex;
                        ao3 match;
                        if (regex != null) {
                            match = tt4.a(regex, url);
                        } else {
                            match = null;
                        }
                        if (match != null) {
                            List groups = vp0.N0(match.a(), 10);
                            StringBuilder builder = new StringBuilder(replacement);
                            // Expand \0-\9 to the matched groups and \\ to a single backslash
                            int i = 0;
                            // The bound is read again on every pass because the builder grows and
                            // shrinks as escapes are expanded.
                            while (i <= ks5.i0(builder)) {
                                if (i != ks5.i0(builder) && builder.charAt(i) == '\\') {
                                    int next = i + 1;
                                    char escaped = builder.charAt(next);
                                    // A doubled backslash loses its second character and i moves
                                    // to the kept one's successor, so the kept backslash is not
                                    // paired again.
                                    if (escaped == '\\') {
                                        i += 2;
                                        builder.delete(next, i);
                                        i = next;
                                        continue;
                                    }
                                    int digit;
                                    // A non-digit after a backslash throws and is caught at once;
                                    // i moves past the backslash and both characters stay as
                                    // literal text.
                                    try {
                                        digit = Character.digit((int) escaped, 10);
                                        if (digit < 0) {
                                            String message = "Char " + escaped + " is not a decimal digit";
                                            throw new IllegalArgumentException(message);
                                        }
                                    } catch (IllegalArgumentException e) {
                                        i = next;
                                        continue;
                                    }
                                    String group = (String) vp0.y0(digit, groups);
                                    // A null group becomes empty text, so a reference to a group
                                    // that is absent is simply removed.
                                    if (group == null) {
                                        group = "";
                                    }
                                    builder.replace(i, i + 2, group);
                                    // i skips past the inserted text, so escapes inside a group
                                    // are not expanded. With substitution "a\1b" and group 1 "zz",
                                    // the result is "azzb".
                                    i += group.length();
                                } else {
                                    i++;
                                }
                            }
                            replaced = builder.toString();
                        } else {
                            replaced = null;
                        }
                    } else {
                        replaced = null;
                    }
                    // A rewrite equal to the current URL is skipped, so a rule cannot keep
                    // redirecting a URL to itself.
                    if (replaced == null || replaced.equals(url))
                        continue;

                    // Unless the rule allows later redirects, redirect rules stay off for this tab
                    // in later calls.
                    if (!rule.allowSubsequents) {
                        redirectCounter.redirectEnabled = false;
                    }
                    // The count rises before the rewritten URL is posted, so the cap also covers
                    // loads that are already queued.
                    redirectCounter.redirectCount++;
                    hostView.post(new FallbackUrlRunnable(this, tab, replaced, target, (byte) 0));
                    return true;
                }
            }
        }

        // Only the first matching show policy is used; it consumes the URL and closes the tab when
        // its closeTab flag is set.
        Sequence showModes;
        if (AppContainer.INSTANCE.getWebViewSettings().isPatternMatching()) {
            showModes = ca5.L(
                    ca5.L(
                            ca5.L(
                                    new RuleSource(rules, (byte) 1),
                                    Filters.SHOW_POLICIES
                            ),
                            EnabledRuleFilter.INSTANCE
                    ),
                    new UrlRuleMatcher(url, (byte) 1)
            );
        } else {
            showModes = emptyRules;
        }
        Iterator showIterator = showModes.iterator();
        if (showIterator.hasNext()) {
            BlockPatternEntry show = (BlockPatternEntry) showIterator.next();
            if (show.closeTab) {
                ((BrowserActivity) browserCallback).closeTab(pageState.id);
            }
            return true;
        }
        // URLs on the "berry:" scheme and opaque view-source: URLs skip all scheme handling and
        // reach the final return false, so the tab loads them.
        if ((url.length() == 0 || !StringsKt.startsWith(url, "berry:", true))
                && (url.length() == 0 || !InternalUtils.hasOpaqueScheme(url, "view-source"))
        ) {
            // File, content and chrome URLs are consumed, so the tab never loads them.
            if (InternalUtils.hasScheme(url, "file")
                    || InternalUtils.hasScheme(url, "content")
                    || InternalUtils.hasScheme(url, "chrome")) {
                return true;
            }
            if (InternalUtils.hasScheme(url, "about")) {
                String transformed = StringsKt.replace(
                        url.toLowerCase(Locale.ROOT),
                        "about://",
                        "berry://",
                        true
                );
                hostView.post(new AboutPageRunnable(this, tab, transformed, (byte) 0));
                return true;
            }
            if (InternalUtils.hasOpaqueScheme(url, "about")) {
                if (url.equalsIgnoreCase("about:blank"))
                    return false;
                String transformed = StringsKt.replace(
                        url.toLowerCase(Locale.ROOT),
                        "about:",
                        "berry://",
                        true
                );
                hostView.post(new AboutPageRunnable(this, tab, transformed, (byte) 1));
                return true;
            }
            // A mailto URL is consumed whether or not the launch succeeds.
            if (InternalUtils.hasOpaqueScheme(url, "mailto")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentLauncher.launchIntent(intent, "url_mailto", true);
                return true;
            }
            if (InternalUtils.hasOpaqueScheme(url, "")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intentLauncher.launchIntent(intent, "", true);
                return true;
            }
            if (Intrinsics.areEqual(uri.getHost(), "subscribe.adblockplus.org")
                    || StringsKt.equals(uri.getScheme(), "", true)
                    || StringsKt.equals(uri.getScheme(), "", true)) {
                String encoded = Uri.parse(url).getSchemeSpecificPart();
                String beforeQuery = ks5.K0(encoded, '?');
                Iterable split1 = ks5.E0(beforeQuery, new char[]{}, 6);
                ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(split1, 10));
                for (Object o : split1) {
                    String item = (String) o;
                    Iterable split2 = ks5.E0(item, new char[]{}, 2);

                    parts.add(split2);
                }
                ArrayList validParts = new ArrayList();
                int size = parts.size();
                for (int i = 0; i < size; ++i) {
                    Object obj = parts.get(i);
                    List part = (List) obj;
                    // Only pieces that split into exactly two items are kept as key and value; any
                    // other piece is dropped.
                    if (part.size() == 2) {
                        validParts.add(obj);
                    }
                }
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(validParts, 10));
                int mapCap = capacity < 16 ? 16 : capacity;
                // Capacity never falls below 16, and for a repeated key the later pair overwrites
                // the earlier one.
                LinkedHashMap params = new LinkedHashMap(mapCap);
                int validCount = validParts.size();
                for (int i = 0; i < validCount; ++i) {
                    List pair = (List) validParts.get(i);
                    params.put(pair.get(0), pair.get(1));
                }

                String locationUrl = (String) params.get("location");
                // Without a "location" parameter no dialog is shown, and the URL is still consumed
                // by the return true after this branch.
                if (locationUrl != null) {
                    String title = (String) params.get("title");
                    if (title == null) {
                        title = locationUrl;
                    }

                    new FilterDialogFragment(locationUrl, title).show(activity.s(), null);
                    return true;
                }
            } else {
                // The scheme-specific part is used as a package name, so "app:com.example.notes"
                // targets that package's launcher activity. Without a user gesture, or when no
                // launcher activity resolves, nothing opens, but the URL is still consumed.
                if (url.length() != 0 && StringsKt.startsWith(url, "app:", true)) {
                    if (isClick) {
                        Intent intent = IntentKind.MAIN_LAUNCHER.createIntent();
                        intent.setPackage(uri.getSchemeSpecificPart());
                        ResolveInfo resolveInfo = CompatApi.resolveActivityCompat(
                                activity.getPackageManager(),
                                intent
                        );
                        if (resolveInfo == null)
                            return true;
                        if (resolveInfo.activityInfo == null)
                            return true;

                        intent.setClassName(
                                resolveInfo.activityInfo.packageName,
                                resolveInfo.activityInfo.name
                        );
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentLauncher.launchIntent(intent, "url_app", true);
                    }
                    return true;
                }
                if (url.length() != 0 && StringsKt.startsWith(url, "intent:", true)) {
                    Intent intent = null;
                    if (url.length() != 0)
                        try {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        } catch (URISyntaxException | NumberFormatException ignored) {
                        }
                    if (intent == null)
                        return true;
                    ComponentName componentName = intent.getComponent();
                    // Clearing the component and selector stops the page from choosing an exact
                    // activity; the original component is used only for its package below.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    // The fallback extra is removed so that it is not passed on to the launched
                    // app.
                    intent.removeExtra("browser_fallback_url");

                    boolean promptConfirm = false;
                    // Without a user gesture the intentNavigation preference decides: 1 asks for
                    // confirmation, 2 blocks the launch and loads the fallback URL if one exists,
                    // and any other value launches directly.
                    if (!isClick) {
                        int mode = AppContainer.INSTANCE.getPrivacyPrefs().getIntentNavigation();
                        if (mode == 1) {
                            promptConfirm = true;
                        } else if (mode == 2) {
                            if (fallbackUrl != null) {
                                hostView.post(new FallbackUrlRunnable(this, tab, fallbackUrl, target, (byte) 1));
                            }
                            return true;
                        }
                    } else if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_MAIN)
                            && componentName != null) {
                        Intent launchIntent = IntentKind.MAIN_LAUNCHER.createIntent();
                        launchIntent.setPackage(componentName.getPackageName());
                        ResolveInfo ri = CompatApi.resolveActivityCompat(
                                activity.getPackageManager(),
                                launchIntent
                        );
                        if (ri == null)
                            return true;
                        if (ri.activityInfo == null)
                            return true;

                        launchIntent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentLauncher.launchIntent(launchIntent, "url_intent_direct", true);
                        return true;
                    }

                    if (componentName != null) {
                        intent.setPackage(componentName.getPackageName());
                    }

                    // On Android 11 (API 30) and up the intent is also flagged so that starting it
                    // fails when only a browser would take it.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                    }

                    ComponentName resolved = intent.resolveActivity(activity.getPackageManager());
                    // When nothing resolves, or only this app does, the fallback URL is loaded
                    // later in the tab. Without a fallback URL, control reaches return true and
                    // the URL is dropped.
                    if (resolved == null || Intrinsics.areEqual(resolved.getPackageName(), activity.getPackageName())) {
                        if (fallbackUrl != null) {
                            hostView.post(new FallbackUrlRunnable(this, tab, fallbackUrl, target, (byte) 2));
                            return true;
                        }
                    } else if (promptConfirm) {
                        ItemBinding binding = ItemBinding.inflate(activity.getLayoutInflater());
                        // The dialog view is filled by a ShowDialogCoroutine given the resolved
                        // component, while the dialog itself is built here. Cancel has a null
                        // listener, so only OK, through IntentConfirmListener, starts the intent.
                        rw0.u(
                                nt7.h(activity),
                                null,
                                0,
                                new ShowDialogCoroutine(this, resolved, binding, null, (byte) 14),
                                3
                        );

                        DialogBuilder builder = new DialogBuilder(activity, 0);
                        builder.E(2131886663);
                        builder.setView((ConstraintLayout) binding.root);
                        builder.A(android.R.string.ok, new IntentConfirmListener(this, intent, (byte) 0));
                        builder.x(android.R.string.cancel, null);

                        Dialog dialog = builder.d();
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            // The activity window is already gone; nothing to show.
                        }
                    } else {
                        intentLauncher.launchIntent(intent, "url_intent", false);
                    }
                    return true;
                }
                // Plain http and https URLs go back to the tab; this check comes after intent:
                // handling, so only other schemes remain below.
                if (url.length() != 0
                        && (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true))) {
                    return false;
                }
                boolean showPrompt = false;
                // The same preference as for intent: URLs applies, but 2 simply drops the URL,
                // since there is no fallback here.
                if (!isClick) {
                    int action = AppContainer.INSTANCE.getPrivacyPrefs().getIntentNavigation();
                    if (action == 1) {
                        showPrompt = true;
                    } else if (action == 2) {
                        return true;
                    }
                }

                Intent openIntent = new Intent(Intent.ACTION_VIEW, uri);
                openIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                }

                ComponentName handler = openIntent.resolveActivity(activity.getPackageManager());
                // When no handler resolves, or only this app does, the URL is consumed and nothing
                // is opened.
                if (handler == null || Intrinsics.areEqual(handler.getPackageName(), activity.getPackageName()))
                    return true;

                // Pinning the resolved component sends a confirmed launch to the app named in the
                // dialog.
                openIntent.setComponent(handler);
                if (showPrompt) {
                    ItemBinding binding = ItemBinding.inflate(activity.getLayoutInflater());
                    rw0.u(
                            nt7.h(activity),
                            null,
                            0,
                            new ShowDialogCoroutine(this, handler, binding, null, (byte) 14),
                            3
                    );

                    DialogBuilder builder = new DialogBuilder(activity, 0);
                    builder.E(2131886663);
                    builder.setView((ConstraintLayout) binding.root);
                    builder.A(android.R.string.ok, new IntentConfirmListener(this, openIntent, (byte) 1));
                    builder.x(android.R.string.cancel, null);

                    Dialog dialog = builder.d();
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        // The activity window is already gone; nothing to show.
                    }
                } else {
                    intentLauncher.launchIntent(openIntent, "url_custom_scheme", true);
                }
                return true;
            }
            // Branches that fall through to here, such as a filter link without a location,
            // consume the URL.
            return true;
        }
        return false;
    }

    // Named only by MenuActionHandler (no file creates it); members from that call.
    /**
     * Loads [url] in [tab] (MenuActionHandler's "load the value in the current tab"), as the live twin
     * ContextMenuActionHandler opens the hit-test value in the current tab. The flag (always false there) shows
     * no use in any file.
     */
    public final void navigate(BrowserTab tab, String url, boolean flag) {
        // Passes LoadType.CURRENT to the BrowserActivity, which does the load into the given tab.
        this.browserCallback.loadUrlInTab(tab, url, jp.prideto.berrybrowser.common.model.LoadType.CURRENT);
    }
}
