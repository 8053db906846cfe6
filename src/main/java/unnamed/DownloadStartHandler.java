/*
 * Handles a WebView download request for one browser tab. A blob URL is passed to a page script
 * filled from a template with the URL and a random ten-letter name. Any other URL becomes a
 * DownloadRequest that the stored download-action preference routes to the app's download opener,
 * a matching external app or a share sheet. Before routing, a tab still pending on this same URL
 * is marked finished, and afterwards a finished tab whose entry has no URL is closed.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.webkit.DownloadListener;

import java.util.Iterator;
import java.util.Objects;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import timber.log.Timber;

public final class DownloadStartHandler implements DownloadListener {
    public final BrowserActivity browser;
    /**
     * Tab whose WebView raised the download; its referrer, load state, entry and private flag are
     * read here.
     */
    public final BrowserTab tab;

    public DownloadStartHandler(BrowserActivity browserActivity, BrowserTab webTabController) {
        this.browser = browserActivity;
        this.tab = webTabController;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        boolean isBlob;
        BrowserTab webTabController = this.tab;
        WebViewTab webViewTab = webTabController.webView;
        // Counts as blob only if the URL starts with "blob:" ignoring case and parses as a
        // non-hierarchical URI with scheme blob; an empty URL is never blob.
        if (url.length() == 0 || !StringsKt.startsWith(url, "blob".concat(":"), true)) {
            isBlob = false;
        } else {
            Uri uri = Uri.parse(url);
            isBlob = false;
            if (!uri.isHierarchical()) {
                isBlob = StringsKt.equals(uri.getScheme(), "blob", true);
            }
        }
        BrowserActivity browserActivity = this.browser;
        if (isBlob) {
            String schemeSpecificPart = Uri.parse(url).getSchemeSpecificPart();
            // A blob URL whose scheme-specific part begins with "null/" takes neither branch, so
            // the method returns without any download.
            if (!StringsKt.startsWith(schemeSpecificPart, "null/", true)) {
                // Random lowercase name handed to the blob download script
                StringBuilder sb = new StringBuilder();
                // Each of the ten characters is drawn independently from the inclusive range
                // 97..122, so letters may repeat.
                for (int i = 0; i < 10; i++) {
                    IntRange range = new IntRange(97, 122);
                    Random random = Random.Default;
                    sb.append((char) RangesKt.random(range, random));
                }
                String name = sb.toString();
                ViewModelConfig scriptHelper = browserActivity.getScriptHelper();
                // Both placeholders are replaced literally and case-sensitively, and the early
                // return skips the DownloadRequest path and the tab-closing check.
                webTabController.evaluateJavascript(StringsKt.replace(StringsKt.replace((String) scriptHelper.fourthId.getValue(), "__REPLACE_URL__", url, false), "__REPLACE_NAME__", name, false), null);
                return;
            }
        } else {
            // When the download URL is what the tab was still waiting to load, the tab leaves
            // PENDING and its referrer is cleared; incognito tabs also get the progress bar marked
            // complete.
            if (url.equals(webTabController.referrer) && webTabController.loadState == TabLoadState.PENDING) {
                webTabController.referrer = null;
                webTabController.setLoadState(TabLoadState.FINISHED);
                if (webTabController.incognito) {
                    browserActivity.getBrowserUi().getProgress().setComplete(true);
                }
            }
            String referer = webViewTab.getUrl();
            String title = webViewTab.getTitle();
            // Empty MIME type and Content-Disposition strings become null, so later checks test
            // for null.
            String mimeType = mimetype.length() > 0 ? mimetype : null;
            String disposition = contentDisposition.length() > 0 ? contentDisposition : null;
            DownloadRequest downloadRequest = new DownloadRequest(url, userAgent, referer, title, webTabController.tabState.privateMode, mimeType, disposition);
            AppContainer appContainer = AppContainer.instance;
            DownloadPreferences downloadPreferences = (DownloadPreferences) appContainer.getDownloadPreferences();
            // 1 uses openFallback, 2 uses open, 3 shares the URL, and any other value first tries
            // one external app and otherwise uses open.
            int intValue = ((Number) downloadPreferences.downloadAction.getPreferenceValue(downloadPreferences, DownloadPreferences.PROPERTIES[0])).intValue();
            dispatch:
            {
                if (intValue == 1) {
                    ((DownloadOpener) browserActivity.getDownloadOpener()).openFallback(downloadRequest);
                } else if (intValue == 2) {
                    ((DownloadOpener) browserActivity.getDownloadOpener()).open(downloadRequest);
                } else if (intValue != 3) {
                    DownloadOpener downloadOpener = (DownloadOpener) browserActivity.getDownloadOpener();
                    Context context = downloadOpener.host;
                    // Only http or https URLs with a type under application/ other than
                    // octet-stream try an external app: application/pdf qualifies, while a null
                    // type or image/png go straight to open.
                    if (url.length() != 0 && (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true))
                            && mimeType != null && !mimeType.equals("application/octet-stream")
                            && StringsKt.startsWith(mimeType, "application/", true)) {
                        Intent build = new Intent("android.intent.action.VIEW").setDataAndType(Uri.parse(url), mimeType).addFlags(268435456);
                        if (Build.VERSION.SDK_INT >= 30) {
                            build.addFlags(1024);
                        }
                        PackageManager packageManager = context.getPackageManager();
                        Iterator<?> it = PlatformCompatKt.queryIntentActivities(packageManager, build, 131072, 64).iterator();
                        Object next;
                        candidates:
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            ResolveInfo resolveInfo = (ResolveInfo) next;
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            // Skip this app's own handlers
                            if (Objects.equals(activityInfo != null ? activityInfo.packageName : null, context.getPackageName())) {
                                continue;
                            }
                            IntentFilter intentFilter = resolveInfo.filter;
                            // A candidate with no filter, with data authorities, or with no type
                            // list is accepted without its types being checked.
                            if (intentFilter == null || intentFilter.countDataAuthorities() > 0) {
                                break;
                            }
                            Iterator<String> typesIterator = intentFilter.typesIterator();
                            if (typesIterator == null) {
                                break;
                            }
                            while (typesIterator.hasNext()) {
                                String type = typesIterator.next();
                                // Handlers that accept any type are not picked
                                if ("*/*".equals(type) || "*".equals(type) || "application/*".equals(type)) {
                                    continue candidates;
                                }
                            }
                            // Reached when no type was a wildcard, so this candidate is chosen; if
                            // the candidates run out, next stays null and no external app is
                            // tried.
                            break;
                        }
                        ResolveInfo resolveInfo2 = (ResolveInfo) next;
                        if (resolveInfo2 != null) {
                            ActivityInfo activityInfo2 = resolveInfo2.activityInfo;
                            // Setting the class name makes the intent explicit, so it starts the
                            // chosen activity rather than a picker.
                            build.setClassName(activityInfo2.packageName, activityInfo2.name);
                            try {
                                context.startActivity(build);
                                // A successful launch skips the open call below but still reaches
                                // the tab-closing check; a launch failure is only logged and falls
                                // through to open.
                                break dispatch;
                            } catch (ActivityNotFoundException e) {
                                Timber.Forest.i(e);
                            } catch (SecurityException e2) {
                                Timber.Forest.i(e2);
                            }
                        }
                    }
                    downloadOpener.open(downloadRequest);
                } else {
                    DownloadOpener downloadOpener2 = (DownloadOpener) browserActivity.getDownloadOpener();
                    Context context2 = downloadOpener2.host;
                    if (url.length() == 0 || !StringsKt.startsWith(url, "http://", true) && !StringsKt.startsWith(url, "https://", true)) {
                        downloadOpener2.openFallback(downloadRequest);
                    } else {
                        Intent type = new Intent("android.intent.action.SEND").setType("text/plain");
                        // The shared text is the URL, with title, user agent, referer and a
                        // filename decoded from the Content-Disposition value as extras.
                        type.putExtra("android.intent.extra.TEXT", url).putExtra("android.intent.extra.TITLE", title).putExtra("extra_useragent", userAgent).putExtra("extra_referer", referer).putExtra("extra_filename", UrlParamDecoder.decodeParam(disposition));
                        Intent build2 = new Intent("android.intent.action.VIEW").setDataAndType(Uri.parse(url), mimeType);
                        AppPreferences2 appPreferences2 = appContainer.getAppPreferences2();
                        // The saved share target is a flattened component name; a value that does
                        // not unflatten gives null and skips the direct attempt.
                        ComponentName shareTarget = ComponentName.unflattenFromString((String) appPreferences2.downloadShareTarget.getPreferenceValue(appPreferences2, AppPreferences2.PROPERTIES[36]));
                        if (shareTarget != null) {
                            Intent direct = new Intent(type);
                            direct.setComponent(shareTarget);
                            // If the saved target cannot be started, the error is logged and the
                            // chooser below is shown instead.
                            try {
                                context2.startActivity(direct);
                                break dispatch;
                            } catch (ActivityNotFoundException e3) {
                                Timber.Forest.i(e3);
                            } catch (SecurityException e5) {
                                Timber.Forest.i(e5);
                            }
                        }
                        Intent createChooser = Intent.createChooser(type, null);
                        // The VIEW intent for the URL is offered as an extra choice beside the
                        // share targets; if even the chooser cannot start, the failure is only
                        // logged.
                        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{build2});
                        try {
                            context2.startActivity(createChooser);
                        } catch (ActivityNotFoundException e4) {
                            Timber.Forest.w(e4);
                        }
                    }
                }
            }
            EntryPayload appSettings2 = webTabController.entry;
            // Runs after every non-blob route; a tab whose entry has no URL and whose load is
            // finished, as after the pending case above, is closed.
            if (appSettings2.url == null && webTabController.loadState == TabLoadState.FINISHED) {
                browserActivity.closeTab(appSettings2.id);
            }
        }
    }
}
