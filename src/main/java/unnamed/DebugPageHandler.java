/*
 * Serves a set of diagnostic HTML pages, each picked by the last segment of a request path and
 * returned as a UTF-8 byte stream. openPage gathers the facts for one page from platform services,
 * package data, the process's /proc files, a read-only SQLite query or remote config. It then
 * builds a CSS string through StyleBuilder and passes it, with a body callback, to renderHtmlPage.
 * renderHtmlPage writes the shared document frame with kotlinx.html and lets the callback fill the
 * body; writeProcessDetails is one such body writer for process facts and threads. No field holds
 * request data, so every call gathers its page afresh.
 */
package unnamed;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.profileinstaller.ProfileVerifier;
import java.util.concurrent.Future;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.html.ApiKt;
import kotlinx.html.B;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.H3;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.META;
import kotlinx.html.STYLE;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TITLE;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.Unsafe;
import kotlinx.html.attributes.Attribute;
import kotlinx.html.stream.StreamKt;

import android.text.format.Formatter;
import kotlin.time.DurationKt;
import androidx.webkit.WebViewCompat;
import kotlin.time.DurationUnit;
import kotlin.reflect.KProperty;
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.TransportInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.webkit.WebSettings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import timber.log.Timber;
import kotlin.jvm.internal.Ref;

/**
 * Holds only the collaborators given to the constructor, in final fields; every page is computed
 * inside the call that requests it.
 */
public final class DebugPageHandler implements LoadRequestHandler {
	/**
	 * Used for system services, the package manager, database paths and formatting byte sizes.
	 */
	public final Context context;
	public final FileLogger pageSettings;
	/**
	 * buildConfigPage casts this to RemoteConfig, so any other ConfigSource implementation makes
	 * the config page throw ClassCastException.
	 */
	public final ConfigSource preferences;
	/**
	 * Supplies the user agent row of the version page.
	 */
	public final UserAgentProvider userAgentProvider;
	/**
	 * The process page casts this to ProcessLifecycleTracker, with the same ClassCastException
	 * rule as preferences.
	 */
	public final AppStartupTracker processInfo;

	public DebugPageHandler(
		Context context, ResourceLoader resources, FileLogger pageSettings,
		ConfigSource preferences, UserAgentProvider userAgentProvider,
		AppStartupTracker processInfo
	) {
		this.context = context;
		this.pageSettings = pageSettings;
		this.preferences = preferences;
		this.userAgentProvider = userAgentProvider;
		this.processInfo = processInfo;
	}

	/**
	 * Returns a full document: doctype, html with lang="en", a head with title, charset and
	 * viewport meta tags and an inline style element, then a body filled by renderContent, which
	 * receives the open BODY tag. Returns null after ErrorUtils.fail when the root tag is not
	 * bound to the sink.
	 */
	public static String renderHtmlPage(String title, String styles, Function1 renderContent) {
		StringBuilder html = new StringBuilder();
		// The doctype goes straight into the buffer because the tag consumer emits only elements,
		// and it has to precede all tag output.
		html.append("<!DOCTYPE html>\n");
		// Pretty printing on and XHTML compatibility off; the consumer appends to html as tags are
		// opened and closed.
		TagConsumer w = StreamKt.appendHTML(html, true, false);
		HTML html2 = new HTML(ApiKt.getEmptyMap(), w, null);
		TagConsumer root = html2.getConsumer();
		// The root tag has to write into the sink created above
		if (root == w) {
			// Every tag below is opened and closed by hand through its consumer's onTagStart and
			// onTagEnd, so the nesting in the output follows the order of these calls; a dropped
			// onTagEnd leaves an element unclosed.
			root.onTagStart(html2);
			Attribute attribute = Gen_attributesKt.getAttributeStringString();
			// The same string attribute helper sets lang here and the meta attributes below.
			attribute.set(html2, "lang", "en");

			HEAD head = new HEAD(ApiKt.getEmptyMap(), root);
			TagConsumer headSink = head.getConsumer();
			headSink.onTagStart(head);

			TITLE title2 = new TITLE(ApiKt.getEmptyMap(), headSink);
			TagConsumer titleSink = title2.getConsumer();
			titleSink.onTagStart(title2);
			title2.text(title);
			titleSink.onTagEnd(title2);

			// The initial map names the name, content and charset attributes with null values;
			// only charset is given a value here.
			META charsetMeta = new META(ApiKt.attributesMapOf("name", null, "content", null, "charset", null), headSink);
			TagConsumer charsetSink = charsetMeta.getConsumer();
			charsetSink.onTagStart(charsetMeta);
			attribute.set(charsetMeta, "charset", "utf-8");
			charsetSink.onTagEnd(charsetMeta);

			// content=width=device-width with name=viewport makes the page lay out at the device
			// width in a mobile WebView.
			META viewportMeta = new META(ApiKt.attributesMapOf("name", null, "content", null, "charset", null), headSink);
			TagConsumer viewportSink = viewportMeta.getConsumer();
			viewportSink.onTagStart(viewportMeta);
			attribute.set(viewportMeta, "content", "width=device-width");
			attribute.set(viewportMeta, "name", "viewport");
			viewportSink.onTagEnd(viewportMeta);

			STYLE head2 = new STYLE(ApiKt.getEmptyMap(), headSink);
			TagConsumer styleSink = head2.getConsumer();
			styleSink.onTagStart(head2);
			// The stylesheet is written as raw content rather than escaped text, so characters
			// such as > or quotes in the CSS reach the page unchanged.
			styleSink.onTagContentUnsafe(unsafe -> {
				((Unsafe) unsafe).raw(styles);
				return Unit.INSTANCE;
			});
			styleSink.onTagEnd(head2);
			headSink.onTagEnd(head);

			BODY body = new BODY(ApiKt.getEmptyMap(), root);
			TagConsumer bodySink = body.getConsumer();
			bodySink.onTagStart(body);
			// The callback runs while body is open, so everything it writes lands inside body.
			renderContent.invoke(body);
			bodySink.onTagEnd(body);

			root.onTagEnd(html2);
			// finalize completes the consumer; the page text is read from html rather than from
			// finalize's return value.
			w.finalize();
			return html.toString();
		}
		ErrorUtils.fail("Wrong exception");
		return null;
	}

