/*
 * Serves read-only diagnostic HTML pages, picked by the first segment of a URI path, that describe
 * the app's package, permissions, WebView, process, version, remote config, storage, memory and
 * device configuration. openPage reads each page's data fresh from platform services and builds
 * that page's stylesheet text with a StyleBuilder. It then passes a title, the CSS and a
 * body-rendering function to buildHtmlPage, which writes a complete HTML document with
 * kotlinx.html; the result is returned as a stream over its UTF-8 bytes. The two static append
 * methods write body sections into a kotlinx.html BODY, and buildStorageHtml builds the storage
 * page the same way. Nothing is cached between calls, and a page name with no matching case yields
 * null instead of an exception.
 */
package unnamed;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.webkit.WebViewCompat;
import androidx.profileinstaller.ProfileVerifier;
import java.util.concurrent.Future;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.os.ext.SdkExtensions;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.format.Formatter;
import android.view.Display;
import android.webkit.WebSettings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import androidx.core.content.pm.PackageInfoCompat;
import kotlinx.html.ApiKt;
import kotlinx.html.B;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.Gen_tag_groupsKt;
import kotlinx.html.H2;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.LI;
import kotlinx.html.META;
import kotlinx.html.STYLE;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.UL;
import kotlinx.html.attributes.Attribute;
import kotlinx.html.stream.StreamKt;

/**
 * Holds the collaborators the pages read from. None of them is changed here, and each openPage
 * call builds its page from scratch, so repeated requests reflect current state.
 */
public final class InternalPages implements InternalPageSource {
    /**
     * Application context used for package, WebView, display, configuration and storage queries.
     * The memory monitor reads its ActivityManager from contextHolder.context instead.
     */
    public final Context context;
    public final Notifier logStore;
    public final PreferenceStore configStore;
    public final ContextHolder contextHolder;
    /**
     * Read only on the version page, where it is cast to UserAgentProvider. Any other
     * implementation makes that page throw ClassCastException.
     */
    public final UserAgentSource userAgentProvider;
    /**
     * Read only on the process page, where it is cast to AppStartupReporter. Any other
     * implementation makes that page throw ClassCastException.
     */
    public final ProcessExitSource processExitProvider;

    public InternalPages(Context context, AppPaths paths, Notifier logStore,
                         PreferenceStore configStore, ContextHolder contextHolder,
                         UserAgentSource userAgentProvider, ProcessExitSource processExitProvider) {
        this.context = context;
        this.logStore = logStore;
        this.configStore = configStore;
        this.contextHolder = contextHolder;
        this.userAgentProvider = userAgentProvider;
        this.processExitProvider = processExitProvider;
    }

    /**
     * Routes on the first path segment after one leading slash is stripped, so for
     * "/process/extra?x=1" the page name is "process" and later segments are ignored. Only
     * internal-log and monitor read query parameters. A name without a case returns null, and
     * callers must treat that as "no such page". Every matched branch returns a new stream over
     * the UTF-8 bytes of freshly built HTML.
     */
    @Override
    public final ByteArrayInputStream openPage(Uri uri) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        Context ctx = context;
        String path = uri.getPath();
        // A URI with no path is handled as an empty path. It then produces either no segment or a
        // segment with no case, and both cases return null.
        if (path == null) path = "";
        String trimmed = StringUtils.trimPrefix(path, "/");
        String pageName = (String) Sequences.firstOrNull(StringUtils.split(trimmed, new char[]{'/'}));

        if (pageName == null) return null;

        switch (pageName) {
            case "package": {
                // LinkedHashMap keeps insertion order, which becomes the row order of the table.
                // It also accepts the null values that failed installer lookups put in, so those
                // rows still appear.
                java.util.LinkedHashMap info = new java.util.LinkedHashMap();
                PackageManager pm = ctx.getPackageManager();
                String pkgName = ctx.getPackageName();
                Intrinsics.checkNotNullExpressionValue(pkgName, "getPackageName(...)");
                PackageInfo pkgInfo = PlatformCompatKt.getPackageInfo(pm, pkgName);

                info.put("Package name", pkgInfo.packageName);
                info.put("Version name", pkgInfo.versionName);
                info.put("Version code", String.valueOf(PackageInfoCompat.getLongVersionCode(pkgInfo)));
                String[] splits;
                // The Kotlin checkNotNull throws NullPointerException when the package has no
                // split names. The catch turns that into an empty array, so the row reads "[]".
                try {
                    splits = pkgInfo.splitNames;
                    Intrinsics.checkNotNull(splits);
                } catch (NullPointerException e) {
                    splits = new String[0];
                }
                info.put("Split names", ArraysKt.toList(splits).toString());
                info.put("First install", TimeUtils.formatIsoDateTime(pkgInfo.firstInstallTime));
                info.put("Last update", TimeUtils.formatIsoDateTime(pkgInfo.lastUpdateTime));
                // Before API 30 only a single installer name is available. An
                // IllegalArgumentException leaves it null, and the row is still added with that
                // null value.
                if (Build.VERSION.SDK_INT < 30) {
                    String installer = null;
                    try {
                        installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
                    } catch (IllegalArgumentException e) {
                        // package not found
                    }
                    info.put("Installer package", installer);
                } else {
                    // From API 30 the install-source names come from InstallSourceInfo. If the
                    // lookup throws NameNotFoundException, each row of this block is still added,
                    // with a null value.
                    InstallSourceInfo installSource;
                    try {
                        installSource = ctx.getPackageManager().getInstallSourceInfo(ctx.getPackageName());
                    } catch (PackageManager.NameNotFoundException e) {
                        installSource = null;
                    }
                    InstallSourceInfo installBlock = installSource;
                    info.put("Initiating package", installBlock != null ? installBlock.getInitiatingPackageName() : null);
                    info.put("Originating package", installBlock != null ? installBlock.getOriginatingPackageName() : null);
                    info.put("Installing package", installBlock != null ? installBlock.getInstallingPackageName() : null);
                    // The update owner needs API 34 and the package source needs API 33, so those
                    // rows are absent on older releases. The package source is shown as its raw
                    // integer in text form.
                    if (Build.VERSION.SDK_INT >= 34) {
                        info.put("Update owner package", installBlock != null ? installBlock.getUpdateOwnerPackageName() : null);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        info.put("Package source", installBlock != null ? String.valueOf(installBlock.getPackageSource()) : null);
                    }
                }

                // Every signing signature is collected as a raw byte array. The list is then
                // joined twice, once for each row, with a different element transform. With no
                // signatures a join gives an empty string, and that row shows N/A.
                Iterable signatures = PackageInfoCompat.getSignatures(ctx.getPackageManager(), ctx.getPackageName());
                Intrinsics.checkNotNullExpressionValue(signatures, "getSignatures(...)");
                java.util.ArrayList sigData = new java.util.ArrayList(CollectionUtils2.collectionSizeOrDefault(signatures, 10));
                Iterator iter = signatures.iterator();
                while (iter.hasNext()) {
                    sigData.add(((Signature) iter.next()).toByteArray());
                }
                String sha1Sig = ListUtils.joinToString(sigData, null, null, null, new DispatchFunction(19), 31);
                info.put("SHA-1 signature", sha1Sig.length() == 0 ? "N/A" : sha1Sig);
                String sha256Sig = ListUtils.joinToString(sigData, null, null, null, new DispatchFunction(20), 31);
                info.put("SHA-256 signature", sha256Sig.length() == 0 ? "N/A" : sha256Sig);

                // The initial and install version codes come from the app-wide preferences
                // singleton, not from the package manager, so they can differ from the version
                // code row above.
                AppContainer app = AppContainer.INSTANCE;
                info.put("Initial version", String.valueOf(app.getAppPreferences2().getInitialVersionCode()));
                AppPreferences2 prefs2 = app.getAppPreferences2();
                long installVer = ((Number) prefs2.installVersionCode.getValue(prefs2, AppPreferences2.PROPERTIES[2])).longValue();
                info.put("Install version", String.valueOf(installVer));

                // Compilation status
                ProfileVerifier.CompilationStatus cstatus = null;
                // The future is read only if it has already completed, so building the page never
                // waits for it. If it is still pending, or fails and is logged, cstatus stays null
                // and the Compilation status row is left out.
                Future compilationFuture = ProfileVerifier.getCompilationStatusAsync();
                Intrinsics.checkNotNullExpressionValue(compilationFuture, "getCompilationStatusAsync(...)");
                try {
                    if (compilationFuture.isDone()) {
                        cstatus = (ProfileVerifier.CompilationStatus) compilationFuture.get();
                    }
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    Timber.Forest.i(e);
                }
                if (cstatus != null) {
                    String statusName;
                    // Known result codes map to their names. The error codes are 1 to 5 times
                    // 65536. Any other code is shown as its number, so a code of 4 is shown as
                    // "4".
                    switch (cstatus.getProfileInstallResultCode()) {
                        case 0: statusName = "NO_PROFILE_INSTALLED"; break;
                        case 1: statusName = "COMPILED_WITH_PROFILE"; break;
                        case 2: statusName = "PROFILE_ENQUEUED_FOR_COMPILATION"; break;
                        case 3: statusName = "COMPILED_WITH_PROFILE_NON_MATCHING"; break;
                        case 65536: statusName = "ERROR_PACKAGE_NAME_DOES_NOT_EXIST"; break;
                        case 131072: statusName = "ERROR_CACHE_FILE_EXISTS_BUT_CANNOT_BE_READ"; break;
                        case 196608: statusName = "ERROR_CANT_WRITE_PROFILE_VERIFICATION_RESULT_CACHE_FILE"; break;
                        case 262144: statusName = "ERROR_UNSUPPORTED_API_VERSION"; break;
                        case 327680: statusName = "ERROR_NO_PROFILE_EMBEDDED"; break;
                        default: statusName = String.valueOf(cstatus.getProfileInstallResultCode()); break;
                    }
                    info.put("Compilation status", statusName);
                }

                // The stylesheet is assembled by hand. StyleBuilder writes properties into the
                // buffer its out field shares, while selectors and braces are appended to that
                // buffer directly. Each property call must therefore fall between an opening and a
                // closing brace. The three-string append closes the previous rule and opens the
                // next, so the sequence has to end with a lone closing brace.
                StringBuilder packageCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(packageCssOut);
                StringBuilder rules = css.out;
                rules.append("body");
                rules.append("{");
                css.property("margin-bottom", "5vh");
                StringsKt.append(rules, "}", "p", "{");
                css.property("margin", "5%");
                css.property("font-size", "0.9rem");
                StringsKt.append(rules, "}", "table", "{");
                css.property("border-collapse", "collapse");
                css.property("font-size", "0.8rem");
                css.property("margin", "5%");
                css.property("width", "90%");
                css.property("table-layout", "fixed");
                StringsKt.append(rules, "}", "th", "{");
                css.property("font-weight", "bold");
                StringsKt.append(rules, "}", "table, td, th", "{");
                css.property("border", "1px solid rgb(200,200,200)");
                StringsKt.append(rules, "}", "td, th", "{");
                css.property("padding", "8px");
                css.property("word-break", "break-all");
                StringsKt.append(rules, "}", ".cell-left", "{");
                css.property("width", "40%");
                rules.append("}");
                String packageCss = packageCssOut.toString();
                // KeyValueTableBuilder receives the ordered map. buildHtmlPage invokes it once
                // with the BODY it must fill.
                String packageHtml = buildHtmlPage("Package", packageCss, new KeyValueTableBuilder(info, 0));
                byte[] pkgBytes = packageHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(pkgBytes, "getBytes(...)");
                return new ByteArrayInputStream(pkgBytes);
            }
            case "permission": {
                PackageManager pm = ctx.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
                String pkgName = ctx.getPackageName();
                Intrinsics.checkNotNullExpressionValue(pkgName, "getPackageName(...)");
                PackageInfo pkgInfo = PlatformCompatKt.getPackageInfo(pm, pkgName, 4096);

                java.util.List granted = new java.util.ArrayList();
                java.util.List denied = new java.util.ArrayList();
                // requestedPermissions is null when the package info carries none. It is then
                // treated as empty, so both lists stay empty and the page still renders.
                String[] reqPerms = pkgInfo.requestedPermissions;
                if (reqPerms == null) reqPerms = new String[0];
                // Each requested permission goes into exactly one of the two lists, based on the
                // runtime check through ViewUtils.hasPermission. Manifest order is kept within
                // each list.
                for (String perm : reqPerms) {
                    Intrinsics.checkNotNull(perm);
                    if (ViewUtils.hasPermission(ctx, perm)) {
                        granted.add(perm);
                    } else {
                        denied.add(perm);
                    }
                }

                StringBuilder permCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(permCssOut);
                StringBuilder rules = css.out;
                rules.append("body").append("{");
                css.property("margin-bottom", "5vh");
                rules.append("}").append("h3").append("{");
                css.property("margin-inline-start", "8px");
                css.property("margin-bottom", "12px");
                rules.append("}").append("ul").append("{");
                css.property("padding-inline-start", "24px");
                css.property("margin-top", "12px");
                css.property("margin-bottom", "12px");
                rules.append("}").append("li").append("{");
                css.property("font-size", "0.9rem");
                css.property("word-break", "break-all");
                css.property("padding-inline-end", "12px");
                rules.append("}");
                String permCss = permCssOut.toString();
                // The granted and denied lists are handed to the body renderer together, in that
                // order.
                String permHtml = buildHtmlPage("Permission", permCss,
                        new SwitchLambda(23, granted, denied));
                byte[] permBytes = permHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(permBytes, "getBytes(...)");
                return new ByteArrayInputStream(permBytes);
            }
            case "webview": {
                java.util.LinkedHashMap wvInfo = new java.util.LinkedHashMap();
                // When no current WebView package is reported, the package rows are skipped. The
                // page then shows the default user agent and any metadata rows.
                PackageInfo wvPkg = WebViewCompat.getCurrentWebViewPackage(ctx);
                if (wvPkg != null) {
                    wvInfo.put("Package name", wvPkg.packageName);
                    wvInfo.put("Version name", wvPkg.versionName);
                    wvInfo.put("Version code", String.valueOf(PackageInfoCompat.getLongVersionCode(wvPkg)));
                    String[] wvSplits;
                    try {
                        wvSplits = wvPkg.splitNames;
                        Intrinsics.checkNotNull(wvSplits);
                    } catch (NullPointerException e) {
                        wvSplits = new String[0];
                    }
                    wvInfo.put("Split names", ArraysKt.toList(wvSplits).toString());
                    wvInfo.put("First install", TimeUtils.formatIsoDateTime(wvPkg.firstInstallTime));
                    wvInfo.put("Last update", TimeUtils.formatIsoDateTime(wvPkg.lastUpdateTime));
                }
                wvInfo.put("Default user agent", WebSettings.getDefaultUserAgent(ctx));

                // User-agent metadata is read from a static field that may not have been set. When
                // it is null, every metadata row is omitted.
                UserAgentMetadataInfo meta = MultiModeTaskHolder.userAgentMetadata;
                if (meta != null) {
                    wvInfo.put("metadata.brandVersionList", ListUtils.joinToString(meta.brandVersionList, null, null, null, new DispatchFunction(21), 31));
                    wvInfo.put("metadata.fullVersion", meta.fullVersion);
                    wvInfo.put("metadata.platform", meta.platform);
                    wvInfo.put("metadata.platformVersion", meta.platformVersion);
                    wvInfo.put("metadata.architecture", meta.architecture);
                    wvInfo.put("metadata.model", meta.model);
                    wvInfo.put("metadata.mobile", String.valueOf(meta.mobile));
                    wvInfo.put("metadata.bitness", String.valueOf(meta.bitness));
                    wvInfo.put("metadata.wow64", String.valueOf(meta.wow64));
                    // The form factors row is added only when FeatureFlags2 reports support for
                    // that feature name. The other metadata rows do not depend on this check.
                    if (FeatureFlags2.isSupported("USER_AGENT_METADATA_FORM_FACTORS")) {
                        wvInfo.put("metadata.formFactors", ListUtils.joinToString(meta.formFactors, null, null, null, null, 63));
                    }
                }

                StringBuilder wvCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(wvCssOut);
                StringBuilder rules = css.out;
                rules.append("body");
                rules.append("{");
                css.property("margin-bottom", "5vh");
                StringsKt.append(rules, "}", "p", "{");
                css.property("margin", "5%");
                css.property("font-size", "0.9rem");
                StringsKt.append(rules, "}", "table", "{");
                css.property("border-collapse", "collapse");
                css.property("font-size", "0.8rem");
                css.property("margin", "5%");
                css.property("width", "90%");
                css.property("table-layout", "fixed");
                StringsKt.append(rules, "}", "th", "{");
                css.property("font-weight", "bold");
                StringsKt.append(rules, "}", "table, td, th", "{");
                css.property("border", "1px solid rgb(200,200,200)");
                StringsKt.append(rules, "}", "td, th", "{");
                css.property("padding", "8px");
                css.property("word-break", "break-all");
                StringsKt.append(rules, "}", ".cell-left", "{");
                css.property("width", "40%");
                rules.append("}");
                String wvCss = wvCssOut.toString();
                String wvHtml = buildHtmlPage("WebView", wvCss, new KeyValueTableBuilder(wvInfo, 1));
                byte[] wvBytes = wvHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(wvBytes, "getBytes(...)");
                return new ByteArrayInputStream(wvBytes);
            }
            case "compat": {
                // Compares the feature names listed by WebViewFeatures with the meta-data keys
                // declared on one service component inside the current WebView package.
                String[] compatFeatures = WebViewFeatures.instance.getFeatures();
                Intrinsics.checkNotNullExpressionValue(compatFeatures, "getWebViewFeatures(...)");
                // An ObjectRef carries the set to the body renderer. It starts as the empty set
                // and is replaced only when a WebView package exists.
                Ref.ObjectRef supportedFeatures = new Ref.ObjectRef();
                supportedFeatures.element = EmptySet.INSTANCE;
                PackageInfo wvPackage = WebViewCompat.getCurrentWebViewPackage(ctx);
                if (wvPackage != null) {
                    ServiceInfo svcInfo;
                    try {
                        PackageManager pm = ctx.getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
                        ComponentName metaComp = new ComponentName(wvPackage.packageName,
                                "org.chromium.android_webview.services.StartupFeatureMetadataHolder");
                        // meta-data, also of disabled components
                        int[] metaFlags = {128, 512};
                        // API 33 added the getServiceInfo overload that takes ComponentInfoFlags
                        // built from a long. Older releases take an int, so the same flag bits are
                        // OR-ed together in the width each overload expects.
                        if (Build.VERSION.SDK_INT < 33) {
                            int combined = 0;
                            for (int f : metaFlags) combined |= f;
                            svcInfo = pm.getServiceInfo(metaComp, combined);
                            Intrinsics.checkNotNull(svcInfo);
                        } else {
                            long combined = 0L;
                            for (int f : metaFlags) combined |= (long) f;
                            svcInfo = pm.getServiceInfo(metaComp,
                                    PackageManager.ComponentInfoFlags.of(combined));
                            Intrinsics.checkNotNull(svcInfo);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the WebView package lacks this component, NameNotFoundException is
                        // thrown. It is handled as "no supported features" rather than as an
                        // error.
                        svcInfo = null;
                    }
                    BaseBundle bundle;
                    Set<String> metaKeys;
                    // A missing service and a service without meta-data both give null keys, and
                    // that falls back to the empty set.
                    if (svcInfo != null && (bundle = svcInfo.metaData) != null) {
                        metaKeys = bundle.keySet();
                    } else {
                        metaKeys = null;
                    }
                    supportedFeatures.element = metaKeys != null ? metaKeys : EmptySet.INSTANCE;
                }

                StringBuilder compatCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(compatCssOut);
                StringBuilder rules = css.out;
                rules.append("body").append("{");
                css.property("margin-bottom", "5vh");
                rules.append("}").append("h3").append("{");
                css.property("margin-inline-start", "8px");
                css.property("margin-bottom", "12px");
                rules.append("}").append("ul").append("{");
                css.property("padding-inline-start", "24px");
                css.property("margin-top", "12px");
                css.property("margin-bottom", "12px");
                rules.append("}").append("li").append("{");
                css.property("font-size", "0.9rem");
                css.property("word-break", "break-all");
                css.property("padding-inline-end", "12px");
                rules.append("}");
                String compatCss = compatCssOut.toString();
                String compatHtml = buildHtmlPage("Compat", compatCss,
                        new SwitchLambda(22, compatFeatures, supportedFeatures));
                byte[] compatBytes = compatHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(compatBytes, "getBytes(...)");
                return new ByteArrayInputStream(compatBytes);
            }
            case "process": {
                // Either record may be null, and then every row derived from it is omitted.
                AppStartupReporter reporter = (AppStartupReporter) processExitProvider;

                ExitRecord lastExit = reporter.getLastExitInfo();
                StartRecord lastStart = reporter.getLastStartInfo();
                Integer exitStatus = lastExit != null ? lastExit.status : null;
                String exitReason = lastExit != null ? lastExit.getReason() : null;
                String startReason = lastStart != null ? lastStart.getReason() : null;
                String startComponent = null;
                if (lastStart != null) {
                    // Component codes 1 to 5 become names. A null or any other code leaves
                    // startComponent null, so no start component row is written.
                    Integer comp = lastStart.component;
                    if (comp != null && comp == 1) startComponent = "ACTIVITY";
                    else if (comp != null && comp == 2) startComponent = "BROADCAST";
                    else if (comp != null && comp == 3) startComponent = "CONTENT_PROVIDER";
                    else if (comp != null && comp == 4) startComponent = "SERVICE";
                    else if (comp != null && comp == 5) startComponent = "OTHER";
                }

                // pid and uid always come first. The four optional rows follow in a fixed order,
                // and only when their values exist. build() produces the map that the renderer
                // iterates.
                DetailMap procInfo = new DetailMap();
                procInfo.put("pid", String.valueOf(android.os.Process.myPid()));
                procInfo.put("uid", String.valueOf(android.os.Process.myUid()));
                if (exitStatus != null) procInfo.put("exit status", String.valueOf(exitStatus.intValue()));
                if (exitReason != null) procInfo.put("exit reason", exitReason);
                if (startReason != null) procInfo.put("start reason", startReason);
                if (startComponent != null) procInfo.put("start component", startComponent);
                procInfo = procInfo.build();

                List timings = new ArrayList();
                // App uptime measures from process start on the clock that stops during deep
                // sleep, and app elapsed uses the clock that keeps running, so app elapsed is
                // never less than app uptime. cpu elapsed is the CPU time used by the process. All
                // three are in milliseconds.
                timings.add(new Pair("app uptime", Long.valueOf(SystemClock.uptimeMillis() - android.os.Process.getStartUptimeMillis())));
                timings.add(new Pair("app elapsed", Long.valueOf(SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime())));
                timings.add(new Pair("cpu elapsed", Long.valueOf(android.os.Process.getElapsedCpuTime())));
                timings = kotlin.collections.CollectionsKt.toList(timings);

                // activeCount is only a snapshot. Thread.enumerate copies at most threadArr.length
                // threads, so threads started after the count is taken are not listed, and slots
                // it leaves unfilled stay null.
                Thread[] threadArr = new Thread[Thread.activeCount()];
                Thread.enumerate(threadArr);
                java.util.ArrayList threads = ArrayUtils.nonNullList(threadArr);

                StringBuilder processCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(processCssOut);
                StringBuilder rules = css.out;
                rules.append("body");
                rules.append("{");
                css.property("margin-bottom", "5vh");
                StringsKt.append(rules, "}", "h3", "{");
                css.property("margin-inline-start", "8px");
                css.property("margin-bottom", "12px");
                StringsKt.append(rules, "}", "table", "{");
                css.property("margin-inline-start", "8px");
                css.property("border-collapse", "collapse");
                css.property("table-layout", "fixed");
                StringsKt.append(rules, "}", "table, td, th", "{");
                css.property("border", "1px solid rgb(200,200,200)");
                StringsKt.append(rules, "}", "td, th", "{");
                css.property("padding", "8px");
                css.property("word-break", "break-all");
                StringsKt.append(rules, "}", ".cell-name", "{");
                css.property("font-size", "0.9rem");
                css.property("text-align", "right");
                css.property("padding-right", "8px");
                StringsKt.append(rules, "}", ".cell-time", "{");
                css.property("font-size", "0.9rem");
                css.property("text-align", "right");
                css.property("padding-left", "8px");
                rules.append("}");
                css.block(".thread", new DispatchFunction(22));
                String processCss = processCssOut.toString();
                // The thread list, info map and timings are passed in the same order that
                // appendProcessSections takes them.
                String processHtml = buildHtmlPage("Process", processCss,
                        new SectionRenderer(threads, procInfo, timings, 4));
                byte[] procBytes = processHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(procBytes, "getBytes(...)");
                return new ByteArrayInputStream(procBytes);
            }
            case "version": {
                // Only the first signing signature is hashed here, while the package page lists
                // every signature. With none, sigBytes is null and both hash rows read N/A.
                List certs = PackageInfoCompat.getSignatures(ctx.getPackageManager(), ctx.getPackageName());
                Intrinsics.checkNotNullExpressionValue(certs, "getSignatures(...)");
                Signature firstCert = (Signature) ListUtils.firstOrNull(certs);
                byte[] sigBytes = firstCert != null ? firstCert.toByteArray() : null;

                PackageInfo wvPkg = WebViewCompat.getCurrentWebViewPackage(ctx);
                ApplicationInfo wvAppInfo = wvPkg != null ? wvPkg.applicationInfo : null;

                // The WebView row needs both the package and its ApplicationInfo. It shows the
                // label, a space and the version name, and N/A if either part is missing.
                String wvInfo = wvPkg != null && wvAppInfo != null
                        ? ctx.getPackageManager().getApplicationLabel(wvAppInfo) + " " + wvPkg.versionName
                        : "N/A";

                String[] abis = Build.SUPPORTED_ABIS;
                Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
                // The ABIs are joined with ", " and an empty prefix and suffix. Two ABIs a and b
                // give "a, b", and an empty array gives an empty string.
                StringBuilder abiText = new StringBuilder();
                abiText.append("");
                int abiCount = 0;
                for (String abi : abis) {
                    abiCount++;
                    if (abiCount > 1) {
                        abiText.append(", ");
                    }
                    AppendUtils.appendElement(abiText, abi, null);
                }
                abiText.append("");
                String abiList = abiText.toString();

                String userAgent = ((UserAgentProvider) userAgentProvider).getUserAgent();

                String sha1 = "N/A";
                if (sigBytes != null) {
                    // MessageDigest.getInstance throws NoSuchAlgorithmException if the algorithm
                    // is unavailable, which openPage declares. Each digest is joined byte by byte
                    // with ":" between the bytes.
                    java.security.MessageDigest sha1Digest = java.security.MessageDigest.getInstance("SHA-1");
                    sha1 = ArrayUtils.joinBytes(sha1Digest.digest(sigBytes), ":", new MultiModeTask(25), 30);
                }
                String sha256 = "N/A";
                if (sigBytes != null) {
                    java.security.MessageDigest sha256Digest = java.security.MessageDigest.getInstance("SHA-256");
                    sha256 = ArrayUtils.joinBytes(sha256Digest.digest(sigBytes), ":", new MultiModeTask(25), 30);
                }
                // The installation id may not be set, and then the row reads N/A.
                String instanceId = AppUtils.installationId;
                if (instanceId == null) instanceId = "N/A";

                // List order is table order. The Application row is a fixed literal and is not
                // read from the package manager, unlike the version rows on the package page.
                List versionEntries = kotlin.collections.CollectionsKt.listOf(
                        new Pair("Application", "Berry Browser [release] 3.80.20"),
                        new Pair("WebView", wvInfo),
                        new Pair("Platform", Build.FINGERPRINT),
                        new Pair("ABIs", abiList),
                        new Pair("User Agent", userAgent),
                        new Pair("SHA-1", sha1),
                        new Pair("SHA-256", sha256),
                        new Pair("Instance ID", instanceId)
                );
                StringBuilder versionCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(versionCssOut);
                StringBuilder rules = css.out;
                rules.append("body").append("{");
                css.property("margin-bottom", "5vh");
                rules.append("}").append("table").append("{");
                css.property("margin-left", "5vw");
                css.property("margin-right", "5vw");
                rules.append("}").append(".cell-left").append("{");
                css.property("max-width", "40vw");
                css.property("vertical-align", "top");
                css.property("word-break", "break-all");
                css.property("font-weight", "bold");
                css.property("text-align", "right");
                rules.append("}");
                // The .cell-right rule is written through block while no rule is open. The appends
                // that follow therefore open a new rule of their own.
                css.block(".cell-right", new DispatchFunction(23));
                // This rule puts a colon after every label cell through generated content, so the
                // label text itself stays without punctuation.
                rules.append(".cell-left::after").append("{");
                css.property("content", "':'");
                rules.append("}");
                String versionCss = versionCssOut.toString();
                String versionHtml = buildHtmlPage("Version", versionCss, new SwitchFunction(3, versionEntries));
                byte[] versionBytes = versionHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(versionBytes, "getBytes(...)");
                return new ByteArrayInputStream(versionBytes);
            }
            case "internal-log": {
                // Null when the URI has no time parameter. It is passed on unchanged, together
                // with this instance, to the log body renderer.
                String timeParam = uri.getQueryParameter("time");
                StringBuilder logCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(logCssOut);
                css.out.append("body").append("{");
                css.property("margin-bottom", "5vh");
                css.out.append("}");
                css.block(".cell-time", new DispatchFunction(17));
                css.block(".cell-body", new DispatchFunction(18));
                String logCss = logCssOut.toString();
                String logHtml = buildHtmlPage("Internal log", logCss, new SwitchLambda(21, this, timeParam));
                byte[] logBytes = logHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(logBytes, "getBytes(...)");
                return new ByteArrayInputStream(logBytes);
            }
            case "system": {
                StringBuilder sysCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(sysCssOut);
                StringBuilder rules = css.out;
                rules.append("body");
                rules.append("{");
                css.property("margin-bottom", "5vh");
                StringsKt.append(rules, "}", "h3", "{");
                css.property("margin-inline-start", "8px");
                css.property("margin-bottom", "12px");
                StringsKt.append(rules, "}", "div", "{");
                css.property("margin-inline-start", "8px");
                css.property("font-size", "0.9rem");
                StringsKt.append(rules, "}", "ul", "{");
                css.property("padding-inline-start", "24px");
                css.property("margin-top", "12px");
                css.property("margin-bottom", "12px");
                StringsKt.append(rules, "}", "li", "{");
                css.property("font-size", "0.9rem");
                css.property("word-break", "break-all");
                css.property("padding-inline-end", "12px");
                rules.append("}");
                String sysCss = sysCssOut.toString();
                String sysHtml = buildHtmlPage("System", sysCss, new EntryMapper(this, 0));
                byte[] sysBytes = sysHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(sysBytes, "getBytes(...)");
                return new ByteArrayInputStream(sysBytes);
            }
            case "config": {
                // An empty prefix selects every key. The TreeSet sorts the keys, so rows appear in
                // alphabetical order, and each key appears once.
                FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                TreeSet keys = new TreeSet(config.getKeysByPrefix(""));
                java.util.ArrayList configEntries = new java.util.ArrayList(CollectionUtils2.collectionSizeOrDefault(keys, 10));
                Iterator iter = keys.iterator();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    String value = config.getString(key);
                    // An empty value is shown as a visible marker so that it cannot be mistaken
                    // for a missing row or a blank cell.
                    if (value.length() == 0) value = "(empty string)";
                    configEntries.add(new Pair(key, value));
                }
                // The fetch time and the last fetch status are read from the config info
                // separately. ConfigMeta takes the status first and the time second.
                long a = config.getInfo().getFetchTimeMillis();
                int b = config.getInfo().getLastFetchStatus();
                ConfigMeta meta = new ConfigMeta(b, a);

                StringBuilder configCssOut = new StringBuilder();
                StyleBuilder css = new StyleBuilder(configCssOut);
                StringBuilder rules = css.out;
                rules.append("body");
                rules.append("{");
                css.property("margin-bottom", "5vh");
                StringsKt.append(rules, "}", "div", "{");
                css.property("margin", "5%");
                css.property("font-size", "0.9rem");
                StringsKt.append(rules, "}", "table", "{");
                css.property("border-collapse", "collapse");
                css.property("font-size", "0.8rem");
                css.property("margin", "5%");
                css.property("width", "90%");
                css.property("table-layout", "fixed");
                StringsKt.append(rules, "}", "th", "{");
                css.property("font-weight", "bold");
                StringsKt.append(rules, "}", "table, td, th", "{");
                css.property("border", "1px solid rgb(200,200,200)");
                StringsKt.append(rules, "}", "td, th", "{");
                css.property("padding", "8px");
                css.property("word-break", "break-all");
                rules.append("}");
                String configCss = configCssOut.toString();
                String configHtml = buildHtmlPage("Config", configCss, new SectionRenderer(this, meta, configEntries, 2));
                byte[] configBytes = configHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(configBytes, "getBytes(...)");
                return new ByteArrayInputStream(configBytes);
            }
            case "storage": {
                // Built by buildStorageHtml, which throws IllegalArgumentException if a storage
                // service is missing.
                String storageHtml = buildStorageHtml();
                byte[] storageBytes = storageHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(storageBytes, "getBytes(...)");
                return new ByteArrayInputStream(storageBytes);
            }
            case "monitor": {
                String monitorHtml;
                // Only name=memory selects the memory table. A missing parameter or any other
                // value builds the alternative monitor page.
                boolean showDetails = Intrinsics.areEqual(uri.getQueryParameter("name"), "memory");
                if (showDetails) {
                    // Uses contextHolder.context rather than the context field. A missing
                    // ActivityManager throws IllegalArgumentException.
                    Object amObj = contextHolder.context.getSystemService(ActivityManager.class);
                    if (amObj == null) throw new IllegalArgumentException("Required value was null.");
                    ActivityManager am = (ActivityManager) amObj;
                    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(memInfo);
                    Runtime rt = Runtime.getRuntime();
                    Debug.MemoryInfo debugMem = new Debug.MemoryInfo();
                    Debug.getMemoryInfo(debugMem);

                    // oom_score and oom_score_adj are read as text from /proc/self and trimmed. A
                    // read failure or non-numeric text leaves the value null, which String.valueOf
                    // then shows as "null".
                    File root = new File("/");
                    File proc = FilePathsKt.resolve(root, "proc");
                    File selfStatus = FilePathsKt.resolve(proc, "self");
                    Integer oomScore = null;
                    try {
                        String oomText = StringUtils.trim(FilePathsKt.readText(FilePathsKt.resolve(selfStatus, "oom_score"))).toString();
                        oomScore = StringsKt.toIntOrNull(oomText);
                    } catch (IOException e) { /* ignore */ }
                    Integer oomScoreAdj = null;
                    try {
                        String adjText = StringUtils.trim(FilePathsKt.readText(FilePathsKt.resolve(selfStatus, "oom_score_adj"))).toString();
                        oomScoreAdj = StringsKt.toIntOrNull(adjText);
                    } catch (IOException e) { /* ignore */ }

                    // The nine fixed rows go in first, in array order. Then each Debug memory stat
                    // is mapped to a pair and added. A stat whose key matches a fixed row would
                    // replace that row's value but keep its position, because LinkedHashMap keeps
                    // the first insertion order.
                    Map memoryStats = debugMem.getMemoryStats();
                    Pair[] entries = new Pair[9];
                    entries[0] = new Pair("oom_score", String.valueOf(oomScore));
                    entries[1] = new Pair("oom_score_adj", String.valueOf(oomScoreAdj));
                    entries[2] = new Pair("system.avail", Formatter.formatFileSize(ctx, memInfo.availMem));
                    entries[3] = new Pair("system.total", Formatter.formatFileSize(ctx, memInfo.totalMem));
                    entries[4] = new Pair("system.threshold", Formatter.formatFileSize(ctx, memInfo.threshold));
                    entries[5] = new Pair("system.low", String.valueOf(memInfo.lowMemory));
                    entries[6] = new Pair("runtime.free", Formatter.formatFileSize(ctx, rt.freeMemory()));
                    entries[7] = new Pair("runtime.total", Formatter.formatFileSize(ctx, rt.totalMemory()));
                    entries[8] = new Pair("runtime.max", Formatter.formatFileSize(ctx, rt.maxMemory()));

                    LinkedHashMap infoMap = new LinkedHashMap(MapsKt.mapCapacity(9));
                    MapsKt.putAll(infoMap, entries);
                    MappedSequence statEntries = Sequences.map(
                            ListUtils.asSequence((Iterable) memoryStats.entrySet()),
                            new EntryMapper(this, 1));
                    // The mapped sequence is walked by hand, applying its transformer to each
                    // entry from the source as it is read.
                    Iterator statIter = statEntries.source.iterator();
                    while (statIter.hasNext()) {
                        Pair stat = (Pair) statEntries.transformer.invoke(statIter.next());
                        infoMap.put(stat.getFirst(), stat.getSecond());
                    }

                    // The memory table is rendered with an empty stylesheet. The alternative page
                    // below gets its own CSS.
                    monitorHtml = buildHtmlPage("Monitor", "",
                            new KeyValueTableBuilder(infoMap, 2));
                } else {
                    StringBuilder monitorCssOut = new StringBuilder();
                    StyleBuilder css = new StyleBuilder(monitorCssOut);
                    StringBuilder rules = css.out;
                    rules.append("body").append("{");
                    css.property("margin-top", "8px");
                    css.property("margin-bottom", "5vh");
                    rules.append("}").append("h3").append("{");
                    css.property("margin-inline-start", "8px");
                    css.property("margin-bottom", "12px");
                    rules.append("}").append("p, a").append("{");
                    css.property("margin-inline-start", "8px");
                    rules.append("}");
                    String monitorCss = monitorCssOut.toString();
                    monitorHtml = buildHtmlPage("Monitor", monitorCss, new DispatchFunction(16));
                }
                byte[] monitorBytes = monitorHtml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(monitorBytes, "getBytes(...)");
                return new ByteArrayInputStream(monitorBytes);
            }
            default:
                return null;
        }
    }

    /**
     * Writes into the body an Info heading and one table. The table holds the process detail rows
     * followed by the timing rows. Then come a Threads heading with the count and one div per
     * thread. Every element follows the same kotlinx.html pattern: create the tag on its parent's
     * consumer, call onTagStart, set attributes and text, then call onTagEnd. Start and end calls
     * must pair in nesting order.
     */
    public static void appendProcessSections(java.util.ArrayList threads, DetailMap procInfo,
                                             List timings, BODY page) {
        Intrinsics.checkNotNullParameter(page, "$this$buildInternalPage");
        TagConsumer pageRoot = page.getConsumer();
        Map noAttributes = ApiKt.getEmptyMap();
        {
            H2 infoHeading = new H2(noAttributes, pageRoot);
            TagConsumer headingNode = infoHeading.getConsumer();
            headingNode.onTagStart(infoHeading);
            infoHeading.text("Info");
            headingNode.onTagEnd(infoHeading);
        }
        {
            TABLE table = new TABLE(noAttributes, pageRoot);
            TagConsumer tableNode = table.getConsumer();
            tableNode.onTagStart(table);

            for (Object element : procInfo.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                {
                    TR row = new TR(noAttributes, tableNode);
                    TagConsumer rowNode = row.getConsumer();
                    rowNode.onTagStart(row);
                    {
                        TD nameCell = new TD(noAttributes, rowNode);
                        TagConsumer nameCellNode = nameCell.getConsumer();
                        nameCellNode.onTagStart(nameCell);

                        // The class is set after onTagStart. It still reaches the opening tag
                        // because the consumer from appendHTML holds a tag back until its content
                        // starts.
                        Set nameClass = SetsKt.setOf("cell-name");
                        Attribute classAttr = Gen_attributesKt.getAttributeSetStringStringSet();
                        classAttr.set(nameCell, "class", nameClass);
                        nameCell.text(key);
                        nameCellNode.onTagEnd(nameCell);
                    }
                    {
                        TD valueCell = new TD(noAttributes, rowNode);
                        TagConsumer valueCellNode = valueCell.getConsumer();
                        valueCellNode.onTagStart(valueCell);

                        // Detail values use the cell-time class, so they share the right alignment
                        // of the timing values in the same column.
                        Set valueClass = SetsKt.setOf("cell-time");
                        Attribute classAttr = Gen_attributesKt.getAttributeSetStringStringSet();
                        classAttr.set(valueCell, "class", valueClass);
                        valueCell.text(value);
                        valueCellNode.onTagEnd(valueCell);
                    }
                    rowNode.onTagEnd(row);
                }
            }

            for (Object element : timings) {
                Pair timing = (Pair) element;
                String label = (String) timing.getFirst();
                long timeMs = ((Number) timing.getSecond()).longValue();
                {
                    TR row = new TR(noAttributes, tableNode);
                    TagConsumer rowNode = row.getConsumer();
                    rowNode.onTagStart(row);
                    {
                        TD nameCell = new TD(noAttributes, rowNode);
                        TagConsumer nameCellNode = nameCell.getConsumer();
                        nameCellNode.onTagStart(nameCell);

                        Set nameClass = SetsKt.setOf("cell-name");
                        Attribute classAttr = Gen_attributesKt.getAttributeSetStringStringSet();
                        classAttr.set(nameCell, "class", nameClass);
                        nameCell.text(label);
                        nameCellNode.onTagEnd(nameCell);
                    }
                    {
                        TD timeCell = new TD(noAttributes, rowNode);
                        TagConsumer timeCellNode = timeCell.getConsumer();
                        timeCellNode.onTagStart(timeCell);

                        Set timeClass = SetsKt.setOf("cell-time");
                        Attribute classAttr = Gen_attributesKt.getAttributeSetStringStringSet();
                        classAttr.set(timeCell, "class", timeClass);
                        kotlin.time.Duration.Companion zero = kotlin.time.Duration.Companion;
                        // Hours are total hours and are not wrapped, while minutes and seconds are
                        // taken modulo 60, each padded to two characters. For example, 3,725,000
                        // ms gives 1, 62 % 60 = 2 and 3725 % 60 = 5, and 90,000,000 ms shows 25
                        // hours.
                        long d = Durations.of(timeMs, DurationUnit.MILLISECONDS);
                        long hh = DurationUtils.convert(d, DurationUnit.HOURS);
                        long mm = DurationUtils.convert(d, DurationUnit.MINUTES) % 60;
                        long ss = DurationUtils.convert(d, DurationUnit.SECONDS) % 60;
                        StringBuilder formatted = new StringBuilder();
                        formatted.append(StringUtils.padStart(2, String.valueOf(hh)));
                        formatted.append(":");
                        formatted.append(StringUtils.padStart(2, String.valueOf(mm)));
                        formatted.append(":");
                        formatted.append(StringUtils.padStart(2, String.valueOf(ss)));
                        timeCell.text(formatted.toString());
                        timeCellNode.onTagEnd(timeCell);
                    }
                    rowNode.onTagEnd(row);
                }
            }

            tableNode.onTagEnd(table);
        }
        {
            H2 threadsHeading = new H2(noAttributes, pageRoot);
            TagConsumer headingNode = threadsHeading.getConsumer();
            headingNode.onTagStart(threadsHeading);
            StringBuilder headerText = new StringBuilder();
            headerText.append("Threads (");
            // The count is the size of the list passed in, which equals the number of divs written
            // below.
            headerText.append(threads.size());
            headerText.append(")");
            threadsHeading.text(headerText.toString());
            headingNode.onTagEnd(threadsHeading);
        }
        {
            Iterator threadIter = threads.iterator();

            while (threadIter.hasNext()) {
                Thread thread = (Thread) threadIter.next();
                {
                    DIV threadDiv = new DIV(noAttributes, pageRoot);
                    TagConsumer threadDivNode = threadDiv.getConsumer();
                    threadDivNode.onTagStart(threadDiv);

                    Set threadClass = SetsKt.setOf("thread");
                    Attribute classAttr = Gen_attributesKt.getAttributeSetStringStringSet();
                    classAttr.set(threadDiv, "class", threadClass);
                    {
                        B idNode = new B(noAttributes, threadDivNode);
                        TagConsumer idConsumer = idNode.getConsumer();
                        idConsumer.onTagStart(idNode);
                        // From API 36 the id comes from ThreadIds.threadId; earlier releases use
                        // Thread.getId.
                        idNode.text(String.valueOf(Build.VERSION.SDK_INT < 36 ? thread.getId() : ThreadIds.threadId(thread)));
                        idConsumer.onTagEnd(idNode);
                    }
                    {
                        // After the bold id the text reads, for example, ` "worker"/d WAITING` for
                        // a daemon thread. The /d marker is left out for non-daemon threads.
                        StringBuilder threadLine = new StringBuilder();
                        threadLine.append(" \"");
                        threadLine.append(thread.getName());
                        threadLine.append('"');
                        if (thread.isDaemon()) {
                            threadLine.append("/d");
                        }
                        threadLine.append(' ');
                        threadLine.append(thread.getState().toString());
                        threadDiv.text(threadLine.toString());
                    }
                    threadDivNode.onTagEnd(threadDiv);
                }
            }

        }
    }

    /**
     * Writes the current resource Configuration, then every display from DisplayManager, and on
     * API 31 and later the SDK extension versions, each under its own heading. The configuration
     * and the displays are shown through toString, one div each. A missing DisplayManager throws
     * IllegalArgumentException after the configuration section has already been written to the
     * body.
     */
    public static void appendConfigurationSections(InternalPages pages, BODY page) {
        Intrinsics.checkNotNullParameter(page, "$this$buildInternalPage");
        TagConsumer pageRoot = page.getConsumer();
        Map noAttributes = ApiKt.getEmptyMap();
        {
            H2 configHeading = new H2(noAttributes, pageRoot);
            TagConsumer headingNode = configHeading.getConsumer();
            headingNode.onTagStart(configHeading);
            configHeading.text("Configuration");
            headingNode.onTagEnd(configHeading);
        }
        Context context = pages.context;
        {
            DIV configDiv = new DIV(noAttributes, pageRoot);
            TagConsumer configDivNode = configDiv.getConsumer();
            configDivNode.onTagStart(configDiv);
            String configString = context.getResources().getConfiguration().toString();
            Intrinsics.checkNotNullExpressionValue(configString, "toString(...)");
            configDiv.text(configString);
            configDivNode.onTagEnd(configDiv);
        }
        {
            H2 displayHeading = new H2(noAttributes, pageRoot);
            TagConsumer headingNode = displayHeading.getConsumer();
            headingNode.onTagStart(displayHeading);
            displayHeading.text("Display");
            headingNode.onTagEnd(displayHeading);
        }

        Object displayService = context.getSystemService(DisplayManager.class);
        if (displayService == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Display[] displays = ((DisplayManager) displayService).getDisplays();
        Intrinsics.checkNotNullExpressionValue(displays, "getDisplays(...)");

        for (Display display : displays) {
            {
                DIV displayDiv = new DIV(noAttributes, pageRoot);
                TagConsumer displayDivNode = displayDiv.getConsumer();
                displayDivNode.onTagStart(displayDiv);
                String displayString = display.toString();
                Intrinsics.checkNotNullExpressionValue(displayString, "toString(...)");
                displayDiv.text(displayString);
                displayDivNode.onTagEnd(displayDiv);
            }
        }


        if (Build.VERSION.SDK_INT >= 31) {
            {
                H2 extensionsHeading = new H2(noAttributes, pageRoot);
                TagConsumer headingNode = extensionsHeading.getConsumer();
                headingNode.onTagStart(extensionsHeading);
                extensionsHeading.text("SDK Extensions");
                headingNode.onTagEnd(extensionsHeading);
            }
            {
                UL extensionList = new UL(noAttributes, pageRoot);
                TagConsumer extensionListNode = extensionList.getConsumer();
                extensionListNode.onTagStart(extensionList);

                // The extension entries are sorted with SwitchComparator 0 before they are listed.
                // Each item reads, for example, "SDK 30 extension 12".
                List sortedExtensions = ListUtils.sortedWith(
                        (Iterable) SdkExtensions.getAllExtensionVersions().entrySet(), new SwitchComparator(0));
                Iterator extensionIter = sortedExtensions.iterator();

                while (extensionIter.hasNext()) {
                    Map.Entry extension = (Map.Entry) extensionIter.next();
                    Integer sdkInt = (Integer) extension.getKey();
                    Integer extVersion = (Integer) extension.getValue();
                    {
                        LI item = new LI(noAttributes, extensionListNode);
                        TagConsumer itemNode = item.getConsumer();
                        itemNode.onTagStart(item);
                        StringBuilder extLine = new StringBuilder();
                        extLine.append("SDK ");
                        extLine.append(sdkInt);
                        extLine.append(" extension ");
                        extLine.append(extVersion);
                        item.text(extLine.toString());
                        itemNode.onTagEnd(item);
                    }
                }

                extensionListNode.onTagEnd(extensionList);
            }
        }
    }

    /**
     * Builds the full document: a DOCTYPE line, an html element with lang en, and a head with the
     * title, a UTF-8 charset meta, a device-width viewport meta and the style. A body filled by
     * content follows. The style text goes in through onTagContentUnsafe, so it is written without
     * escaping. openPage encodes the returned string as UTF-8.
     */
    public static String buildHtmlPage(String title, String style, Function1 content) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n");
        // Pretty printing is on and XHTML compatibility is off. Every tag below writes through
        // this consumer into sb.
        TagConsumer markup = StreamKt.appendHTML(sb, true, false);
        {
            HTML html = new HTML(ApiKt.getEmptyMap(), markup, null);
            TagConsumer htmlNode = html.getConsumer();
            // The root tag must write straight into markup, because markup.finalize produces the
            // result. Any other consumer throws before any output begins.
            if (htmlNode != markup) {
                throw new IllegalArgumentException("Wrong exception");
            }
            htmlNode.onTagStart(html);
            Attribute stringAttr = Gen_attributesKt.getAttributeStringString();
            stringAttr.set(html, "lang", "en");
            {
                HEAD head = new HEAD(ApiKt.getEmptyMap(), htmlNode);
                TagConsumer headNode = head.getConsumer();
                headNode.onTagStart(head);
                Gen_tag_groupsKt.title(head, title);
                {
                    // The attribute map starts with name, content and charset all unset. Only
                    // charset is then set, so it is the only attribute written on this tag.
                    META charsetMeta = new META(
                            ApiKt.attributesMapOf("name", null, "content", null, "charset", null), headNode);
                    TagConsumer charsetMetaNode = charsetMeta.getConsumer();
                    charsetMetaNode.onTagStart(charsetMeta);
                    stringAttr.set(charsetMeta, "charset", "utf-8");
                    charsetMetaNode.onTagEnd(charsetMeta);
                }
                {
                    META viewportMeta = new META(
                            ApiKt.attributesMapOf("name", null, "content", null, "charset", null), headNode);
                    TagConsumer viewportMetaNode = viewportMeta.getConsumer();
                    viewportMetaNode.onTagStart(viewportMeta);
                    stringAttr.set(viewportMeta, "content", "width=device-width");
                    stringAttr.set(viewportMeta, "name", "viewport");
                    viewportMetaNode.onTagEnd(viewportMeta);
                }
                Map noAttributes = ApiKt.getEmptyMap();
                {
                    STYLE styleElement = new STYLE(noAttributes, headNode);
                    TagConsumer styleNode = styleElement.getConsumer();
                    styleNode.onTagStart(styleElement);
                    styleNode.onTagContentUnsafe(new StyleLambda(style, 0));
                    styleNode.onTagEnd(styleElement);
                }
                headNode.onTagEnd(head);
                {
                    BODY body = new BODY(noAttributes, htmlNode);
                    TagConsumer root = body.getConsumer();
                    root.onTagStart(body);
                    // content runs once, between the start and end of body. Whatever it appends
                    // becomes the page body.
                    content.invoke(body);
                    root.onTagEnd(body);
                }
            }
            htmlNode.onTagEnd(html);
        }
        // finalize comes after the last onTagEnd. sb holds the complete document only after this
        // call.
        markup.finalize();
        return sb.toString();
    }

    /**
     * Picks a storage volume, collects its properties and this app's storage usage, and renders
     * both with a stylesheet built the same way as openPage's. A missing StorageManager or
     * StorageStatsManager throws IllegalArgumentException.
     */
    public final String buildStorageHtml() throws IOException {
        Context context = this.context;
        Object storageService = context.getSystemService(StorageManager.class);
        if (storageService == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        StorageManager storageManager = (StorageManager) storageService;
        StorageVolume storageVolume;
        // From API 31 the volume whose storage UUID equals UUID_DEFAULT is preferred, with the
        // primary volume as the fallback. Earlier releases take the primary volume directly.
        if (Build.VERSION.SDK_INT >= 31) {
            Iterable volumes = storageManager.getStorageVolumes();
            Intrinsics.checkNotNullExpressionValue(volumes, "getStorageVolumes(...)");

            Iterator volumeIter = volumes.iterator();

            Object found;
            while (true) {
                // A first-match search: the first volume with the default UUID wins, and an
                // exhausted iterator leaves found null.
                if (!volumeIter.hasNext()) {
                    found = null;
                    break;
                }

                Object candidate = volumeIter.next();
                UUID candidateUuid = ((StorageVolume) candidate).getStorageUuid();
                if (Intrinsics.areEqual(candidateUuid, StorageManager.UUID_DEFAULT)) {
                    found = candidate;
                    break;
                }
            }

            StorageVolume v = (StorageVolume) found;
            if (v != null) {
                storageVolume = v;
            } else {
                storageVolume = storageManager.getPrimaryStorageVolume();
                Intrinsics.checkNotNullExpressionValue(storageVolume, "getPrimaryStorageVolume(...)");
            }
        } else {
            storageVolume = storageManager.getPrimaryStorageVolume();
            Intrinsics.checkNotNull(storageVolume);
        }

        LinkedHashMap volumeInfo = new LinkedHashMap();
        volumeInfo.put("description", storageVolume.getDescription(context));
        volumeInfo.put("primary", String.valueOf(storageVolume.isPrimary()));
        volumeInfo.put("emulated", String.valueOf(storageVolume.isEmulated()));
        volumeInfo.put("removable", String.valueOf(storageVolume.isRemovable()));
        volumeInfo.put("state", storageVolume.getState());
        // The directory is read only on API 30 and later. It can be null, and the path row then
        // holds null.
        if (Build.VERSION.SDK_INT >= 30) {
            File dir = storageVolume.getDirectory();
            volumeInfo.put("path", dir != null ? dir.getPath() : null);
        }

        Object statsService = context.getSystemService(StorageStatsManager.class);
        if (statsService == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        StorageStatsManager statsManager2 = (StorageStatsManager) statsService;
        int uid = android.os.Process.myUid();
        StorageStats stats = null;

        // An IOException is logged and leaves stats null. The usage map is then passed empty, and
        // total and free are not read either.
        try {
            stats = statsManager2.queryStatsForUid(StorageManager.UUID_DEFAULT, uid);
        } catch (IOException e) {
            Timber.Forest.i(e);
        }

        LinkedHashMap storageInfo = new LinkedHashMap();
        if (stats != null) {
            // Values are stored as raw byte counts in Long form and are not formatted, unlike the
            // sizes on the memory page.
            storageInfo.put("total", Long.valueOf(statsManager2.getTotalBytes(StorageManager.UUID_DEFAULT)));
            storageInfo.put("free", Long.valueOf(statsManager2.getFreeBytes(StorageManager.UUID_DEFAULT)));
            storageInfo.put("app", Long.valueOf(stats.getAppBytes()));
            storageInfo.put("data", Long.valueOf(stats.getDataBytes()));
            storageInfo.put("cache", Long.valueOf(stats.getCacheBytes()));
            if (Build.VERSION.SDK_INT >= 31) {
                storageInfo.put("external cache", Long.valueOf(stats.getExternalCacheBytes()));
            }

            // On API 35 the app bytes are split by the data type values 0 to 5, labelled in that
            // order.
            if (Build.VERSION.SDK_INT >= 35) {
                storageInfo.put("dexopt artifact", Long.valueOf(stats.getAppBytesByDataType(0)));
                storageInfo.put("reference profile", Long.valueOf(stats.getAppBytesByDataType(1)));
                storageInfo.put("current profile", Long.valueOf(stats.getAppBytesByDataType(2)));
                storageInfo.put("apk files", Long.valueOf(stats.getAppBytesByDataType(3)));
                storageInfo.put("dm files", Long.valueOf(stats.getAppBytesByDataType(4)));
                storageInfo.put("lib directory", Long.valueOf(stats.getAppBytesByDataType(5)));
            }
        }

        StringBuilder storageCssOut = new StringBuilder();
        StyleBuilder css = new StyleBuilder(storageCssOut);
        StringBuilder rules = css.out;
        rules.append("body");
        rules.append("{");
        css.property("margin-bottom", "5vh");
        StringsKt.append(rules, "}", "h3", "{");
        css.property("margin-inline-start", "8px");
        css.property("margin-bottom", "12px");
        StringsKt.append(rules, "}", "table", "{");
        css.property("margin-inline-start", "8px");
        css.property("border-collapse", "collapse");
        css.property("table-layout", "fixed");
        StringsKt.append(rules, "}", "table, td, th", "{");
        css.property("border", "1px solid rgb(200,200,200)");
        StringsKt.append(rules, "}", "td, th", "{");
        css.property("padding", "8px");
        css.property("word-break", "break-all");
        StringsKt.append(rules, "}", ".cell-left", "{");
        css.property("font-size", "0.9rem");
        css.property("text-align", "right");
        css.property("padding-right", "8px");
        StringsKt.append(rules, "}", ".cell-right", "{");
        css.property("font-size", "0.9rem");
        css.property("text-align", "right");
        css.property("padding-left", "8px");
        rules.append("}");
        String storageCss = storageCssOut.toString();
        // Both maps and this instance go to the body renderer, volume details first.
        return buildHtmlPage("Storage", storageCss, new SectionRenderer(volumeInfo, storageInfo, this, 3));
    }
}