	/**
	 * Writes an Info table and a thread list into an open body. Table rows come first from appInfo
	 * in its iteration order, then from timeInfo, whose ValuePair values are millisecond counts;
	 * cells carry the cell-name and cell-time classes that the process page's CSS styles. After
	 * the table, a heading with the thread count is followed by one div per thread.
	 */
	public static final void writeProcessDetails(
		ArrayList threadList,
		DetailMap appInfo,
		List timeInfo,
		BODY sink
	) {
		// Every element hangs off the body's consumer, so it is appended after what the body
		// already holds, in call order.
		TagConsumer out = sink.getConsumer();
		H3 header = new H3(ApiKt.getEmptyMap(), out);
		TagConsumer headerSink = header.getConsumer();
		headerSink.onTagStart(header);
		header.text("Info");
		headerSink.onTagEnd(header);

		TABLE content = new TABLE(ApiKt.getEmptyMap(), out);
		TagConsumer contentSink = content.getConsumer();
		contentSink.onTagStart(content);

		// Keys and values are cast to String, so a DetailMap holding other types fails here with
		// ClassCastException.
		for (Object item : appInfo.entrySet()) {
			Map.Entry pairs = (Map.Entry) item;
			String k = (String) pairs.getKey();
			String v = (String) pairs.getValue();
			TR row = new TR(ApiKt.getEmptyMap(), contentSink);
			TagConsumer rowSink = row.getConsumer();
			rowSink.onTagStart(row);
			TD keyEl = new TD(ApiKt.getEmptyMap(), rowSink);
			TagConsumer keySink = keyEl.getConsumer();
			keySink.onTagStart(keyEl);
			Gen_attr_traitsKt.setClasses(keyEl, Collections.singleton("cell-name"));
			keyEl.text(k);
			keySink.onTagEnd(keyEl);
			TD valueEl = new TD(ApiKt.getEmptyMap(), rowSink);
			TagConsumer valueSink = valueEl.getConsumer();
			valueSink.onTagStart(valueEl);
			Gen_attr_traitsKt.setClasses(valueEl, Collections.singleton("cell-time"));
			valueEl.text(v);
			valueSink.onTagEnd(valueEl);
			rowSink.onTagEnd(row);
		}

		ListIterator iterator = timeInfo.listIterator(0);
		while (iterator.hasNext()) {
			// first must be a String and second a Number; the value is taken as a long count of
			// milliseconds.
			ValuePair pair = (ValuePair) iterator.next();
			String k = (String) pair.first;
			long v = ((Number) pair.second).longValue();
			TR row = new TR(ApiKt.getEmptyMap(), contentSink);
			TagConsumer rowSink = row.getConsumer();
			rowSink.onTagStart(row);
			TD keyEl = new TD(ApiKt.getEmptyMap(), rowSink);
			TagConsumer keySink = keyEl.getConsumer();
			keySink.onTagStart(keyEl);
			Gen_attr_traitsKt.setClasses(keyEl, Collections.singleton("cell-name"));
			keyEl.text(k);
			keySink.onTagEnd(keyEl);
			TD valueEl = new TD(ApiKt.getEmptyMap(), rowSink);
			TagConsumer valueSink = valueEl.getConsumer();
			valueSink.onTagStart(valueEl);
			Gen_attr_traitsKt.setClasses(valueEl, Collections.singleton("cell-time"));
			// Shown as hh:mm:ss
			long duration = DurationKt.toDuration(v, DurationUnit.MILLISECONDS);
			// Hours are not reduced modulo 24. For 3,725,000 ms this gives 1 hour, 62 % 60 = 2
			// minutes and 3725 % 60 = 5 seconds, each padded to two places. A duration of 100
			// hours or more prints a wider hours field.
			long hours = DurationUtils.toLong(duration, DurationUnit.HOURS);
			long minutes = DurationUtils.toLong(duration, DurationUnit.MINUTES) % 60L;
			long seconds = DurationUtils.toLong(duration, DurationUnit.SECONDS) % 60L;
			valueEl.text(StringExtensions.padLeft(2, String.valueOf(hours)) + ":"
				+ StringExtensions.padLeft(2, String.valueOf(minutes)) + ":"
				+ StringExtensions.padLeft(2, String.valueOf(seconds)));
			valueSink.onTagEnd(valueEl);
			rowSink.onTagEnd(row);
		}

		contentSink.onTagEnd(content);

		H3 threadHeader = new H3(ApiKt.getEmptyMap(), out);
		TagConsumer threadHeaderSink = threadHeader.getConsumer();
		threadHeaderSink.onTagStart(threadHeader);
		// The count is the size of the list passed in, taken when the caller enumerated threads.
		threadHeader.text("Threads (" + threadList.size() + ")");
		threadHeaderSink.onTagEnd(threadHeader);

		for (Object item : threadList) {
			Thread thread = (Thread) item;
			DIV entry = new DIV(ApiKt.getEmptyMap(), out);
			TagConsumer entrySink = entry.getConsumer();
			entrySink.onTagStart(entry);
			Gen_attr_traitsKt.setClasses(entry, Collections.singleton("thread"));
			B name = new B(ApiKt.getEmptyMap(), entrySink);
			TagConsumer nameSink = name.getConsumer();
			nameSink.onTagStart(name);
			// Below API 36 the id comes from Thread.getId; from 36 on ThreadIds.threadId supplies
			// it.
			name.text(Long.valueOf(
				(Build.VERSION.SDK_INT < 36)
				? thread.getId() : ThreadIds.threadId(thread)
			).toString());
			nameSink.onTagEnd(name);
			// After the bold id the text is a space, the quoted name, /d for a daemon, a space and
			// the state, so a daemon thread reads as 12 "worker"/d WAITING.
			StringBuilder details = new StringBuilder(" \"");
			details.append(thread.getName());
			details.append('"');
			if (thread.isDaemon()) {
				details.append("/d");
			}
			entry.text(details.append(' ').append(thread.getState().toString()).toString());
			entrySink.onTagEnd(entry);
		}
	}

	/**
	 * Lists the features reported by the WebView glue factory, plus startup feature flags that
	 * appear as metadata keys on a service in the current WebView package. kp carries that key set
	 * into the body callback. It stays empty when there is no WebView package, the service is not
	 * found or the service has no metadata.
	 */
	public final String buildCompatPage() {
		String[] pluginWebViewServices = androidx.webkit.internal.WebViewGlueCommunicator.getFactory().getWebViewFeatures();
		Ref.ObjectRef kp = new Ref.ObjectRef();
		Set emptyFlags = SetsKt.emptySet();
		kp.element = emptyFlags;
		PackageInfo webViewPkg = WebViewCompat.getCurrentWebViewPackage(context);
		if (webViewPkg != null) {
			Set<String> enabledFlags = null;
			ServiceInfo serviceInfo = null;
			try {
				// MATCH_DISABLED_COMPONENTS lets the lookup find the service even when it is
				// disabled, and GET_META_DATA is needed for metaData to be filled in.
				serviceInfo = CompatApi.getServiceInfoCompat(
					context.getPackageManager(),
					new ComponentName(
						webViewPkg.packageName,
						"org.chromium.android_webview.services.StartupFeatureMetadataHolder"),
					PackageManager.GET_META_DATA,
					PackageManager.MATCH_DISABLED_COMPONENTS);
			} catch (PackageManager.NameNotFoundException ignored) {
			}
			// A service that was not found leaves serviceInfo null, and the flags then fall back
			// to the empty set instead of failing the page.
			if (serviceInfo != null) {
				BaseBundle meta = serviceInfo.metaData;
				if (meta != null) {
					enabledFlags = meta.keySet();
				}
			}
			// When metadata exists its key set is used as it is.
			kp.element = enabledFlags != null ? enabledFlags : emptyFlags;
		}
		// CSS is built as a selector, an opening brace and properties written by StyleBuilder,
		// which was constructed on the same buffer. Each StringsKt.append call then closes one
		// block and opens the next, and the "}" appended at the render call closes the last. Every
		// page repeats this pattern.
		StringBuilder styles = new StringBuilder();
		StyleBuilder styles2 = new StyleBuilder(styles);
		styles.append("body");
		styles.append("{");
		styles2.property("margin-bottom", "5vh");
		StringsKt.append(styles, "}", "h3", "{");
		styles2.property("margin-inline-start", "8px");
		styles2.property("margin-bottom", "12px");
		StringsKt.append(styles, "}", "ul", "{");
		styles2.property("padding-inline-start", "24px");
		styles2.property("margin-top", "12px");
		styles2.property("margin-bottom", "12px");
		StringsKt.append(styles, "}", "li", "{");
		styles2.property("font-size", "0.9rem");
		styles2.property("word-break", "break-all");
		styles2.property("padding-inline-end", "12px");
		return renderHtmlPage("Compat", styles.append("}").toString(),
			new DispatchCallback(pluginWebViewServices, kp, (byte) 22));
	}

	/**
	 * Renders a table of every remote config key with its string value, plus the last fetch status
	 * and fetch time. keys is called with an empty prefix, and each value is read with getString.
	 */
	public final String buildConfigPage() {
		RemoteConfig prefs = (RemoteConfig) preferences;
		Iterable prefNames = (Iterable) prefs.keys("");
		// Sizes the list from the key count when it is known, otherwise 10.
		ArrayList entries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(prefNames, 10));

		for (Object item : prefNames) {
			String prefName = (String) item;
			String strValue = prefs.getString(prefName);
			// An empty value is shown as "(empty string)" so it can be told apart from a blank
			// cell.
			if (strValue.length() == 0) {
				strValue = "(empty string)";
			}
			entries.add(new ValuePair(prefName, strValue));
		}
		// FetchState takes the status first and the fetch time second, the reverse of the order in
		// which they are read here.
		long maxTaskTime = FirebaseRemoteConfig.getInstance().getInfo().getFetchTimeMillis();
		int maxBackgroundTasks = FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus();
		FetchState limit = new FetchState(maxBackgroundTasks, maxTaskTime);
		StringBuilder styles = new StringBuilder();
		StyleBuilder styles2 = new StyleBuilder(styles);
		styles.append("body");
		styles.append("{");
		styles2.property("margin-bottom", "5vh");
		StringsKt.append(styles, "}", "div", "{");
		styles2.property("margin", "5%");
		styles2.property("font-size", "0.9rem");
		StringsKt.append(styles, "}", "table", "{");
		styles2.property("border-collapse", "collapse");
		styles2.property("font-size", "0.8rem");
		styles2.property("margin", "5%");
		styles2.property("width", "90%");
		styles2.property("table-layout", "fixed");
		StringsKt.append(styles, "}", "th", "{");
		styles2.property("font-weight", "bold");
		StringsKt.append(styles, "}", "table, td, th", "{");
		styles2.property("border", "1px solid rgb(200,200,200)");
		StringsKt.append(styles, "}", "td, th", "{");
		styles2.property("padding", "8px");
		styles2.property("word-break", "break-all");
		return renderHtmlPage("Config", styles.append("}").toString(),
			new MultiTask(this, limit, entries, (byte) 3));
	}

	/**
	 * Serves one debug page chosen by the last path segment. It returns the rendered HTML as a
	 * stream, or null for an unknown page. Every page is encoded with Charsets.UTF_8; the
	 * document declares utf-8 in its meta tag, so the two have to stay in agreement.
	 */
	public final ByteArrayInputStream openPage(Uri uri) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
		// The trailing slash is dropped before the last '/' is found, so "/debug/status/" becomes
		// "status". A null path becomes "", whose hash 0 matches no case, so the result is null.
		String rawPath = uri.getPath();
		String last = StringExtensions.afterLast(StringExtensions.dropSuffix(rawPath == null ? "" : rawPath, "/"), '/');
		List emptyList = CollectionsKt.emptyList();
		// Dispatches on the segment's hash, then each case confirms the exact name with equals and
		// returns null on a mismatch, so another name with the same hash counts as unknown. Adding
		// a page needs a case labelled with that name's String.hashCode and the same equals check.
		switch (last.hashCode()) {
			case -1884274053: {
				if (!last.equals("storage")) {
					return null;
				}
				String page = buildStoragePage();
				// Encoded as UTF-8 to match the charset meta tag written by renderHtmlPage.
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -1354812542: {
				if (!last.equals("compat")) {
					return null;
				}
				String page = buildCompatPage();
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -1354792126: {
				if (!last.equals("config")) {
					return null;
				}
				String page = buildConfigPage();
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -892481550: {
				if (!last.equals("status")) {
					return null;
				}
				// The status page merges system memory, Java heap figures, per-process memory
				// stats and this process's kernel OOM values into one map. It passes that map,
				// with the lines of /proc/self/status, to the body callback.
				Object activityService = context.getSystemService(ActivityManager.class);
				String page;
				if (activityService != null) {
					ActivityManager activityManager = (ActivityManager) activityService;
					ActivityManager.MemoryInfo systemInfo = new ActivityManager.MemoryInfo();
					activityManager.getMemoryInfo(systemInfo);
					Runtime runtime = Runtime.getRuntime();
					Debug.MemoryInfo processMemInfo = new Debug.MemoryInfo();
					Debug.getMemoryInfo(processMemInfo);

					// When /proc/self/status cannot be read, the IOException is swallowed and the
					// status section gets an empty list.
					File procRoot = FileUtils.child(FileUtils.child(new File("/"), "proc"), "self");
					Object procStatus;
					try {
						procStatus = FileUtils.readLines(FileUtils.child(procRoot, "status"));
					} catch (IOException ignored) {
						procStatus = emptyList;
					}
					// readText may throw IOException without declaring it
					Integer oomScore = null;
					try {
						oomScore = StringUtils.toIntOrNull(StringExtensions.trimmed(
							FileUtils.readText(FileUtils.child(procRoot, "oom_score"))).toString());
					} catch (Exception e) {
						if (!(e instanceof IOException)) {
							throw e;
						}
					}
					Integer oomAdj = null;
					try {
						oomAdj = StringUtils.toIntOrNull(StringExtensions.trimmed(
							FileUtils.readText(FileUtils.child(procRoot, "oom_score_adj"))).toString());
					} catch (Exception e) {
						if (!(e instanceof IOException)) {
							throw e;
						}
					}
					// These seven rows go into the map first and in this order, ahead of the
					// per-process stats added below.
					ValuePair[] pairArr = new ValuePair[7];
					pairArr[0] = new ValuePair("system.avail", Formatter.formatFileSize(context, systemInfo.availMem));
					pairArr[1] = new ValuePair("system.total", Formatter.formatFileSize(context, systemInfo.totalMem));
					pairArr[2] = new ValuePair("system.threshold", Formatter.formatFileSize(context, systemInfo.threshold));
					pairArr[3] = new ValuePair("system.low", String.valueOf(systemInfo.lowMemory));
					pairArr[4] = new ValuePair("runtime.free", Formatter.formatFileSize(context, runtime.freeMemory()));
					pairArr[5] = new ValuePair("runtime.total", Formatter.formatFileSize(context, runtime.totalMemory()));
					pairArr[6] = new ValuePair("runtime.max", Formatter.formatFileSize(context, runtime.maxMemory()));
					Map meminfo = MapUtils.mutableMapOfPairs(pairArr);
					for (Map.Entry<String, String> entry : processMemInfo.getMemoryStats().entrySet()) {
						String key = entry.getKey();
						String value = entry.getValue();
						// Values are in kB; unparsable ones are kept as they are
						try {
							// A left shift by 10 multiplies by 1024, so a stat of "2048" kB
							// becomes 2,097,152 bytes before formatFileSize renders it.
							value = Formatter.formatFileSize(context, Long.parseLong(value) << 10);
						} catch (NumberFormatException ignored) {
						}
						ValuePair entry2 = new ValuePair(key, value);
						meminfo.put(entry2.first, entry2.second);
					}
					// A failed or unparsable read leaves the value null, so these rows then read
					// "null".
					meminfo.put("oom_score", String.valueOf(oomScore));
					meminfo.put("oom_score_adj", String.valueOf(oomAdj));

					StringBuilder styles = new StringBuilder();
					StyleBuilder styles2 = new StyleBuilder(styles);
					styles.append("body");
					styles.append("{");
					styles2.property("margin-bottom", "5vh");
					StringsKt.append(styles, "}", "h3", "{");
					styles2.property("margin-inline-start", "8px");
					styles2.property("margin-bottom", "12px");
					StringsKt.append(styles, "}", "div", "{");
					styles2.property("margin-inline-start", "8px");
					styles2.property("margin-inline-end", "8px");
					styles2.property("font-size", "0.9rem");
					styles2.property("word-break", "break-all");
					page = renderHtmlPage("Status", styles.append("}").toString(),
						new DispatchCallback(meminfo, procStatus, (byte) 23));
				} else {
					ErrorUtils.fail("Required value was null.");
					page = null;
				}
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -887328209: {
				if (!last.equals("system")) {
					return null;
				}
				// The system page shows the SQLite and OpenGL ES versions and the app's requested
				// permissions, split by whether each is granted at request time.
				Object activityService = context.getSystemService(ActivityManager.class);
				if (activityService == null) {
					ErrorUtils.fail("Required value was null.");
					return null;
				}
				ActivityManager activityManager = (ActivityManager) activityService;
				ValuePair[] infoPairs = new ValuePair[2];
				infoPairs[0] = new ValuePair("SQLite", SqliteVersion.get());
				infoPairs[1] = new ValuePair("OpenGL ES", activityManager.getDeviceConfigurationInfo().getGlEsVersion());
				Map infos = MapUtils.mapOfPairs(infoPairs);
				PackageInfo packageInfo = CompatApi.getPackageInfoCompat(context.getPackageManager(), context.getPackageName(),
					PackageManager.GET_PERMISSIONS);
				ArrayList grantPermissions = new ArrayList<>();
				ArrayList denyPermissions = new ArrayList<>();
				String[] permissions = packageInfo.requestedPermissions;
				// requestedPermissions is null when none are requested, and the empty array then
				// leaves both lists empty instead of failing.
				if (permissions == null) {
					permissions = new String[0];
				}
				int length = permissions.length;
				for (int i = 0; i < length; i++) {
					String it = permissions[i];
					// Each permission goes into exactly one of the two lists, based on
					// ViewUtils.hasPermission.
					if (ViewUtils.hasPermission(context, it)) {
						grantPermissions.add(it);
					} else {
						denyPermissions.add(it);
					}
				}

				StringBuilder styles = new StringBuilder();
				StyleBuilder styles2 = new StyleBuilder(styles);
				styles.append("body");
				styles.append("{");
				styles2.property("margin-bottom", "5vh");
				StringsKt.append(styles, "}", "h3", "{");
				styles2.property("margin-inline-start", "8px");
				styles2.property("margin-bottom", "12px");
				StringsKt.append(styles, "}", "div", "{");
				styles2.property("margin-inline-start", "8px");
				styles2.property("margin-inline-end", "8px");
				styles2.property("font-size", "0.9rem");
				styles2.property("word-break", "break-all");
				StringsKt.append(styles, "}", "table", "{");
				styles2.property("margin-inline-start", "8px");
				styles2.property("border-collapse", "collapse");
				styles2.property("table-layout", "fixed");
				StringsKt.append(styles, "}", "table, td, th", "{");
				styles2.property("border", "1px solid rgb(200,200,200)");
				StringsKt.append(styles, "}", "td, th", "{");
				styles2.property("padding", "8px");
				styles2.property("word-break", "break-all");
				StringsKt.append(styles, "}", ".cell-left", "{");
				styles2.property("font-size", "0.9rem");
				styles2.property("text-align", "right");
				styles2.property("padding-right", "8px");
				StringsKt.append(styles, "}", ".cell-right", "{");
				styles2.property("font-size", "0.9rem");
				styles2.property("text-align", "right");
				styles2.property("padding-left", "8px");
				StringsKt.append(styles, "}", "ul", "{");
				styles2.property("padding-inline-start", "24px");
				styles2.property("margin-top", "12px");
				styles2.property("margin-bottom", "12px");
				StringsKt.append(styles, "}", "li", "{");
				styles2.property("font-size", "0.9rem");
				styles2.property("word-break", "break-all");
				styles2.property("padding-inline-end", "12px");
				String page = renderHtmlPage("System", styles.append("}").toString(),
					new BrowserTask(grantPermissions, denyPermissions, infos, this, (byte) 1));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -807062458: {
				if (!last.equals("package")) {
					return null;
				}
				// LinkedHashMap keeps insertion order, so the rows of the package table appear in
				// the order they are put below.
				LinkedHashMap metadata = new LinkedHashMap<>();
				PackageInfo packageInfo = CompatApi.getPackageInfoCompat(context.getPackageManager(), context.getPackageName());

				metadata.put("Package name", packageInfo.packageName);
				metadata.put("Version name", packageInfo.versionName);
				// getLongVersionCode gives the version code as one long that includes the major
				// part where the platform has one.
				metadata.put("Version code", String.valueOf(PackageInfoCompat.getLongVersionCode(packageInfo)));

				List names2 = emptyList;
				try {
					// A NullPointerException while converting splitNames leaves the empty list,
					// which prints as "[]".
					names2 = ArrayUtils.toObjectList(packageInfo.splitNames);
				} catch (NullPointerException ignored) {
				}
				metadata.put("Split names", names2.toString());
				long firstInstallTime = packageInfo.firstInstallTime;
				// Install and update times are epoch milliseconds converted to local date-time in
				// the device's default zone and printed with ISO_DATE_TIME; LocalDateTime carries
				// no offset, so none is printed.
				DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
				metadata.put("First install", formatter.format(LocalDateTime.ofInstant(
					Instant.ofEpochMilli(firstInstallTime), Clock.systemDefaultZone().getZone())));
				metadata.put("Last update", formatter.format(LocalDateTime.ofInstant(
					Instant.ofEpochMilli(packageInfo.lastUpdateTime), Clock.systemDefaultZone().getZone())));
				// Before API 30 only the installer name is read, and an IllegalArgumentException
				// from that lookup leaves the row null.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
					String installer = null;
					try {
						installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
					} catch (IllegalArgumentException ignored) {
					}
					metadata.put("Installer package", installer);
				} else {
					// From API 30 the install source gives initiating, originating and installing
					// packages; a NameNotFoundException leaves all three rows null.
					InstallSourceInfo installInfo = null;
					try {
						installInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
					} catch (PackageManager.NameNotFoundException ignored) {
					}
					metadata.put("Initiating package", installInfo != null ? installInfo.getInitiatingPackageName() : null);
					metadata.put("Originating package", installInfo != null ? installInfo.getOriginatingPackageName() : null);
					metadata.put("Installing package", installInfo != null ? installInfo.getInstallingPackageName() : null);
					int sdk = Build.VERSION.SDK_INT;
					// Update owner is read only from API 34 and package source only from API 33,
					// shown as its integer, so older devices lack those rows.
					if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
						metadata.put("Update owner package", installInfo != null ? installInfo.getUpdateOwnerPackageName() : null);
					}
					if (sdk >= Build.VERSION_CODES.TIRAMISU) {
						metadata.put("Package source", installInfo != null ? String.valueOf(installInfo.getPackageSource()) : null);
					}
				}

				// Each signature is turned into raw bytes, and each join below folds all
				// signatures into one string; an empty joined string is shown as N/A.
				Iterable signatures = PackageHelper.signatures(context.getPackageManager(), context.getPackageName());
				ArrayList signatureBytes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(signatures, 10));
				for (Object item : signatures) {
					Signature signature = (Signature) item;
					signatureBytes.add(signature.toByteArray());
				}

				String sha1 = CollectionUtils2.join(signatureBytes, null, null, null, new BrowserModuleInstaller((byte) 5), 31);
				metadata.put("SHA-1 signature", sha1.length() == 0 ? "N/A" : sha1);
				String sha256 = CollectionUtils2.join(signatureBytes, null, null, null, new BrowserModuleInstaller((byte) 6), 31);
				metadata.put("SHA-256 signature", sha256.length() != 0 ? sha256 : "N/A");

				AppContainer app = AppContainer.INSTANCE;
				// Initial, install and previous version codes come from the app preferences.
				metadata.put("Initial version", String.valueOf(app.getAppPrefs().getInitialVersionCode()));
				AppPrefs prefs = app.getAppPrefs();
				ComponentHolder2 installVersion = prefs.installVersionCode;
				// properties[2] and properties[3] are handed to the delegates' getValue and must
				// stay the entries for installVersionCode and previousVersionCode; reordering
				// AppPrefs.PROPERTIES would change what these rows read.
				KProperty[] properties = AppPrefs.PROPERTIES;
				metadata.put("Install version", String.valueOf(((Number) installVersion.getValue(prefs, properties[2])).longValue()));
				AppPrefs prefs2 = app.getAppPrefs();
				metadata.put("Previous version", String.valueOf(
					((Number) prefs2.previousVersionCode.getValue(prefs2, properties[3])).longValue()));

				// The profile verification future is read only if it has already completed, so the
				// page never waits on it; while it is still running, no compilation row is added.
				Future compilationInfoAsync = ProfileVerifier.getCompilationStatusAsync();
				ProfileVerifier.CompilationStatus compilationInfo;
				try {
					if (compilationInfoAsync.isDone()) {
						compilationInfo = (ProfileVerifier.CompilationStatus) compilationInfoAsync.get();
					} else {
						compilationInfo = null;
					}
				} catch (CancellationException ignored) {
					Timber.Forest.getClass();
					compilationInfo = null;
				} catch (InterruptedException ignored) {
					Timber.Forest.getClass();
					compilationInfo = null;
				} catch (Exception e) {
					// get() may throw ExecutionException without declaring it
					if (!(e instanceof ExecutionException)) {
						throw (RuntimeException) e; // the only checked ones, ExecutionException and InterruptedException, are handled here
					}
					Timber.Forest.getClass();
					compilationInfo = null;
				}
				// Known result codes become their names, for example 262144 becomes
				// ERROR_UNSUPPORTED_API_VERSION, and any other code is shown as its decimal
				// number.
				if (compilationInfo != null) {
					int resultCode = compilationInfo.getProfileInstallResultCode();
					String resultName = switch (resultCode) {
						case 0 -> "NO_PROFILE_INSTALLED";
						case 1 -> "COMPILED_WITH_PROFILE";
						case 2 -> "PROFILE_ENQUEUED_FOR_COMPILATION";
						case 3 -> "COMPILED_WITH_PROFILE_NON_MATCHING";
						case 65536 -> "ERROR_PACKAGE_NAME_DOES_NOT_EXIST";
						case 131072 -> "ERROR_CACHE_FILE_EXISTS_BUT_CANNOT_BE_READ";
						case 196608 -> "ERROR_CANT_WRITE_PROFILE_VERIFICATION_RESULT_CACHE_FILE";
						case 262144 -> "ERROR_UNSUPPORTED_API_VERSION";
						case 327680 -> "ERROR_NO_PROFILE_EMBEDDED";
						default -> String.valueOf(resultCode);
					};
					metadata.put("Compilation status", resultName);
				}

				StringBuilder styleCode2 = new StringBuilder();
				StyleBuilder styleBuilder2 = new StyleBuilder(styleCode2);
				styleCode2.append("body");
				styleCode2.append("{");
				styleBuilder2.property("margin-bottom", "5vh");
				StringsKt.append(styleCode2, "}", "p", "{");
				styleBuilder2.property("margin", "5%");
				styleBuilder2.property("font-size", "0.9rem");
				StringsKt.append(styleCode2, "}", "table", "{");
				styleBuilder2.property("border-collapse", "collapse");
				styleBuilder2.property("font-size", "0.8rem");
				styleBuilder2.property("margin", "5%");
				styleBuilder2.property("width", "90%");
				styleBuilder2.property("table-layout", "fixed");
				StringsKt.append(styleCode2, "}", "th", "{");
				styleBuilder2.property("font-weight", "bold");
				StringsKt.append(styleCode2, "}", "table, td, th", "{");
				styleBuilder2.property("border", "1px solid rgb(200,200,200)");
				StringsKt.append(styleCode2, "}", "td, th", "{");
				styleBuilder2.property("padding", "8px");
				styleBuilder2.property("word-break", "break-all");
				StringsKt.append(styleCode2, "}", ".cell-left", "{");
				styleBuilder2.property("width", "40%");
				String page = renderHtmlPage("Package", styleCode2.append("}").toString(),
					new KeyValueTableMapper(metadata, (byte) 0));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -361161128: {
				if (!last.equals("databases")) {
					return null;
				}
				// The databases page runs the query parameter against the database named by the
				// name parameter, opened read-only. It collects the column names, each row as
				// strings and the elapsed time for the form renderer. When either parameter is
				// missing or empty nothing runs, and the page shows the form with no results.
				String name3 = uri.getQueryParameter("name");
				String query = uri.getQueryParameter("query");
				Ref.ObjectRef kp2 = new Ref.ObjectRef();
				kp2.element = emptyList;
				ArrayList rows = new ArrayList<>();
				// The start mark is taken before the open, so the duration covers opening,
				// querying and reading every row.
				long startTime = ElapsedTimer.elapsedNanos();
				Ref.ObjectRef duration = new Ref.ObjectRef();
				if (name3 != null && name3.length() != 0 && query != null && query.length() != 0) {
					try {
						// isInDatabaseDir rejects a name whose canonical path lies outside the
						// app's database directory, for example one with "../" segments. It
						// reports this as the SQLiteException that a failed open would raise, so
						// it ends in the error row. Its getCanonicalFile can throw IOException,
						// which is not caught here and leaves openPage.
						File dbFile = context.getDatabasePath(name3);
						if (!isInDatabaseDir(dbFile)) {
							throw new SQLiteException("unable to open database file");
						}
						// Read-only mode makes writing statements fail with an SQLiteException
						// that shows as the error row; NO_LOCALIZED_COLLATORS skips setting up the
						// locale collator.
						SQLiteDatabase db = SQLiteDatabase.openDatabase(
							dbFile.getPath(), null,
							SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
						try {
							Cursor cursor = db.rawQuery(query, null);
							try {
								// Column names are fixed once, and every row then reads exactly
								// that many cells.
								kp2.element = ArrayUtils.toObjectList(cursor.getColumnNames());
								while (cursor.moveToNext()) {
									ArrayList rowData = new ArrayList<>();
									int columnCount = ((List) kp2.element).size();
									for (int index2 = 0; index2 < columnCount; index2++) {
										// NULL cells print as NULL and blobs only by size, so a
										// 16-byte blob shows [BLOB: 16 bytes]. Other types are
										// read through getString, with an empty string shown as
										// (empty).
										int type = cursor.getType(index2);
										String text;
										if (type != Cursor.FIELD_TYPE_NULL) {
											if (type != Cursor.FIELD_TYPE_BLOB) {
												text = cursor.getString(index2);
												if (text.length() == 0) {
													text = "(empty)";
												}
											} else {
												text = "[BLOB: " + cursor.getBlob(index2).length + " bytes]";
											}
										} else {
											text = "NULL";
										}
										rowData.add(text);
									}
									rows.add(rowData);
								}
							} catch (Throwable th) {
								// On any failure the cursor is closed with the pending throwable
								// attached and the throwable is rethrown; on success it is closed
								// below. The database uses the same pattern one level out, so the
								// cursor is closed before the database on both paths.
								CoroutineUtils.closeFinally(cursor, th);
								throw th;
							}
							cursor.close();
						} catch (Throwable th) {
							CoroutineUtils.closeFinally(db, th);
							throw th;
						}
						db.close();
						// duration is set only after a successful run; after an error, or when
						// nothing ran, it stays null.
						duration.element = new DurationUtils(TimeMarks.elapsedSince(startTime));
					} catch (SQLiteException e) {
						// An SQLiteException from the open, the query or the row reading turns the
						// header into a single (Error) column. It also replaces any rows already
						// read with one row holding the exception's description.
						kp2.element = Collections.singletonList("(Error)");
						rows.clear();
						rows.add(Collections.singletonList(QualifierResolver.describe(e)));
					}
				}

				StringBuilder styles3 = new StringBuilder();
				StyleBuilder styles4 = new StyleBuilder(styles3);
				styles3.append("body");
				styles3.append("{");
				styles4.property("margin-bottom", "5vh");
				StringsKt.append(styles3, "}", "form", "{");
				styles4.property("margin", "5%");
				StringsKt.append(styles3, "}", "table", "{");
				styles4.property("border-collapse", "collapse");
				styles4.property("font-size", "0.8rem");
				styles4.property("margin-left", "5%");
				styles4.property("margin-right", "5%");
				styles4.property("width", "90%");
				styles4.property("table-layout", "fixed");
				StringsKt.append(styles3, "}", "th", "{");
				styles4.property("font-weight", "bold");
				StringsKt.append(styles3, "}", "table, td, th", "{");
				styles4.property("border", "1px solid rgb(200,200,200)");
				StringsKt.append(styles3, "}", "td, th", "{");
				styles4.property("padding", "8px");
				styles4.property("word-break", "break-all");
				StringsKt.append(styles3, "}", "input, select, textarea", "{");
				styles4.property("width", "90%");
				styles4.property("margin-top", "5px");
				styles4.property("margin-bottom", "5px");
				StringsKt.append(styles3, "}", "p", "{");
				styles4.property("font-size", "0.9rem");
				styles4.property("margin-left", "5%");
				styles4.property("margin-right", "5%");
				String page = renderHtmlPage("Databases", styles3.append("}").toString(),
					new SearchFormRenderer(duration, this, name3, query, rows, kp2));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -309518737: {
				if (!last.equals("process")) {
					return null;
				}
				// Exit and start info come from the lifecycle tracker and may be absent; each
				// optional row below is added only when its value is known.
				ProcessLifecycleTracker infoCollector = (ProcessLifecycleTracker) processInfo;
				ProcessExitInfo processExitInfo = infoCollector.getLastExitInfo();
				ApplicationStartInfo2 startInfo = infoCollector.getStartInfo();
				String exitReason;
				Integer exitStatus;
				if (processExitInfo != null) {
					exitStatus = processExitInfo.status;
					exitReason = processExitInfo.reasonName();
				} else {
					exitReason = null;
					exitStatus = null;
				}
				String startReason;
				if (startInfo != null) {
					startReason = startInfo.getReasonName();
				} else {
					startReason = null;
				}
				String startComponent = null;
				if (startInfo != null) {
					// Component codes 1 to 5 map to names; any other value leaves startComponent
					// null, so that row is omitted.
					switch (startInfo.component) {
						case 1 -> startComponent = "ACTIVITY";
						case 2 -> startComponent = "BROADCAST";
						case 3 -> startComponent = "CONTENT_PROVIDER";
						case 4 -> startComponent = "SERVICE";
						case 5 -> startComponent = "OTHER";
					}
				}

				DetailMap processInfoMap = new DetailMap();
				processInfoMap.put("pid", String.valueOf(android.os.Process.myPid()));
				processInfoMap.put("uid", String.valueOf(android.os.Process.myUid()));
				if (exitStatus != null) {
					processInfoMap.put("exit status", String.valueOf(exitStatus));
				}
				if (exitReason != null) {
					processInfoMap.put("exit reason", exitReason);
				}
				if (startReason != null) {
					processInfoMap.put("start reason", startReason);
				}
				if (startComponent != null) {
					processInfoMap.put("start component", startComponent);
				}
				// pid and uid are always present; the built map is what the Info table shows.
				DetailMap detailMap = processInfoMap.build();
				List timeData = BundleUtil.newListBuilder();
				// App uptime leaves out deep sleep, as uptimeMillis does, while app elapsed
				// includes it; cpu elapsed is the CPU time the process has used. All three are
				// milliseconds, the unit writeProcessDetails formats.
				Long l8 = SystemClock.uptimeMillis() - android.os.Process.getStartUptimeMillis();
				timeData.add(new ValuePair("app uptime", l8));
				Long l92 = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
				timeData.add(new ValuePair("app elapsed", l92));
				Long l103 = android.os.Process.getElapsedCpuTime();
				timeData.add(new ValuePair("cpu elapsed", l103));
				List timeList = BundleUtil.buildList(timeData);

				// activeCount is an estimate; enumerate fills at most the array's length and
				// leaves unused slots null, which nonNullList drops, so threads started in between
				// may be missing.
				Thread[] threads = new Thread[Thread.activeCount()];
				Thread.enumerate(threads);
				ArrayList values11 = ArrayUtils.nonNullList(threads);

				StringBuilder styleCode4 = new StringBuilder();
				StyleBuilder styleBuilder4 = new StyleBuilder(styleCode4);
				styleCode4.append("body");
				styleCode4.append("{");
				styleBuilder4.property("margin-bottom", "5vh");
				StringsKt.append(styleCode4, "}", "h3", "{");
				styleBuilder4.property("margin-inline-start", "8px");
				styleBuilder4.property("margin-bottom", "12px");
				StringsKt.append(styleCode4, "}", "table", "{");
				styleBuilder4.property("margin-inline-start", "8px");
				styleBuilder4.property("border-collapse", "collapse");
				styleBuilder4.property("table-layout", "fixed");
				StringsKt.append(styleCode4, "}", "table, td, th", "{");
				styleBuilder4.property("border", "1px solid rgb(200,200,200)");
				StringsKt.append(styleCode4, "}", "td, th", "{");
				styleBuilder4.property("padding", "8px");
				styleBuilder4.property("word-break", "break-all");
				StringsKt.append(styleCode4, "}", ".cell-name", "{");
				styleBuilder4.property("font-size", "0.9rem");
				styleBuilder4.property("text-align", "right");
				styleBuilder4.property("padding-right", "8px");
				StringsKt.append(styleCode4, "}", ".cell-time", "{");
				styleBuilder4.property("font-size", "0.9rem");
				styleBuilder4.property("text-align", "right");
				styleBuilder4.property("padding-left", "8px");
				StringsKt.append(styleCode4, "}", ".thread", "{");
				styleBuilder4.property("font-size", "0.9rem");
				styleBuilder4.property("word-break", "break-all");
				styleBuilder4.property("padding-inline-start", "8px");
				styleBuilder4.property("padding-inline-end", "8px");
				styleBuilder4.property("margin-top", "4px");
				styleBuilder4.property("margin-bottom", "4px");
				String page = renderHtmlPage("Process", styleCode4.append("}").toString(),
					new MultiTask(values11, detailMap, timeList, (byte) 4));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case -81119180: {
				if (!last.equals("internal-log")) {
					return null;
				}
				// The time query parameter is passed on as given and may be null.
				String iso = uri.getQueryParameter("time");

				StringBuilder styleCode = new StringBuilder();
				StyleBuilder styleBuilder = new StyleBuilder(styleCode);
				styleCode.append("body");
				styleCode.append("{");
				styleBuilder.property("margin-bottom", "5vh");
				StringsKt.append(styleCode, "}", ".cell-time", "{");
				styleBuilder.property("width", "fit-content");
				styleBuilder.property("vertical-align", "top");
				styleBuilder.property("font-size", "0.8rem");
				styleBuilder.property("font-weight", "bold");
				styleBuilder.property("line-height", "1rem");
				styleBuilder.property("text-align", "right");
				StringsKt.append(styleCode, "}", ".cell-body", "{");
				styleBuilder.property("vertical-align", "top");
				styleBuilder.property("word-break", "break-all");
				styleBuilder.property("font-family", "monospace");
				styleBuilder.property("font-size", "0.8rem");
				styleBuilder.property("padding-left", "5px");
				styleBuilder.property("line-height", "1rem");
				String page = renderHtmlPage("Internal log", styleCode.append("}").toString(),
					new DispatchCallback(this, iso, (byte) 21));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case 351608024: {
				if (!last.equals("version")) {
					return null;
				}
				// Only the first signing certificate is hashed; with no signatures both digest
				// rows show N/A.
				Signature firstSignature = (Signature) CollectionUtils2.firstOrNull(
					PackageHelper.signatures(context.getPackageManager(), context.getPackageName()));
				byte[] certificate = firstSignature != null ? firstSignature.toByteArray() : null;

				PackageInfo webViewInfo = WebViewCompat.getCurrentWebViewPackage(context);
				ApplicationInfo applicationInfo = webViewInfo != null ? webViewInfo.applicationInfo : null;
				ValuePair[] pairArr10 = new ValuePair[9];
				// The application name and version here are fixed text in the code, not read from
				// the package.
				pairArr10[0] = new ValuePair("Application", "Berry Browser [release] 3.84.21.1");
				// Combines the WebView package's application label with its version name, or N/A
				// when there is no WebView package or it has no application info.
				pairArr10[1] = new ValuePair("WebView", (webViewInfo != null && applicationInfo != null)
					? new StringBuilder().append(context.getPackageManager().getApplicationLabel(applicationInfo))
						.append(" ").append(webViewInfo.versionName).toString()
					: "N/A");
				pairArr10[2] = new ValuePair("Platform", Build.FINGERPRINT);
				pairArr10[3] = new ValuePair("ABIs", ArrayUtils.joinObjects(Build.SUPPORTED_ABIS));
				pairArr10[4] = new ValuePair("User Agent", userAgentProvider.getUserAgent());
				// The certificate bytes are digested with the named algorithm, and the digest
				// bytes are joined with ":", each byte formatted by ActionDispatcher3.
				pairArr10[5] = new ValuePair("SHA-1", certificate != null
					? ArrayUtils.joinBytes(MessageDigest.getInstance("SHA-1").digest(certificate), ":", new ActionDispatcher3((byte) 19), 30)
					: "N/A");
				pairArr10[6] = new ValuePair("SHA-256", certificate != null
					? ArrayUtils.joinBytes(MessageDigest.getInstance("SHA-256").digest(certificate), ":", new ActionDispatcher3((byte) 19), 30)
					: "N/A");
				// An ID that is not set is shown as N/A.
				String str = AppUtils.installationId;
				pairArr10[7] = new ValuePair("Installation ID", str == null ? "N/A" : str);
				String str2 = AppUtils.appInstanceId;
				pairArr10[8] = new ValuePair("App instance ID", str2 == null ? "N/A" : str2);
				List entries = BundleUtil.listOfItems(pairArr10);

				StringBuilder styles6 = new StringBuilder();
				StyleBuilder styles7 = new StyleBuilder(styles6);
				styles6.append("body");
				styles6.append("{");
				styles7.property("margin-bottom", "5vh");
				StringsKt.append(styles6, "}", "table", "{");
				styles7.property("margin-left", "5vw");
				styles7.property("margin-right", "5vw");
				StringsKt.append(styles6, "}", ".cell-left", "{");
				styles7.property("max-width", "40vw");
				styles7.property("vertical-align", "top");
				styles7.property("word-break", "break-all");
				styles7.property("font-weight", "bold");
				styles7.property("text-align", "right");
				StringsKt.append(styles6, "}", ".cell-right", "{");
				styles7.property("max-width", "50vw");
				styles7.property("vertical-align", "top");
				styles7.property("word-break", "break-all");
				styles7.property("font-family", "monospace");
				styles7.property("font-size", "0.9rem");
				styles7.property("padding-left", "5px");
				StringsKt.append(styles6, "}", ".cell-left::after", "{");
				styles7.property("content", "':'");
				String page = renderHtmlPage("Version", styles6.append("}").toString(),
					new VersionInfoWriter(entries, (byte) 1));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case 1224424441: {
				if (!last.equals("webview")) {
					return null;
				}
				// When no WebView package is found, only the default user agent and the metadata
				// rows appear.
				LinkedHashMap webViewMetadata = new LinkedHashMap<>();
				PackageInfo webViewInfo2 = WebViewCompat.getCurrentWebViewPackage(context);
				if (webViewInfo2 != null) {
					webViewMetadata.put("Package name", webViewInfo2.packageName);
					webViewMetadata.put("Version name", webViewInfo2.versionName);
					webViewMetadata.put("Version code", String.valueOf(PackageInfoCompat.getLongVersionCode(webViewInfo2)));
					List names = emptyList;
					try {
						names = ArrayUtils.toObjectList(webViewInfo2.splitNames);
					} catch (NullPointerException ignored) {
					}
					webViewMetadata.put("Split names", names.toString());
					long firstInstallTime = webViewInfo2.firstInstallTime;
					DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
					webViewMetadata.put("First install", formatter.format(LocalDateTime.ofInstant(
						Instant.ofEpochMilli(firstInstallTime), Clock.systemDefaultZone().getZone())));
					webViewMetadata.put("Last update", formatter.format(LocalDateTime.ofInstant(
						Instant.ofEpochMilli(webViewInfo2.lastUpdateTime), Clock.systemDefaultZone().getZone())));
				}
				webViewMetadata.put("Default user agent", WebSettings.getDefaultUserAgent(context));
				// The user agent metadata comes from a static field and may be null, which leaves
				// out every metadata row.
				UserAgentMetadataInfo userAgentMetadata = MultiModeTaskHolder.userAgentMetadata;
				if (userAgentMetadata != null) {
					webViewMetadata.put("metadata.brandVersionList", CollectionUtils2.join(userAgentMetadata.brandVersionList,
						null, null, null, new BrowserModuleInstaller((byte) 7), 31));
					webViewMetadata.put("metadata.fullVersion", userAgentMetadata.fullVersion);
					webViewMetadata.put("metadata.platform", userAgentMetadata.platform);
					webViewMetadata.put("metadata.platformVersion", userAgentMetadata.platformVersion);
					webViewMetadata.put("metadata.architecture", userAgentMetadata.architecture);
					webViewMetadata.put("metadata.model", userAgentMetadata.model);
					webViewMetadata.put("metadata.mobile", String.valueOf(userAgentMetadata.mobile));
					webViewMetadata.put("metadata.bitness", String.valueOf(userAgentMetadata.bitness));
					webViewMetadata.put("metadata.wow64", String.valueOf(userAgentMetadata.wow64));
					// formFactors is listed only when that WebView feature is reported as
					// supported.
					if (FeatureFlags2.isSupported("USER_AGENT_METADATA_FORM_FACTORS")) {
						webViewMetadata.put("metadata.formFactors", CollectionUtils2.join(userAgentMetadata.formFactors,
							null, null, null, null, 63));
					}
				}

				StringBuilder styleCode = new StringBuilder();
				StyleBuilder styleBuilder = new StyleBuilder(styleCode);
				styleCode.append("body");
				styleCode.append("{");
				styleBuilder.property("margin-bottom", "5vh");
				StringsKt.append(styleCode, "}", "p", "{");
				styleBuilder.property("margin", "5%");
				styleBuilder.property("font-size", "0.9rem");
				StringsKt.append(styleCode, "}", "table", "{");
				styleBuilder.property("border-collapse", "collapse");
				styleBuilder.property("font-size", "0.8rem");
				styleBuilder.property("margin", "5%");
				styleBuilder.property("width", "90%");
				styleBuilder.property("table-layout", "fixed");
				StringsKt.append(styleCode, "}", "th", "{");
				styleBuilder.property("font-weight", "bold");
				StringsKt.append(styleCode, "}", "table, td, th", "{");
				styleBuilder.property("border", "1px solid rgb(200,200,200)");
				StringsKt.append(styleCode, "}", "td, th", "{");
				styleBuilder.property("padding", "8px");
				styleBuilder.property("word-break", "break-all");
				StringsKt.append(styleCode, "}", ".cell-left", "{");
				styleBuilder.property("width", "40%");
				String page = renderHtmlPage("WebView", styleCode.append("}").toString(),
					new KeyValueTableMapper(webViewMetadata, (byte) 1));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			case 1843485230: {
				if (!last.equals("network")) {
					return null;
				}
				Object connectivityService = context.getSystemService(ConnectivityManager.class);
				if (connectivityService == null) {
					ErrorUtils.fail("Required value was null.");
					return null;
				}
				ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
				// With no active network the value is null, and rows built from it read "null".
				Network activeNetwork = connectivityManager.getActiveNetwork();
				LinkedHashMap netInfo = new LinkedHashMap<>();
				netInfo.put("active network", String.valueOf(activeNetwork));
				netInfo.put("bound network", String.valueOf(connectivityManager.getBoundNetworkForProcess()));
				netInfo.put("default network active", String.valueOf(connectivityManager.isDefaultNetworkActive()));
				netInfo.put("active network metered", String.valueOf(connectivityManager.isActiveNetworkMetered()));
				int restrictBackgroundStatus = connectivityManager.getRestrictBackgroundStatus();
				// Status 1 shows DISABLED, 2 WHITELISTED and 3 ENABLED; any other value is shown
				// as its number.
				netInfo.put("restrict background status",
					(restrictBackgroundStatus != 1) ?
						(restrictBackgroundStatus != 2) ?
							(restrictBackgroundStatus != 3) ?
								String.valueOf(restrictBackgroundStatus) : "ENABLED"
							: "WHITELISTED" :
						"DISABLED");
				LinkProperties netProperties = connectivityManager.getLinkProperties(activeNetwork);
				NetworkCapabilities netCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
				TransportInfo transportInfo = null;
				// Transport info is read only from API 29 and only when capabilities exist;
				// otherwise null is passed to the writer.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					transportInfo = netCapabilities != null ? netCapabilities.getTransportInfo() : null;
				}
				ProxyInfo defaultProxy = connectivityManager.getDefaultProxy();

				StringBuilder styleCode3 = new StringBuilder();
				StyleBuilder styleBuilder3 = new StyleBuilder(styleCode3);
				styleCode3.append("body");
				styleCode3.append("{");
				styleBuilder3.property("margin-bottom", "5vh");
				StringsKt.append(styleCode3, "}", "h3", "{");
				styleBuilder3.property("margin-inline-start", "8px");
				styleBuilder3.property("margin-bottom", "12px");
				StringsKt.append(styleCode3, "}", "div", "{");
				styleBuilder3.property("margin-inline-start", "8px");
				styleBuilder3.property("margin-inline-end", "8px");
				styleBuilder3.property("font-size", "0.9rem");
				styleBuilder3.property("word-break", "break-all");
				String page = renderHtmlPage("Network", styleCode3.append("}").toString(),
					new NetworkInfoWriter(netInfo, netProperties, netCapabilities, transportInfo, defaultProxy));
				return new ByteArrayInputStream(page.getBytes(Charsets.UTF_8));
			}
			default:
				return null;
		}
	}

	/**
	 * True only for a path strictly inside the database directory after ".", ".." and symbolic
	 * links are resolved; the directory itself is rejected. The directory is taken as the parent
	 * of a placeholder database path, so it follows getDatabasePath. Path.startsWith compares
	 * whole name elements, so a sibling such as databases2 is not inside databases.
	 */
	private boolean isInDatabaseDir(File file) throws IOException {
		File base = context.getDatabasePath("x").getParentFile().getCanonicalFile();
		File target = file.getCanonicalFile();
		return !target.equals(base) && target.toPath().startsWith(base.toPath());
	}

	/**
	 * Reports the primary storage volume and the byte counts for this app's uid on the default
	 * storage. Volume facts go into a map and sizes into StorageSizes, and the body callback
	 * renders both.
	 */
	public final String buildStoragePage() throws IOException {
		Object storageService = context.getSystemService(StorageManager.class);
		if (storageService == null) {
			ErrorUtils.fail("Required value was null.");
			return null;
		}
		StorageManager storageManager = (StorageManager) storageService;
		StorageVolume primaryVolume = null;
		// From API 31 the volume whose storage UUID equals UUID_DEFAULT is preferred. When none
		// matches, or on older versions, the primary volume is requested instead, and a
		// NullPointerException there leaves no volume rows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			Iterator<StorageVolume> it = storageManager.getStorageVolumes().iterator();
			while (it.hasNext()) {
				StorageVolume next = it.next();
				if (Intrinsics.areEqual(next.getStorageUuid(), StorageManager.UUID_DEFAULT)) {
					primaryVolume = next;
					break;
				}
			}
		}
		if (primaryVolume == null) {
			try {
				primaryVolume = storageManager.getPrimaryStorageVolume();
			} catch (NullPointerException ignored) {
			}
		}
		// LinkedHashMap keeps the volume rows in the order they are added.
		Map volumeInfo = new LinkedHashMap<>();
		if (primaryVolume != null) {
			volumeInfo.put("description", primaryVolume.getDescription(context));
			volumeInfo.put("primary", String.valueOf(primaryVolume.isPrimary()));
			volumeInfo.put("emulated", String.valueOf(primaryVolume.isEmulated()));
			volumeInfo.put("removable", String.valueOf(primaryVolume.isRemovable()));
			volumeInfo.put("state", primaryVolume.getState());
			// The path row exists only from API 30, and a volume without a directory gets a null
			// path.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				File directory = primaryVolume.getDirectory();
				volumeInfo.put("path", directory != null ? directory.getPath() : null);
			}
		}
		Object statsService = context.getSystemService(StorageStatsManager.class);
		if (statsService == null) {
			ErrorUtils.fail("Required value was null.");
			return null;
		}
		StorageStatsManager storageStatsManager = (StorageStatsManager) statsService;
		StorageStats packageStats = null;
		try {
			// An IOException here leaves packageStats null, which drops every size row, including
			// device total and free bytes.
			packageStats = storageStatsManager.queryStatsForUid(StorageManager.UUID_DEFAULT, android.os.Process.myUid());
		} catch (IOException ignored) {
			Timber.Forest.getClass();
		}
		StorageSizes storageSizes = new StorageSizes();
		if (packageStats != null) {
			UUID uuid = StorageManager.UUID_DEFAULT;
			storageSizes.add(storageStatsManager.getTotalBytes(uuid), "total");
			storageSizes.add(storageStatsManager.getFreeBytes(uuid), "free");
			storageSizes.add(packageStats.getAppBytes(), "app");
			storageSizes.add(packageStats.getDataBytes(), "data");
			storageSizes.add(packageStats.getCacheBytes(), "cache");
			int sdk = Build.VERSION.SDK_INT;
			// External cache is read from API 31; the per-type app byte counts are read from API
			// 35, each index paired with the label written beside it.
			if (sdk >= Build.VERSION_CODES.S) {
				storageSizes.add(packageStats.getExternalCacheBytes(), "external cache");
			}
			if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
				storageSizes.add(packageStats.getAppBytesByDataType(0), "dexopt artifact");
				storageSizes.add(packageStats.getAppBytesByDataType(1), "reference profile");
				storageSizes.add(packageStats.getAppBytesByDataType(2), "current profile");
				storageSizes.add(packageStats.getAppBytesByDataType(3), "apk files");
				storageSizes.add(packageStats.getAppBytesByDataType(4), "dm files");
				storageSizes.add(packageStats.getAppBytesByDataType(5), "lib directory");
			}
		}
		StringBuilder styles = new StringBuilder();
		StyleBuilder styles2 = new StyleBuilder(styles);
		styles.append("body");
		styles.append("{");
		styles2.property("margin-bottom", "5vh");
		StringsKt.append(styles, "}", "h3", "{");
		styles2.property("margin-inline-start", "8px");
		styles2.property("margin-bottom", "12px");
		StringsKt.append(styles, "}", "table", "{");
		styles2.property("margin-inline-start", "8px");
		styles2.property("border-collapse", "collapse");
		styles2.property("table-layout", "fixed");
		StringsKt.append(styles, "}", "table, td, th", "{");
		styles2.property("border", "1px solid rgb(200,200,200)");
		StringsKt.append(styles, "}", "td, th", "{");
		styles2.property("padding", "8px");
		styles2.property("word-break", "break-all");
		StringsKt.append(styles, "}", ".cell-left", "{");
		styles2.property("font-size", "0.9rem");
		styles2.property("text-align", "right");
		styles2.property("padding-right", "8px");
		StringsKt.append(styles, "}", ".cell-right", "{");
		styles2.property("font-size", "0.9rem");
		styles2.property("text-align", "right");
		styles2.property("padding-left", "8px");
		return renderHtmlPage("Storage", styles.append("}").toString(),
			new MultiTask(volumeInfo, storageSizes.sizes, this, (byte) 5));
	}
}
