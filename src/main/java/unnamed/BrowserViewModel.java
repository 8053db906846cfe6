/*
 * Decides, for each WebView resource request, whether it loads normally, gets a local redirect
 * resource, or gets a generated block page or placeholder, and builds the script injected into
 * each page. interceptRequest derives resource types from the Accept and X-Requested-With headers,
 * passes pages whose domain tokens sit in seenTokens, then tries the per-domain rules in
 * exceptionRules and finally the token-indexed network rules held by engineState. serveScript
 * answers from a gzip cache keyed by the encoded host, or collects scriptlet ids, renders them and
 * stores the result. Both request paths ask isInjectable first, which reads the host lists that
 * allowHost and blockHost replace. start launches the background coroutines once, and every
 * outcome is logged through the report methods when the ad-blocking debug log is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.webkit.WebResourceResponse;

import androidx.activity.ComponentActivity;
import androidx.collection.IntList;
import androidx.collection.LruCache;
import androidx.collection.IntSet;
import androidx.collection.IntSetKt;
import androidx.collection.MutableIntList;
import androidx.collection.MutableIntSet;
import androidx.collection.MutableScatterSet;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.BUTTON;
import kotlinx.html.ButtonType;
import kotlinx.html.DIV;
import kotlinx.html.FORM;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.Gen_tag_groupsKt;
import kotlinx.html.H1;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.IMG;
import kotlinx.html.INPUT;
import kotlinx.html.LINK;
import kotlinx.html.META;
import kotlinx.html.P;
import kotlinx.html.SCRIPT;
import kotlinx.html.TagConsumer;
import kotlinx.html.attributes.Attribute;
import kotlinx.html.stream.StreamKt;
import okhttp3.Headers;

import timber.log.Timber;

public final class BrowserViewModel implements Notifier2, ResourceInterceptor {

    /**
     * Serves both as the Android Context for strings and assets and as the lifecycle owner: every
     * background launch in this class runs in its lifecycle scope.
     */
    public final ComponentActivity context;

    public final AssetLoader assetLoader;

    public final InjectionSources injections;

    public final DataSource dataSource;

    public final MimeTypeResolver mimeTypes;

    /**
     * Tried first by openLocalResponse for a redirect resource; a null stream from it makes that
     * method fall back to bundled assets chosen by file extension.
     */
    public final StoreHolder2 assetCache;

    public final Notifier logger;

    public final ConfigHolder configHolder;

    public final ConfigSource settings;

    public final SiteHolder siteHolder;

    public final StateStore stateStore;

    /**
     * Holds isInjectable answers from the customMatchers scan, keyed by the URL's hashCode. With
     * androidx LruCache's default size of one per entry, it keeps at most 1024 answers and evicts
     * the least recently used one beyond that.
     */
    public final LruCache decisionCache;

    public final MutableSharedFlow flowSignal;

    /**
     * The same resolver object as mimeTypes; interceptRequest uses it to guess a MIME type from
     * the URL's extension when the Accept header gives no usable type.
     */
    public final MimeTypeResolver ruleHolder;

    public final Channel bufferChannel;

    /**
     * Starts as CoroutineUtils.emptyState(), and within this class it is replaced only through
     * setEngine. interceptRequest reads its hostCounts selection, its bad token hashes and its
     * redirects; serveScript reads its options; getRuleDescription reads listIdByIndex.
     */
    public FilterEngineState engineState;

    /**
     * Filter-list records (FilterListEntity) that getRuleDescription searches by id to name the
     * list a matched rule came from; starts empty, so until it is replaced every id falls back to
     * the unknown-list text.
     */
    public Object reportList;

    public Object reportSink;

    /**
     * Per-domain rules whose rules list interceptRequest walks before the network rules; with an
     * empty list that whole phase is skipped and the decision stays NoMatch.
     */
    public UserAgentRules exceptionRules;

    /**
     * Hosts added by blockHost; each call replaces the list with a new one. isInjectable checks
     * this list right after allowedHosts and returns true on a hit, before the cache and matchers.
     */
    public Object blockedHosts;

    /**
     * Hosts added by allowHost; isInjectable returns false for them before any other check, which
     * passes their page loads and empties their injected script.
     */
    public Object allowedHosts;

    /**
     * ElementNode3 entries whose pattern isInjectable matches against the whole URL; any match
     * makes the URL not injectable, and that answer is cached.
     */
    public Object customMatchers;

    public final MutableStateFlow enabledFlow;

    /**
     * Two token sets consulted only for main-frame requests: a page-domain token found in
     * secondary lets one load through and is then removed, while a token in primary lets every
     * such load through.
     */
    public final BatchStatement seenTokens;

    public CapacityHint ruleSet;

    public MutableIntSet filterCache;

    /**
     * Guards start so its launches happen once; it is set before any launch.
     */
    public boolean started;

    /**
     * Read once from the ad-block preference when the view model is built. When false,
     * interceptRequest lets every request load and serveScript returns empty scripts.
     */
    public boolean enabled;

    public long timestamp;

    /**
     * Only stores collaborators and seeds every list, set and flow with an empty starting value;
     * no background work runs until start is called.
     */
    public BrowserViewModel(
            ComponentActivity context,
            AssetLoader assetLoader,
            InjectionSources injections,
            DataSource dataSource,
            ConfigHolder holder,
            ConfigSource settings,
            SiteHolder siteHolder,
            StateStore siteStore,
            MimeTypeResolver mimeTypeHolder,
            StoreHolder2 assetCache,
            Notifier notifier) {
        this.context = context;
        this.assetLoader = assetLoader;
        this.injections = injections;
        this.dataSource = dataSource;
        this.configHolder = holder;
        this.settings = settings;
        this.siteHolder = siteHolder;
        this.stateStore = siteStore;
        this.mimeTypes = mimeTypeHolder;
        this.assetCache = assetCache;
        this.logger = notifier;
        seenTokens = new BatchStatement(19);
        // Caps the cached isInjectable answers at 1024 entries.
        decisionCache = new LruCache(1024);
        // Capacity 0 gives a rendezvous channel: a send suspends until a receiver takes the
        // element.
        bufferChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // No replay and no extra buffer: an emit with no subscribers returns at once, and with
        // subscribers it suspends until each of them has received the value.
        flowSignal = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        ruleHolder = mimeTypeHolder;
        engineState = CoroutineUtils.emptyState();
        // Kotlin's emptyList is read-only, so these fields must be reassigned with new lists (as
        // allowHost and blockHost do) rather than added to; sharing the one instance is harmless
        // for that reason.
        List empty = CollectionsKt.emptyList();
        reportList = empty;
        reportSink = empty;
        // An empty rule list here makes interceptRequest skip the per-domain phase until other
        // code replaces exceptionRules.
        exceptionRules = new UserAgentRules(0, empty);
        blockedHosts = empty;
        allowedHosts = empty;
        customMatchers = empty;
        enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        AdBlockSettings tracker = AppContainer.INSTANCE.getAdBlockSettings();
        // The preference is read only here, so a later change of the setting reaches this object
        // only if other code writes the enabled field.
        enabled = (Boolean) tracker.adBlockEnabled.getPreferenceValue(tracker, AdBlockSettings.$$delegatedProperties[0]);
    }

    /** The activity the engine runs in (the Kotlin steps' name for context). */
    public final ComponentActivity getActivity() {
        return context;
    }

    /**
     * Whether the filter lists have been loaded once: the flag that starts FALSE and that only the Kotlin load step
     * (CoroutineBlock kind 0) sets; the start waiter waits for it as loaded.
     */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Boolean> getInitialized() {
        return (MutableStateFlow<Boolean>) enabledFlow;
    }

    public final MutableStateFlow<Boolean> getLoaded() {
        // Second name for the same flow; both getters return the identical object.
        return getInitialized();
    }

    /** The filter engine state under the name the Kotlin reload step (restoreTabs) reads and replaces. */
    public final FilterEngineState getEngine() {
        return engineState;
    }

    public final void setEngine(FilterEngineState engine) {
        engineState = engine;
        // The same load's cosmetic index, which the page stylesheet (TabWebViewClient) reads through filters.
        filters = cosmeticFilters(engine.cosmetic);
    }

    /** The cosmetic-style and script-injection stores, under the name the Kotlin reload step reads. */
    public final InjectionSources getCache() {
        return injections;
    }

    /** The message sink the Kotlin steps log "[ad]" lines to (DebugLog), under the name they read. */
    public final Notifier getTag() {
        return logger;
    }

    /**
     * Launches the engine's background coroutines on the IO dispatcher in the activity's lifecycle
     * scope, so all of them are cancelled when that lifecycle is destroyed. Request handling does
     * not wait for them; until they replace the fields, the lists stay empty.
     */
    public final void start() {
        // A second call returns at once, so the coroutines below never run twice for this object.
        if (started) {
            return;
        }
        started = true;
        // Taken before the launches; since launch returns without waiting, the logged time covers
        // only starting the tasks, not their work.
        long start = ElapsedTimer.elapsedNanos();
        Ref.BooleanRef flagA = new Ref.BooleanRef();
        Ref.BooleanRef flagB = new Ref.BooleanRef();
        // One rendezvous channel, two mutexes and two flags link the tasks below:
        // BrowserTaskLambda3 gets the channel with lockB, and both stream tasks share the channel
        // and lockA.
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        Mutex lockA = MutexKt.Mutex(false);
        Mutex lockB = MutexKt.Mutex(false);

        ComponentActivity owner = context;
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineDispatcher ioName = Dispatchers.getIO();
        // Kind 3 selects the branch this BrowserTaskLambda3 runs.
        BrowserTaskLambda3 task = new BrowserTaskLambda3(channel, this, lockB, null, 3);
        CoroutineLaunchers.launch(scope, ioName, null, task, 2);

        Channel channelOut = channel;
        Mutex lockIn = lockA;
        // streamA and streamB receive the same two flags in swapped order, so each one's first
        // flag is the other's second; kinds 0 and 1 select their branch.
        StreamStartCoroutine streamA = new StreamStartCoroutine(this, lockIn, flagA, flagB, channelOut, null, 0);
        Mutex lockOut = lockIn;
        Ref.BooleanRef sharedFlag = flagA;
        Ref.BooleanRef otherFlag = flagB;
        Channel inChannel = channelOut;
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, streamA, 2);

        StreamStartCoroutine streamB = new StreamStartCoroutine(this, lockOut, otherFlag, sharedFlag, inChannel, null, 1);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, streamB, 2);

        // Five FlowRunner branches are started here, kinds 0, 1, 2, 4 and 5, each given only this
        // view model.
        FlowRunner flow0 = new FlowRunner(this, null, 0);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, flow0, 2);

        FlowRunner flow1 = new FlowRunner(this, null, 1);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, flow1, 2);

        FlowRunner flow2 = new FlowRunner(this, null, 2);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, flow2, 2);

        FlowRunner flow3 = new FlowRunner(this, null, 4);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, flow3, 2);

        FlowRunner flow4 = new FlowRunner(this, null, 5);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, flow4, 2);

        // StateRunner runs its kind 2 branch with this view model.
        StateRunner state = new StateRunner(this, null, 2);
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(owner), ioName, null, state, 2);

        // Logs the launch time in whole milliseconds, e.g. "[ad] Ad blocker activated (3ms)", only
        // while the ad-blocking debug log is on.
        if (AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()) {
            Notifier.sendMessage(logger, DialogUtils.concat(
                    "[ad] Ad blocker activated (",
                    DurationUtils.toMillis(TimeMarks.elapsedSince(start)),
                    "ms)"));
        }
    }

    /**
     * Returns null to let the WebView load the request itself, or a response that replaces it: a
     * redirect resource from openLocalResponse, or the block page or placeholder from
     * buildBlockPage. The phases run in order: disabled check, seenTokens pass, injectability,
     * per-domain rules, then network rules; the first phase that decides returns.
     */
    public final WebResourceResponse interceptRequest(RequestInfo reqInfo) throws IOException {
        String url = reqInfo.url;
        MimeTypeResolver holder = ruleHolder;

        // Build the header list, dropping names or values that are not valid in HTTP.
        ArrayList headerValues = new ArrayList(20);
        for (Map.Entry entry : (Set<Map.Entry>) reqInfo.headers.entrySet()) {
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();
            Checks.checkNotNullParameter(name, "name");
            Checks.checkNotNullParameter(value, "value");
            try {
                // Headers.of throws IllegalArgumentException for a name or value containing
                // characters HTTP forbids; such a pair is logged at info level and left out, so
                // one malformed header cannot fail the whole request.
                Headers.Companion.of(name, value);
                headerValues.add(name);
                // Values are trimmed before being kept; the list alternates name, value, name,
                // value, as the vararg Headers.of below expects.
                headerValues.add(StringUtils.trim(value).toString());
            } catch (IllegalArgumentException e) {
                Timber.Forest.i(e);
            }
        }
        // OkHttp Headers look names up case-insensitively, so an "accept" header from the WebView
        // still matches here.
        Headers headers = Headers.Companion.of((String[]) headerValues.toArray(new String[0]));
        String acceptHeader = headers.get("Accept");

        // Accepted MIME types in header order, lowercased, without parameters, and with wildcards
        // dropped.
        List acceptedTypes = new ArrayList();
        Sequence acceptParts;
        if (acceptHeader != null) {
            acceptParts = StringsKt.splitToSequence(acceptHeader, new char[] {
                    ','
            }, false, 0);
        } else {
            acceptParts = null;
        }
        Iterator split = (acceptParts == null ? SequencesKt.emptySequence() : acceptParts).iterator();

        while (split.hasNext()) {
            String entry = (String) split.next();
            if (Checks.areEqual(entry, "*/*")) {
                continue;
            }

            // An entry that begins with ";q=" ends the scan, and any entries after it are ignored.
            if (StringUtils.startsWith(entry, ";q=", false)) {
                break;
            }

            // substringBefore with the entry itself as fallback keeps an entry that has no ';'
            // whole.
            String normalizedEntry = StringUtils.trim(StringsKt.substringBefore(entry, ';', entry)).toString();
            String normalizedLower = normalizedEntry.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(normalizedLower, "toLowerCase(...)");
            if (Checks.areEqual(normalizedLower, "*/*")) {
                continue;
            }
            acceptedTypes.add(normalizedLower);
        }

        // With no usable Accept type the URL decides: the resolver's type for its extension is
        // used, and if it knows none the list stays empty and the request gets no resource type
        // and no MIME type.
        if (acceptedTypes.isEmpty()) {
            MimeTypeResolver mimeSource = holder;
            String inferredType = ((MimeTypeResolver) mimeSource).getMimeTypeFromUrl(url);
            if (inferredType != null) {
                acceptedTypes.add(inferredType);
            }
        }

        // Each accepted type adds at most one resource type; repeats collapse when the list
        // becomes a set in the WebRequest below.
        List resourceTypes = new ArrayList();

        for (Object entryObj : acceptedTypes) {
            String type = (String) entryObj;
            // Document types and wildcards map to null and add nothing; any other type that is not
            // image, audio, video or font becomes OTHER, e.g. "application/json" gives OTHER.
            ResourceType resolved = switch (type) {
                case "text/css" -> ResourceType.STYLE_SHEET;
                case "application/javascript" -> ResourceType.SCRIPT;
                case "text/javascript" -> ResourceType.SCRIPT;
                case "application/xml", "application/xhtml+xml", "text/html", "*/*", "" -> null;
                default -> {
                    if (StringsKt.startsWith(type, "image/", false)) {
                        yield ResourceType.IMAGE;
                    }

                    yield StringsKt.startsWith(type, "video/", false)
                            || StringsKt.startsWith(type, "audio/", false)
                                    ? ResourceType.MEDIA
                                    : StringsKt.startsWith(type, "font/", false)
                                            ? ResourceType.FONT
                                            : ResourceType.OTHER;
                }
            };
            if (resolved != null) {
                resourceTypes.add(resolved);
            }
        }

        // The last accepted type becomes the request's MIME type; buildBlockPage later uses it to
        // pick an image placeholder for subresources.
        String contentType = (String) CollectionsKt.lastOrNull(acceptedTypes);
        // HTML requested outside the main frame counts as an embedded document.
        if (Checks.areEqual(contentType, "text/html") && !reqInfo.mainFrame) {
            resourceTypes.add(ResourceType.SUB_DOCUMENT);
        }

        if (Checks.areEqual(headers.get("X-Requested-With"), "XMLHttpRequest")) {
            resourceTypes.add(ResourceType.XML_HTTP_REQUEST);
        }

        // The popup flag only counts for main-frame requests; a subframe marked as a popup is
        // passed false.
        WebRequest webRequest = new WebRequest(
                reqInfo.timeMark,
                reqInfo.method,
                url,
                reqInfo.pageUrl,
                contentType,
                CollectionsKt.toSet(resourceTypes),
                reqInfo.mainFrame,
                reqInfo.mainFrame && reqInfo.popup);

        // With blocking off, every request loads normally but is still logged as unmatched.
        if (!enabled) {
            reportNoMatch(webRequest);
            return null;
        }

        BatchStatement batch = seenTokens;
        MutableScatterSet primary = batch.primary;
        MutableScatterSet secondary = batch.secondary;

        // Only main-frame loads are checked, and only when either token set has entries, so the
        // domain normalization is skipped when both are empty.
        if (reqInfo.mainFrame
                && (!secondary.isEmpty() || !primary.isEmpty())) {
            Iterator iterator = DomainNormalizer.normalize((String) webRequest.lazyPageDomain
                    .getValue())
                    .iterator();
            while (iterator.hasNext()) {
                String token = (String) iterator.next();
                // secondary entries are consumed: the first main-frame load of a matching domain
                // passes, and the next one goes through filtering again.
                if (secondary.contains(token)) {
                    secondary.remove(token);
                    reportNoMatch(webRequest);
                    return null;
                }

                // primary entries are kept, so every main-frame load of that domain passes until
                // other code removes the token.
                if (primary.contains(token)) {
                    reportNoMatch(webRequest);
                    return null;
                }
            }
        }

        // For the main frame the request's own URL decides, and for subresources the page URL
        // decides, so every subresource of an allowed page loads unfiltered.
        if (webRequest.mainFrame) {
            // A non-injectable main frame loads normally; it is logged in positive style here
            // rather than through reportNoMatch.
            if (!isInjectable(url)) {
                if (AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()) {
                    String resourceTypeName = webRequest.getResourceTypeName();
                    long durationMs = DurationUtils.toMillis(TimeMarks.elapsedSince(webRequest.timeMark));
                    // URLs are cut to their first 2048 characters for the log entry.
                    String trimmedUrl = StringUtils.take(
                            2048,
                            url);
                    String trimmedPageUrl = StringUtils.take(
                            2048,
                            reqInfo.pageUrl);
                    RequestLineStyle positiveStyle = RequestLineStyle.POSITIVE;
                    String message = context.getString(2131886257);
                    RequestLogEntity logEntity = new RequestLogEntity(
                            RequestType.REQUEST,
                            resourceTypeName,
                            durationMs,
                            trimmedUrl,
                            null,
                            positiveStyle,
                            RequestLineStyle.DEFAULT,
                            trimmedPageUrl,
                            message);
                    CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LogEntryTask(this, logEntity, null, 3), 2);
                }

                return null;
            }
        } else if (!isInjectable(reqInfo.pageUrl)) {
            reportNoMatch(webRequest);
            return null;
        }

        // Domain rules are tried for each page host and each request host. A rule applies when its
        // domain equals the page host, ignoring case. Within a rule the exceptions are tested first,
        // then the allowed list, then the blocked list, and the first hit decides.
        FilterDecision decision = NoMatch.INSTANCE;
        // The loops below compare each rule's domain with the values from lazyRequestHost, and the
        // rule's exception, allowed and blocked lists with the values from lazyIsThirdParty, all
        // ignoring case. The labelled break ends all three loops at the first hit.
        List exceptionRuleList = exceptionRules.rules;
        if (!exceptionRuleList.isEmpty()) {
            exceptionLoop: for (Object hostObj : (List) webRequest.lazyRequestHost
                    .getValue()) {
                String host = (String) hostObj;

                for (Object urlObj : (List) webRequest.lazyIsThirdParty
                        .getValue()) {
                    String trimmedHost = (String) urlObj;

                    for (Object ruleObj : exceptionRuleList) {
                        DomainRuleEntity rule = (DomainRuleEntity) ruleObj;
                        if (StringsKt.equals(rule.getDomain(), host, true)) {
                            // An exception hit ends the search with decision still NoMatch, so the
                            // request continues to the network rules.
                            Iterable denied = (Iterable) rule.exceptions;
                            // The Collection isEmpty test only skips empty lists; an Iterable that
                            // is not a Collection is always iterated.
                            if (!(denied instanceof Collection)
                                    || !((Collection) denied).isEmpty()) {

                                for (Object deniedObj : denied) {
                                    if (StringsKt.equals((String) deniedObj, trimmedHost, true)) {
                                        break exceptionLoop;
                                    }
                                }
                            }

                            Iterable allowed = (Iterable) rule.allowed;
                            if (!(allowed instanceof Collection)
                                    || !((Collection) allowed).isEmpty()) {

                                for (Object allowObj : allowed) {
                                    if (StringsKt.equals((String) allowObj, trimmedHost, true)) {
                                        // AllowDecision keeps the rule so the log line can show
                                        // the rule's domain.
                                        decision = new AllowDecision(rule);
                                        break exceptionLoop;
                                    }
                                }
                            }

                            Iterable blocked = (Iterable) rule.blocked;
                            // An empty blocked list moves on to the next rule; a rule decides only
                            // when one of its lists names the value being compared.
                            if (blocked instanceof Collection
                                    && ((Collection) blocked).isEmpty()) {
                                continue;
                            }

                            for (Object blockObj : blocked) {
                                if (StringsKt.equals((String) blockObj, trimmedHost, true)) {
                                    decision = new Block(rule);
                                    break exceptionLoop;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any per-domain decision skips the network rules entirely.
        if (!(decision instanceof NoMatch)) {
            if (decision instanceof AllowDecision) {
                AllowDecision allowDecision = (AllowDecision) decision;
                reportFilterMatch(webRequest, allowDecision);
                return null;
            } else if (decision instanceof Block) {
                Block block = (Block) decision;
                reportFilterMatch(webRequest, block);
                // A blocked request that has a redirect resource is answered with that resource
                // instead of the block page.
                String responseFile = engineState.redirects.lookupResponse(webRequest);
                if (responseFile != null) {
                    return openLocalResponse(responseFile);
                }

                // Per-domain blocks name a fixed string resource as the block source rather than a
                // filter list.
                String source = context.getString(2131886418);
                Checks.checkNotNullExpressionValue(source, "getString(...)");
                return buildBlockPage(webRequest, source);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        // Network rules come from the hostCounts selection: its index maps token hashes to rule
        // positions, and rules turns positions into FilterRule objects.
        FilterEngineState state = engineState;
        IndexedSelection networkFilters = state.hostCounts;
        MutableIntSet badTokenHashes = state.loadedBadTokenHashes;
        IndexedSelection selection = networkFilters;
        NetworkRuleIndexSet index = (NetworkRuleIndexSet) selection.indexSet;
        UserAgentRules rules = selection.list;

        Checks.checkNotNullParameter(badTokenHashes, "badTokenHashes");
        // Hash every run of URL-safe characters; one-character runs are skipped except at the end.
        MutableIntSet tokenHashes = new MutableIntSet();
        int lastIndex = StringUtils.lastIndex(url);
        int start = -1;

        for (int i = 0; i <= lastIndex; i++) {
            char ch = url.charAt(i);
            // Token characters are %, -, _, ASCII letters and digits; '{', '[' and ':' are the
            // characters right after z, Z and 9, so each pair of tests is a range check.
            if (ch != '%'
                    && ch != '-'
                    && ch != '_'
                    && ('a' > ch || ch >= '{')
                    && ('A' > ch || ch >= '[')
                    && ('0' > ch || ch >= ':')) {
                // A separator ends the open run, which is hashed only when it spans at least 2
                // characters, i.e. i - start >= 2.
                if (start >= 0 && i - start >= 2) {
                    if (start < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    if (start > i) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    int hash = 0;
                    for (int j = start; j < i; j++) {
                        hash = hash * 31 + url.charAt(j);
                    }

                    // Hashes listed in badTokenHashes are dropped, so those tokens never select
                    // any rule bucket.
                    if (!badTokenHashes.contains(hash)) {
                        tokenHashes.add(hash);
                    }
                }

                start = -1;
            } else {
                // At the last character the run is closed at url.length(); start is set only after
                // this check, so when start >= 0 the run already has at least 2 characters.
                if (i == lastIndex) {
                    if (start >= 0 && i - start >= 1) {
                        int endExclusive = url.length();
                        if (start < 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        if (start > endExclusive) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        int hash = 0;
                        for (int j = start; j < endExclusive; j++) {
                            hash = hash * 31 + url.charAt(j);
                        }

                        if (!badTokenHashes.contains(hash)) {
                            tokenHashes.add(hash);
                        }
                    }

                    // The scan ends at the last character whether or not a run was hashed there.
                    break;
                }

                // start marks the first token character of the open run; -1 means no run is open.
                if (start < 0) {
                    start = i;
                }
            }
        }

        // Priority block rules win over exceptions, exceptions win over ordinary block rules.
        // The token loops walk the occupied slots of the hash set's control words.
        Object defaultMatch;
        // Order: important rules by token, then important rules without a token, exceptions by
        // token, exceptions without a token, ordinary rules by token, ordinary rules without a
        // token. The first matching rule leaves the labelled block with its entry.
        lookup: {
            // tokenHashes is an androidx MutableIntSet: elements holds the values, and metadata
            // holds one control byte per slot, eight slots packed into each long.
            int[] hashVals = tokenHashes.elements;
            long[] hashCtrl = tokenHashes.metadata;
            // lastGroup is metadata.length - 2; a negative value skips the token scan.
            int lastGroup = hashCtrl.length - 2;
            if (lastGroup >= 0) {
                int i = 0;

                while (true) {
                    long word = hashCtrl[i];
                    // True when at least one slot in the word is full; a word whose bytes are all
                    // empty or deleted is skipped.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // lanes is 8 for each group before lastGroup and 7 for lastGroup: ~(i -
                        // lastGroup) is negative only when i equals lastGroup, and >>> 31 turns
                        // that sign into 1.
                        int lanes = 8 - (~(i - lastGroup) >>> 31);

                        for (int j = 0; j < lanes; j++) {
                            // A control byte below 128 marks a full slot; word >>= 8 brings the
                            // next slot's byte into the low 8 bits.
                            if ((word & 0xffL) < 128L) {
                                // Slot j of group i is element (i << 3) + j, e.g. group 2, lane 5
                                // is element 21.
                                int token = hashVals[(i << 3) + j];
                                // importantRuleTokenHashes maps a token hash to a list of rule
                                // positions; rulesFor turns that list into FilterRule objects,
                                // which are tested in order.
                                Iterator cached = rules.rulesFor((MutableIntList) index.importantRuleTokenHashes.get(token)).iterator();
                                while (cached.hasNext()) {
                                    FilterRule rule = (FilterRule) cached.next();
                                    if (rule.matches(webRequest)) {
                                        // cachedTimestamp becomes the entry's index; its high 32
                                        // bits are the filter-list position used to name the list
                                        // in the log and on the block page.
                                        defaultMatch = new BlockEntry(rule, rule.cachedTimestamp);
                                        break lookup;
                                    }
                                }
                            }

                            word >>= 8;
                        }

                        // A group with fewer than 8 lanes is the last one, so the scan stops after
                        // it.
                        if (lanes != 8) {
                            break;
                        }
                    }

                    if (i == lastGroup) {
                        break;
                    }

                    i++;
                }
            }

            // Important rules without a token are tried on every request once no tokened important
            // rule matched.
            Iterator priorityGeneric = rules.rulesFor(index.noTokenImportantRuleIndices).iterator();
            while (priorityGeneric.hasNext()) {
                FilterRule rule = (FilterRule) priorityGeneric.next();
                if (rule.matches(webRequest)) {
                    defaultMatch = new BlockEntry(rule, rule.cachedTimestamp);
                    break lookup;
                }
            }

            hashVals = tokenHashes.elements;
            hashCtrl = tokenHashes.metadata;
            lastGroup = hashCtrl.length - 2;
            if (lastGroup >= 0) {
                int i = 0;
                while (true) {
                    long word = hashCtrl[i];

                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int lanes = 8 - (~(i - lastGroup) >>> 31);

                        for (int j = 0; j < lanes; j++) {
                            if ((word & 0xffL) < 128L) {
                                int token = hashVals[(i << 3) + j];
                                // Exception rules by token: a match lets the request load, even if
                                // an ordinary block rule would also match.
                                Iterator cached = rules.rulesFor((MutableIntList) index.exceptionRuleTokenHashes.get(token)).iterator();
                                while (cached.hasNext()) {
                                    FilterRule rule = (FilterRule) cached.next();
                                    if (rule.matches(webRequest)) {
                                        defaultMatch = new AllowEntry(rule, rule.cachedTimestamp);
                                        break lookup;
                                    }
                                }
                            }

                            word >>= 8;
                        }

                        if (lanes != 8) {
                            break;
                        }
                    }

                    if (i == lastGroup) {
                        break;
                    }

                    i++;
                }
            }

            Iterator exceptionGeneric = rules.rulesFor(index.noTokenExceptionRuleIndices).iterator();
            while (exceptionGeneric.hasNext()) {
                FilterRule rule = (FilterRule) exceptionGeneric.next();
                if (rule.matches(webRequest)) {
                    defaultMatch = new AllowEntry(rule, rule.cachedTimestamp);
                    break lookup;
                }
            }

            hashVals = tokenHashes.elements;
            hashCtrl = tokenHashes.metadata;
            lastGroup = hashCtrl.length - 2;
            if (lastGroup >= 0) {
                int i = 0;

                while (true) {
                    long word = hashCtrl[i];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int lanes = 8 - (~(i - lastGroup) >>> 31);

                        for (int j = 0; j < lanes; j++) {
                            if ((word & 0xffL) < 128L) {
                                int token = hashVals[(i << 3) + j];
                                // Ordinary block rules by token, reached only when no important
                                // rule and no exception matched.
                                Iterator cached = rules.rulesFor((MutableIntList) index.ruleTokenHashes.get(token)).iterator();
                                while (cached.hasNext()) {
                                    FilterRule rule = (FilterRule) cached.next();
                                    if (rule.matches(webRequest)) {
                                        defaultMatch = new BlockEntry(rule, rule.cachedTimestamp);
                                        break lookup;
                                    }
                                }
                            }

                            word >>= 8;
                        }

                        if (lanes != 8) {
                            break;
                        }
                    }

                    if (i == lastGroup) {
                        break;
                    }

                    i++;
                }
            }

            Iterator generic = rules.rulesFor(index.noTokenRuleIndices).iterator();
            while (generic.hasNext()) {
                FilterRule rule = (FilterRule) generic.next();
                if (rule.matches(webRequest)) {
                    defaultMatch = new BlockEntry(rule, rule.cachedTimestamp);
                    break lookup;
                }
            }

            // No rule in any of the six groups matched.
            defaultMatch = NoRuleMatch.INSTANCE;
        }

        // Unmatched requests load normally.
        if (defaultMatch instanceof NoRuleMatch) {
            reportNoMatch(webRequest);
            return null;
        }
        if (!(defaultMatch instanceof AllowEntry)) {
            if (defaultMatch instanceof BlockEntry) {
                BlockEntry blockEntry = (BlockEntry) defaultMatch;
                long index2 = blockEntry.index;
                reportRuleMatch(webRequest, blockEntry.rule, index2);
                String fileName = engineState.redirects.lookupResponse(webRequest);
                if (fileName != null) {
                    return openLocalResponse(fileName);
                }

                // The high 32 bits of the entry index select the filter list, e.g. index
                // 0x0000000300000007 gives list position 3.
                int i = (int) (index2 >> 32);
                return buildBlockPage(webRequest, getRuleDescription(i));
            }
            throw new NoWhenBranchMatchedException();
        }

        // An exception match lets the request load, and it is logged with the rule that allowed
        // it.
        AllowEntry allowEntry = (AllowEntry) defaultMatch;
        reportRuleMatch(webRequest, allowEntry.rule, allowEntry.index);
        return null;
    }

    /**
     * Adds the URL's host, without a trailing dot, to allowedHosts, so isInjectable returns false
     * for it from the next check on. It then launches a WidgetCoroutineLambda, kind 2, with the
     * host. A URL with no host changes nothing.
     */
    public final void allowHost(String reqUrl) {

        String host = DomainNormalizer.hostOf(reqUrl);
        if (host == null) {
            return;
        }

        // Example: "example.com." becomes "example.com", so both spellings map to the same list
        // entry.
        if (host.length() != 0 && StringUtils.lastChar(host) == '.') {
            int newLength = host.length() - 1;
            if (newLength < 0) {
                newLength = 0;
            }

            host = StringUtils.take(newLength, host);
        }

        // plus builds a new list and the field is reassigned, so a reader already iterating the
        // old list is not disturbed.
        allowedHosts = CollectionsKt.plus((Collection) allowedHosts, host);
        ComponentActivity owner = context;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineDispatcher ioName = Dispatchers.getIO();
        WidgetCoroutineLambda job = new WidgetCoroutineLambda(this, host, null, 2);
        CoroutineLaunchers.launch(scope, ioName, null, job, 2);
    }

    /**
     * Like allowHost, but for blockedHosts; the launched SuspendTaskLambda2 receives the full URL
     * rather than the stripped host.
     */
    public final void blockHost(String reqUrl) {
        String host = DomainNormalizer.hostOf(reqUrl);
        if (host == null) {
            return;
        }

        if (host.length() != 0 && StringUtils.lastChar(host) == '.') {
            int newLength = host.length() - 1;
            if (newLength < 0) {
                newLength = 0;
            }

            host = StringUtils.take(newLength, host);
        }

        blockedHosts = CollectionsKt.plus((Collection) blockedHosts, host);
        ComponentActivity owner = context;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        CoroutineDispatcher ioName = Dispatchers.getIO();

        SuspendTaskLambda2 job = new SuspendTaskLambda2(this, reqUrl, null);
        CoroutineLaunchers.launch(scope, ioName, null, job, 2);
    }

    /**
     * Names the filter list at a position in listIdByIndex: -1 gives one fixed string, an id found
     * in reportList gives that list's title, and anything else, an unknown id or an out-of-range
     * position, gives a fallback string.
     */
    public final String getRuleDescription(int reqIndex) {
        FilterEngineState state = engineState;
        IntList table = state.listIdByIndex;
        Context ctx = context;
        // _size, not the backing array length, bounds the valid positions, since content can be
        // longer than the list.
        if (reqIndex >= 0 && reqIndex < table._size) {
            int code = table.content[reqIndex];
            if (code == -1) {
                String allowText = ctx.getString(2131886819);
                Checks.checkNotNullExpressionValue(allowText, "getString(...)");
                return allowText;
            }

            // Linear search in which the first list with the id wins.
            Iterable entries = (Iterable) reportList;
            Iterator iterator = entries.iterator();

            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                Object entry = iterator.next();
                if (((FilterListEntity) entry).id == code) {
                    match = entry;
                    break;
                }
            }

            FilterListEntity matchedEntry = (FilterListEntity) match;
            if (matchedEntry != null) {
                return matchedEntry.title;
            }

            String unknownText = ctx.getString(2131887106);
            Checks.checkNotNullExpressionValue(unknownText, "getString(...)");
            return unknownText;
        }

        String unknownText = ctx.getString(2131887106);
        Checks.checkNotNullExpressionValue(unknownText, "getString(...)");
        return unknownText;
    }

    /**
     * Produces the injected script for a page URL. It always answers 200 with text/javascript,
     * with an empty body when nothing should be injected or building fails, so the page's request
     * never gets an error status.
     */
    public final android.webkit.WebResourceResponse serveScript(String reqUrl)
    throws UnsupportedEncodingException {

        InjectionSources injections = this.injections;
        long start = ElapsedTimer.elapsedNanos();
        // isErr holds enabled: with blocking off, an empty script is returned before any host
        // work.
        boolean isErr = enabled;
        Map emptyContext = MapsKt.emptyMap();
        if (!isErr) {
            ByteArrayInputStream emptyBytes = new ByteArrayInputStream(new byte[0]);
            return new WebResourceResponse("text/javascript", null, 200, "OK", emptyContext, emptyBytes);
        }
        // Allowed or matcher-excluded pages get an empty script too.
        if (!isInjectable(reqUrl)) {
            ByteArrayInputStream emptyBytes = new ByteArrayInputStream(new byte[0]);
            android.webkit.WebResourceResponse response =
                    new WebResourceResponse("text/javascript", null, 200, "OK", emptyContext, emptyBytes);
            return response;
        }
        // A URL with no host uses the empty string, which is not URL-encoded, so encodedHost stays
        // empty.
        String host = DomainNormalizer.hostOf(reqUrl);
        String encodedHost = "";
        if (host == null) {
            host = "";
        }

        if (host.length() != 0 && StringUtils.lastChar(host) == '.') {
            int newLength = host.length() - 1;
            if (newLength < 0) {
                newLength = 0;
            }
            host = StringUtils.take(newLength, host);
        }

        if (host.length() != 0) {
            // The encoded host names the cache entry, e.g. "example.com" stays as is, while spaces
            // become "+" and other unsafe characters become %XX escapes.
            encodedHost = URLEncoder.encode(host, "utf-8");
            Checks.checkNotNullExpressionValue(encodedHost, "encode(...)");
        }
        // First try the cached gzip script for this host; a hit is streamed back as it is, without
        // decompressing it here.
        try {
            GZIPInputStream cachedStream;
            try {
                cachedStream = injections.scriptInjectionStore.openGzipEntry(encodedHost);
            } catch (EOFException e) {
                // An EOFException while opening counts as a missing entry, so a cache file cut
                // short before its gzip header ends falls through to a rebuild.
                throw new FileNotFoundException(e.getMessage());
            }
            long elapsed = TimeMarks.elapsedSince(start);
            reportScriptInjection(elapsed, reqUrl, "cached");
            return new WebResourceResponse("text/javascript", null, 200, "OK", emptyContext, cachedStream);
        } catch (FileNotFoundException ignored) {
        } catch (IOException e) {
            Timber.Forest.w(e);
        }
        IndexedSelection options = engineState.options;
        // A synthetic main-frame request for the page itself, with no method, MIME type or
        // resource types, used only to test the request-type rules.
        WebRequest request = new WebRequest(
                ElapsedTimer.elapsedNanos(),
                "",
                reqUrl,
                reqUrl,
                null,
                SetsKt.emptySet(),
                true,
                false);
        IndexedSelection helper = options;
        RuleIndex index = (RuleIndex) helper.indexSet;
        UserAgentRules rules = helper.list;
        LazyScriptSource scriptSource;
        lookup: {
            // Any matching request-type rule turns script injection off for the page.
            Iterator rulesIterator = rules.rulesFor(index.requestTypeRules).iterator();
            while (rulesIterator.hasNext()) {
                FilterRule rule = (FilterRule) rulesIterator.next();
                if (rule.matches(request)) {
                    scriptSource = null;
                    break lookup;
                }
            }

            // Each int taken from the host is a bucket key; the same ordered list is walked for
            // every bucket group below.
            IntValueList hostOrder = IntLists.of(host);
            ListIterator hostIterator = hostOrder.listIterator(0);
            while (hostIterator.hasNext()) {
                int next = ((Number) hostIterator.next()).intValue();
                // A non-empty path bucket for any key also turns injection off; only whether an
                // entry exists is checked.
                if (rules.injectionsFor((MutableIntList) index.pathBuckets.get(next)).iterator().hasNext()) {
                    scriptSource = null;
                    break lookup;
                }
            }

            IntSet emptySet = IntSetKt.emptyIntSet();
            // Scriptlet ids are added from include buckets, removed by exception buckets, then
            // added again from extra buckets, so extras survive exceptions. Example: includes
            // {1,2}, exceptions {2}, extras {2} leave {1,2}.
            MutableIntSet scriptletIds = new MutableIntSet();
            ListIterator includeIterator = hostOrder.listIterator(0);
            while (includeIterator.hasNext()) {
                int next = ((Number) includeIterator.next()).intValue();
                Iterator scriptlets = rules.injectionsFor((MutableIntList) index.scriptletBuckets.get(next)).iterator();
                while (scriptlets.hasNext()) {
                    ScriptletRule scriptlet = (ScriptletRule) scriptlets.next();
                    scriptletIds.addAll(scriptlet.ids());
                }
            }
            ListIterator exceptionIterator = hostOrder.listIterator(0);
            while (exceptionIterator.hasNext()) {
                int next = ((Number) exceptionIterator.next()).intValue();
                Iterator scriptlets = rules.injectionsFor((MutableIntList) index.scriptletExceptionBuckets.get(next)).iterator();
                while (scriptlets.hasNext()) {
                    ScriptletRule scriptlet = (ScriptletRule) scriptlets.next();
                    scriptletIds.removeAll(scriptlet.ids());
                }
            }
            ListIterator extraIterator = hostOrder.listIterator(0);
            while (extraIterator.hasNext()) {
                int next = ((Number) extraIterator.next()).intValue();
                Iterator scriptlets = rules.injectionsFor((MutableIntList) index.extraScriptletBuckets.get(next)).iterator();
                while (scriptlets.hasNext()) {
                    ScriptletRule scriptlet = (ScriptletRule) scriptlets.next();
                    scriptletIds.addAll(scriptlet.ids());
                }
            }
            // The selection is rendered lazily; nothing is read until the renderer's sequence is
            // iterated below.
            ScriptletSelection bundle = new ScriptletSelection(hostOrder, options, scriptletIds, null);
            scriptSource = new LazyScriptSource(bundle);
        }
        // A page with injection turned off is logged as "disabled" and gets an empty script.
        if (scriptSource == null) {
            long elapsed = TimeMarks.elapsedSince(start);
            reportScriptInjection(elapsed, reqUrl, "disabled");
            ByteArrayInputStream emptyBytes = new ByteArrayInputStream(new byte[0]);
            android.webkit.WebResourceResponse response =
                    new WebResourceResponse("text/javascript", null, 200, "OK", emptyContext, emptyBytes);
            return response;
        } else {
            TemplateRenderer renderer = new TemplateRenderer(scriptSource, this, null, 0);
            try {
                SharedStateHolder sources = injections.scriptInjectionStore;
                // Creates the cache folder if needed before the file is written.
                sources.getCacheDir().mkdirs();
                // A random number from 1 to Integer.MAX_VALUE names this build's file, e.g.
                // "example.com_48213"; the index commit below receives the same number with the
                // host's hash.
                IntRange range = new IntRange(1, Integer.MAX_VALUE);
                Random randomInt = Random.Default;
                int bound = RangesKt.random(range, randomInt);
                File target = FilesKt.resolve(
                        sources.getCacheDir(),
                        encodedHost + "_" + bound);
                FileOutputStream fos = new FileOutputStream(target);
                // Buffered gzip output; each rendered part is appended in the order the renderer
                // yields it.
                BufferedOutputStream bos = new BufferedOutputStream(fos, 8192);
                GZIPOutputStream gzipOut = new GZIPOutputStream(bos);
                int count = 0;
                try {
                    Iterator streamIterator = SequencesKt.iterator(renderer);
                    while (streamIterator.hasNext()) {
                        // Each rendered part is one stream, and count counts the parts for the
                        // log, e.g. 12 parts log "12 filters".
                        InputStream inStream = (InputStream) streamIterator.next();
                        count++;
                        try {
                            Checks.copyTo(inStream, gzipOut);
                        } catch (Throwable copyError) {
                            // On a copy failure the part and then the gzip stream are closed with
                            // the error kept as primary, and the error is rethrown.
                            CoroutineUtils.closeFinally(inStream, copyError);
                            throw copyError;
                        }
                        inStream.close();
                    }
                } catch (Throwable writeError) {
                    CoroutineUtils.closeFinally(gzipOut, writeError);
                    throw writeError;
                }
                // Closing writes the gzip trailer; the file must be complete before it is
                // registered in the index.
                gzipOut.close();

                // Register the new file under the write lock, releasing read holds first.
                ReentrantReadWriteLock lock = (ReentrantReadWriteLock) sources.lock;
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                // A thread cannot take the write lock while holding read holds, so its own read
                // holds are released first and restored in the finally block; if the thread
                // already holds the write lock, none are released.
                int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;

                for (int i = 0; i < readHoldCount; i++) {
                    readLock.unlock();
                }

                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                writeLock.lock();

                // The commit runs with the write lock held, which excludes every other holder of
                // this lock while the index changes.
                try {
                    ((DiskIndex) sources.index).commit(encodedHost.hashCode(), bound);
                } finally {
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                }

                GZIPInputStream cachedStream;
                try {
                    // The new file is read back through the store rather than returned directly,
                    // so the response comes through the same path as a cache hit.
                    cachedStream = injections.scriptInjectionStore.openGzipEntry(encodedHost);
                } catch (EOFException e) {
                    throw new FileNotFoundException(e.getMessage());
                }

                long elapsed = TimeMarks.elapsedSince(start);
                String filterCount = count + " filters";
                reportScriptInjection(elapsed, reqUrl, filterCount);
                return new WebResourceResponse("text/javascript", null, 200, "OK", emptyContext, cachedStream);
            } catch (FileNotFoundException ignored) {
            } catch (IOException e) {
                Timber.Forest.w(e);
            }

            // Any I/O failure while building is logged as "error" and served as an empty script.
            reportScriptInjection(TimeMarks.elapsedSince(start), reqUrl, "error");
            ByteArrayInputStream emptyBytes = new ByteArrayInputStream(new byte[0]);
            android.webkit.WebResourceResponse response =
                    new WebResourceResponse("text/javascript", null, 200, "OK", emptyContext, emptyBytes);
            return response;
        }
    }

    /**
     * True when filtering and injection apply to the URL. Order: allowedHosts gives false,
     * blockedHosts gives true, then the cached answer, then customMatchers, where a match gives
     * false and no match gives true. The host lists are read before the cache, so allowHost and
     * blockHost take effect at once.
     */
    public final boolean isInjectable(String reqUrl) {
        Checks.checkNotNullParameter(reqUrl, "url");
        String host = DomainNormalizer.hostOf(reqUrl);
        if (host != null) {
            if (host.length() != 0 && StringUtils.lastChar(host) == '.') {
                int newLength = host.length() - 1;
                if (newLength < 0) {
                    newLength = 0;
                }
                host = StringUtils.take(newLength, host);
            }
        } else {
            host = null;
        }
        Iterator allowedIterator = ((List) allowedHosts).iterator();
        while (allowedIterator.hasNext()) {
            Object allowed = allowedIterator.next();
            // areEqual also covers the null host of a URL that has none.
            if (Checks.areEqual((String) allowed, host)) {
                return false;
            }
        }
        Iterator blockedIterator = ((List) blockedHosts).iterator();
        while (blockedIterator.hasNext()) {
            Object blocked = blockedIterator.next();
            if (Checks.areEqual((String) blocked, host)) {
                return true;
            }
        }
        // The cache key is the URL's hashCode; only matcher results are cached, never answers from
        // the host lists.
        int urlHash = reqUrl.hashCode();
        Integer key = urlHash;
        LruCache cachedDecisions = decisionCache;
        Boolean cached = (Boolean) cachedDecisions.get(key);
        if (cached != null) {
            return cached.booleanValue();
        }
        Iterable matchers = (Iterable) customMatchers;
        Iterator matchersIterator = matchers.iterator();
        while (true) {
            // No matcher matched, so the URL is injectable and the answer is cached.
            if (!matchersIterator.hasNext()) {
                Boolean result = true;
                cachedDecisions.put(urlHash, result);
                return true;
            }
            Object rawMatcher = matchersIterator.next();
            ElementNode3 matcher = (ElementNode3) rawMatcher;
            boolean matchedDomain = matcher.pattern.matches(reqUrl);
            if (matchedDomain) {
                Boolean result = false;
                cachedDecisions.put(urlHash, result);
                return false;
            }
        }
    }

    /**
     * Logs a per-domain decision: the message is the rule's domain, and the outcome style is
     * POSITIVE for an allow, NEGATIVE for a block and NEUTRAL when nothing matched. The debug
     * setting is read on each call, so turning it on or off takes effect at the next request.
     */
    public final void reportFilterMatch(WebRequest request, FilterDecision decision) {
        if (!AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()) {
            return;
        }
        String resourceTypeName = request.getResourceTypeName();
        long durationMs = DurationUtils.toMillis(TimeMarks.elapsedSince(request.timeMark));
        String trimmedUrl = StringUtils.take(2048, request.url);
        boolean isNoMatch = decision instanceof NoMatch;
        String message;
        if (isNoMatch) {
            message = null;
        } else if (decision instanceof AllowDecision) {
            message = ((AllowDecision) decision).rule.getDomain();
        } else {
            if (!(decision instanceof Block)) {
                throw new NoWhenBranchMatchedException();
            }
            message = ((Block) decision).rule.getDomain();
        }
        RequestLineStyle neutralStyle = RequestLineStyle.NEUTRAL;
        RequestLineStyle positiveStyle;
        if (isNoMatch) {
            positiveStyle = neutralStyle;
        } else if (decision instanceof AllowDecision) {
            positiveStyle = RequestLineStyle.POSITIVE;
        } else {
            if (!(decision instanceof Block)) {
                throw new NoWhenBranchMatchedException();
            }
            positiveStyle = RequestLineStyle.NEGATIVE;
        }
        String trimmedPageUrl = StringUtils.take(2048, request.pageUrl);
        String responseKey = context.getString(2131886418);
        RequestLogEntity logEntity = new RequestLogEntity(
                RequestType.REQUEST_MATCHED,
                resourceTypeName,
                durationMs,
                trimmedUrl,
                message,
                neutralStyle,
                positiveStyle,
                trimmedPageUrl,
                responseKey);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LogEntryTask(this, logEntity, null, 0), 2);
    }

    /**
     * Logs a network-rule match with the rule's label, or its pattern when it has none, and names
     * the filter list from the high 32 bits of index. Negated rules are shown in positive style,
     * all others in negative style.
     */
    public final void reportRuleMatch(WebRequest request, FilterRule rule, long index) {
        if (!AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()
                ) {
            return;
        }
        int idx = (int) (index >> 32);

        String resourceTypeName = request.getResourceTypeName();
        long durationMs = DurationUtils.toMillis(TimeMarks.elapsedSince(request.timeMark));
        String trimmedUrl = StringUtils.take(
                2048,
                request.url);
        String label = rule.label;
        String ruleText = label == null ? rule.pattern : label;

        RequestLineStyle outcomeStyle = rule.negated
                ? RequestLineStyle.POSITIVE
                : RequestLineStyle.NEGATIVE;

        String trimmedPageUrl = StringUtils.take(
                2048,
                request.pageUrl);

        String ruleDescription = getRuleDescription(idx);
        RequestLogEntity logEntity = new RequestLogEntity(
                RequestType.REQUEST_MATCHED,
                resourceTypeName,
                durationMs,
                trimmedUrl,
                ruleText,
                RequestLineStyle.NEUTRAL,
                outcomeStyle,
                trimmedPageUrl,
                ruleDescription);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LogEntryTask(this, logEntity, null, 1), 2);
    }

    /**
     * Logs a request that no rule decided, with neutral and default styles and no rule text or
     * source.
     */
    public final void reportNoMatch(WebRequest request) {
        if (!AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()
                ) {
            return;
        }
        String resourceTypeName = request.getResourceTypeName();
        long durationMs = DurationUtils.toMillis(TimeMarks.elapsedSince(request.timeMark));
        String trimmedUrl = StringUtils.take(
                2048,
                request.url);
        String trimmedPageUrl = StringUtils.take(
                2048,
                request.pageUrl);
        RequestLogEntity logEntity = new RequestLogEntity(
                RequestType.REQUEST,
                resourceTypeName,
                durationMs,
                trimmedUrl,
                null,
                RequestLineStyle.NEUTRAL,
                RequestLineStyle.DEFAULT,
                trimmedPageUrl,
                null);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LogEntryTask(this, logEntity, null, 2), 2);
    }

    /**
     * Logs a script-injection outcome with the reason in its text, e.g. "Script injection
     * (cached)". The given duration passes through DurationUtils.toMillis, and the URL fills both
     * the request and the page URL slots.
     */
    public final void reportScriptInjection(long durationMs, String reqUrl, String reason) {
        DebugLogSettings flags = AppContainer.INSTANCE.getDebugSettings();
        Object enabledObj = flags.isAdBlockingLog();
        Boolean enabled = (Boolean) enabledObj;
        if (!enabled.booleanValue()) {
            return;
        }
        long elapsed = DurationUtils.toMillis(durationMs);
        String trimmedUrl = StringUtils.take(
                2048,
                reqUrl);
        String detail = DialogUtils.concat("Script injection (", reason, ")");
        String trimmedPageUrl = StringUtils.take(
                2048,
                reqUrl);
        RequestLogEntity logEntity = new RequestLogEntity(
                RequestType.INJECTION,
                "script",
                elapsed,
                trimmedUrl,
                detail,
                RequestLineStyle.NEUTRAL,
                RequestLineStyle.DEFAULT,
                trimmedPageUrl,
                null);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LogEntryTask(this, logEntity, null, 4), 2);
    }

    /** reportStyleInjection under the name TabWebViewClient's stylesheet serving calls. */
    public final void logTiming(long durationMs, String reqUrl, String reason) {
        reportStyleInjection(durationMs, reqUrl, reason);
    }

    /**
     * Like reportScriptInjection, but the entry is typed "style" and reads "Style injection
     * (...)".
     */
    public final void reportStyleInjection(long durationMs, String reqUrl, String reason) {
        DebugLogSettings flags = AppContainer.INSTANCE.getDebugSettings();
        Object enabledObj = flags.isAdBlockingLog();
        Boolean enabled = (Boolean) enabledObj;
        if (!enabled.booleanValue()) {
            return;
        }
        long elapsed = DurationUtils.toMillis(durationMs);
        String trimmedUrl = StringUtils.take(
                2048,
                reqUrl);
        String detail = DialogUtils.concat("Style injection (", reason, ")");
        String trimmedPageUrl = StringUtils.take(
                2048,
                reqUrl);
        RequestLogEntity logEntity = new RequestLogEntity(
                RequestType.INJECTION,
                "style",
                elapsed,
                trimmedUrl,
                detail,
                RequestLineStyle.NEUTRAL,
                RequestLineStyle.DEFAULT,
                trimmedPageUrl,
                null);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new LogEntryTask(this, logEntity, null, 5), 2);
    }

    public final android.webkit.WebResourceResponse buildBlockPage(
            WebRequest request, String blockKey)
    throws IOException {
        Map emptyContext = MapsKt.emptyMap();
        if (request.mainFrame) {
            String domain = (String) request.lazyPageDomain.getValue();
            Checks.checkNotNullParameter(domain, "domain");
            Checks.checkNotNullParameter(blockKey, "source");

            // Output collects in html; appendHTML with prettyPrint true writes indented markup
            // after the doctype line.
            StringBuilder html = new StringBuilder("<!DOCTYPE html>\n");
            TagConsumer htmlBuilder = StreamKt.appendHTML(html, true, false);
            HTML documentNode = new HTML(emptyContext, htmlBuilder, null);
            // Checks that the document node writes into the builder created just above.
            if (documentNode.getConsumer() != htmlBuilder) {
                throw new IllegalArgumentException("Wrong exception");
            }
            // Each node is opened with onTagStart on its builder, gets its attributes and
            // children, and is then closed with onTagEnd. Nodes close innermost first, and the
            // document closes last before finalize().
            htmlBuilder.onTagStart(documentNode);

            HEAD headNode = new HEAD(emptyContext, htmlBuilder);
            TagConsumer headBuilder = headNode.getConsumer();
            headBuilder.onTagStart(headNode);

            String title = context.getString(2131886235);
            Checks.checkNotNullExpressionValue(title, "getString(...)");
            Gen_tag_groupsKt.title(headNode, title);

            // attributesMapOf with null values declares the attribute slots without values; the
            // set calls below fill in the ones used.
            Map metaAttrs = ApiKt.attributesMapOf(
                    "name", null,
                    "content", null,
                    "charset", null);
            META metaCharset = new META(metaAttrs, headBuilder);
            TagConsumer metaCharsetB = metaCharset.getConsumer();
            metaCharsetB.onTagStart(metaCharset);
            Attribute attrStrings = Gen_attributesKt.getAttributeStringString();
            attrStrings.set(metaCharset, "charset", "utf-8");
            metaCharsetB.onTagEnd(metaCharset);

            Map metaViewportAttrs = ApiKt.attributesMapOf(
                    "name", null,
                    "content", null,
                    "charset", null);
            META metaViewport = new META(metaViewportAttrs, headBuilder);
            TagConsumer metaViewportB = metaViewport.getConsumer();
            metaViewportB.onTagStart(metaViewport);
            attrStrings.set(metaViewport, "content", "width=device-width");
            attrStrings.set(metaViewport, "name", "viewport");
            metaViewportB.onTagEnd(metaViewport);

            Map linkCssAttrs = ApiKt.attributesMapOf(
                    "href", null,
                    "rel", null,
                    "type", null,
                    "as", null);
            LINK linkCss = new LINK(linkCssAttrs, headBuilder);
            TagConsumer linkCssB = linkCss.getConsumer();
            linkCssB.onTagStart(linkCss);

            attrStrings.set(linkCss, "type", "text/css");
            attrStrings.set(linkCss, "rel", "stylesheet");
            attrStrings.set(linkCss, "href", RuleSorter.assetPath("adblock/block.css"));
            linkCssB.onTagEnd(linkCss);

            Map iconAttrs = ApiKt.attributesMapOf(
                    "href", null,
                    "rel", null,
                    "type", null,
                    "as", null);
            LINK iconLink = new LINK(iconAttrs, headBuilder);
            TagConsumer iconB = iconLink.getConsumer();
            iconB.onTagStart(iconLink);

            attrStrings.set(iconLink, "type", "image/svg+xml");
            attrStrings.set(iconLink, "rel", "shortcut icon");

            // The icon follows the night-mode setting at the moment the page is built, not later
            // theme changes.
            Configuration configuration = context.getResources().getConfiguration();
            Checks.checkNotNullExpressionValue(configuration, "getConfiguration(...)");

            boolean isNightMode = ThemeHelper.isNightMode(configuration);
            String iconHref = isNightMode
                    ? RuleSorter.assetPath("adblock/block_icon_white.svg")
                    : RuleSorter.assetPath("adblock/block_icon_black.svg");
            attrStrings.set(iconLink, "href", iconHref);
            iconB.onTagEnd(iconLink);

            headBuilder.onTagEnd(headNode);

            BODY bodyScope = new BODY(
                    emptyContext,
                    htmlBuilder);

            TagConsumer bodyBuilder = bodyScope.getConsumer();
            bodyBuilder.onTagStart(bodyScope);

            Map imgAttrs = ApiKt.attributesMapOf(
                    "alt", null,
                    "src", null,
                    "loading", null,
                    "class", null);
            IMG warningImg = new IMG(imgAttrs, bodyBuilder);
            TagConsumer warningImgB = warningImg.getConsumer();
            warningImgB.onTagStart(warningImg);

            Set warningClasses = SetsKt.setOf("warning-icon");
            Attribute classSpec = Gen_attributesKt.getAttributeSetStringStringSet();
            classSpec.set(warningImg, "class", warningClasses);
            attrStrings.set(warningImg, "src", RuleSorter.assetPath("adblock/warning_icon.png"));
            warningImgB.onTagEnd(warningImg);

            H1 blockText = new H1(
                    emptyContext,
                    bodyBuilder);
            TagConsumer blockTextB = blockText.getConsumer();
            blockTextB.onTagStart(blockText);

            // The heading string is formatted with the page domain and the block source, e.g. a
            // filter list's title from getRuleDescription.
            String blockMessage = context.getString(2131886618, domain, blockKey);
            Checks.checkNotNullExpressionValue(blockMessage, "getString(...)");
            blockText.text(blockMessage);
            blockTextB.onTagEnd(blockText);

            DIV navigation = new DIV(
                    emptyContext,
                    bodyBuilder);
            TagConsumer navigationB = navigation.getConsumer();
            navigationB.onTagStart(navigation);

            classSpec.set(navigation, "class", SetsKt.setOf("navigation"));

            Map backAttrs = ApiKt.attributesMapOf(
                    "formenctype", null,
                    "formmethod", null,
                    "name", null,
                    "type", null,
                    "class", null);
            BUTTON backButton = new BUTTON(backAttrs, navigationB);
            TagConsumer backButtonB = backButton.getConsumer();
            backButtonB.onTagStart(backButton);

            attrStrings.set(backButton, "id", "back-button");
            classSpec.set(backButton, "class", SetsKt.setOf("primary-button"));
            Attribute typeSpec = Gen_attributesKt.getAttributeButtonTypeEnumButtonTypeValues();
            // Type button means this button does not submit any form.
            typeSpec.set(backButton, "type", ButtonType.button);

            String backText = context.getString(2131886934);
            Checks.checkNotNullExpressionValue(backText, "getString(...)");
            backButton.text(backText);
            backButtonB.onTagEnd(backButton);

            Map allowFormAttrs = ApiKt.attributesMapOf(
                    "action", null,
                    "enctype", null,
                    "method", null,
                    "class", null);
            FORM allowForm = new FORM(allowFormAttrs, navigationB);
            TagConsumer allowFormB = allowForm.getConsumer();
            allowFormB.onTagStart(allowForm);

            attrStrings.set(allowForm, "action", "internal://adblock-allow/");

            Map hostInputAttrs = ApiKt.attributesMapOf(
                    "type", null,
                    "formenctype", null,
                    "formmethod", null,
                    "name", null,
                    "class", null);
            INPUT hostInput = new INPUT(hostInputAttrs, allowFormB);
            TagConsumer hostInputB = hostInput.getConsumer();
            hostInputB.onTagStart(hostInput);

            // Carries the blocked page's domain as the form field named host.
            classSpec.set(hostInput, "class", SetsKt.setOf("invisible"));
            attrStrings.set(hostInput, "name", "host");
            attrStrings.set(hostInput, "value", domain);
            hostInputB.onTagEnd(hostInput);

            P buttonGroup = new P(
                    emptyContext,
                    allowFormB);
            TagConsumer buttonGroupB = buttonGroup.getConsumer();
            buttonGroupB.onTagStart(buttonGroup);

            Map onetimeAttrs = ApiKt.attributesMapOf(
                    "formenctype", null,
                    "formmethod", null,
                    "name", null,
                    "type", null,
                    "class", null);
            BUTTON onetimeButton = new BUTTON(onetimeAttrs, buttonGroupB);
            TagConsumer onetimeButtonB = onetimeButton.getConsumer();
            onetimeButtonB.onTagStart(onetimeButton);

            ButtonType submit = ButtonType.submit;
            // Both submit buttons share the name "type", so only the pressed button's value,
            // onetime or session, is sent.
            typeSpec.set(onetimeButton, "type", submit);
            attrStrings.set(onetimeButton, "name", "type");
            attrStrings.set(onetimeButton, "value", "onetime");

            String onetimeText = context.getString(2131886254);
            Checks.checkNotNullExpressionValue(onetimeText, "getString(...)");
            onetimeButton.text(onetimeText);
            onetimeButtonB.onTagEnd(onetimeButton);

            Map sessionAttrs = ApiKt.attributesMapOf(
                    "formenctype", null,
                    "formmethod", null,
                    "name", null,
                    "type", null,
                    "class", null);
            BUTTON sessionButton = new BUTTON(sessionAttrs, buttonGroupB);
            TagConsumer sessionButtonB = sessionButton.getConsumer();
            sessionButtonB.onTagStart(sessionButton);

            typeSpec.set(sessionButton, "type", submit);
            attrStrings.set(sessionButton, "name", "type");
            attrStrings.set(sessionButton, "value", "session");

            String sessionText = context.getString(2131886253);
            Checks.checkNotNullExpressionValue(sessionText, "getString(...)");
            sessionButton.text(sessionText);
            sessionButtonB.onTagEnd(sessionButton);

            buttonGroupB.onTagEnd(buttonGroup);

            allowFormB.onTagEnd(allowForm);

            navigationB.onTagEnd(navigation);

            Map scriptAttrs = ApiKt.attributesMapOf(
                    "type", null,
                    "src", null,
                    "crossorigin", null);
            SCRIPT script = new SCRIPT(scriptAttrs, bodyBuilder);
            TagConsumer scriptB = script.getConsumer();
            scriptB.onTagStart(script);

            attrStrings.set(script, "src", RuleSorter.assetPath("adblock/block.js"));
            scriptB.onTagEnd(script);

            bodyBuilder.onTagEnd(bodyScope);

            htmlBuilder.onTagEnd(documentNode);

            // finalize completes the builder's output; html holds the full page only after this
            // call.
            htmlBuilder.finalize();

            String htmlContent = html.toString();

            // UTF-8 bytes match the charset declared in the meta tag above.
            byte[] htmlBytes = htmlContent.getBytes(Charsets.UTF_8);
            Checks.checkNotNullExpressionValue(htmlBytes, "getBytes(...)");

            ByteArrayInputStream htmlStream = new ByteArrayInputStream(htmlBytes);
            android.webkit.WebResourceResponse response =
                    new WebResourceResponse("text/html", null, 200, "OK", emptyContext, htmlStream);
            return response;
        } else {
            String mimeType = request.mimeType;
            // Subresource placeholders follow the MIME type taken from the Accept header or URL:
            // image types get a bundled PNG, and all others get an empty body.
            if (mimeType != null && StringsKt.startsWith(mimeType, "image/", false)) {
                AssetManager assets = context.getAssets();
                InputStream stream = assets.open("adblock/blank.png");
                Checks.checkNotNullExpressionValue(stream, "open(...)");
                android.webkit.WebResourceResponse response =
                        new WebResourceResponse("image/png", null, 200, "OK", emptyContext, stream);
                return response;
            } else {
                ByteArrayInputStream emptyStream = new ByteArrayInputStream(new byte[0]);
                android.webkit.WebResourceResponse response =
                        new WebResourceResponse("text/plain", null, 200, "OK", emptyContext, emptyStream);
                return response;
            }
        }
    }

    /**
     * Serves a redirect resource: the stored copy from assetCache when present, else a bundled
     * asset chosen by file extension, else an empty body. The MIME type always comes from the URL,
     * and is text/plain when the resolver knows none.
     */
    public final android.webkit.WebResourceResponse openLocalResponse(String url)
    throws IOException {
        String mimeTypeFromExtension = ((MimeTypeResolver) mimeTypes).getMimeTypeFromUrl(url);
        String mimeType = mimeTypeFromExtension != null
                ? mimeTypeFromExtension
                : "text/plain";

        BufferedInputStream storedStream = assetCache.open(url);
        Map emptyContext = MapsKt.emptyMap();
        if (storedStream != null) {
            android.webkit.WebResourceResponse response =
                    new WebResourceResponse(mimeType, null, 200, "OK", emptyContext, storedStream);
            return response;
        } else {
            String extension = StringUtils.substringAfterLast(url, '.', url);
            String lowerExtension = extension.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");

            String assetPath;
            switch (lowerExtension) {
                case "js":
                    assetPath = "adblock/noop.js";
                    break;
                case "gif":
                    assetPath = "adblock/blank.gif";
                    break;
                case "mp3":
                    assetPath = "adblock/noop.mp3";
                    break;
                case "mp4":
                    assetPath = "adblock/noop.mp4";
                    break;
                case "png":
                    assetPath = "adblock/blank.png";
                    break;
                case "html":
                    assetPath = "adblock/noop.html";
                    break;
                case "json":
                    assetPath = "adblock/noop.json";
                    break;
                default:
                    assetPath = null;
                    break;
            }

            if (assetPath != null) {
                AssetManager assets = context.getAssets();
                InputStream stream = assets.open(assetPath);
                Checks.checkNotNullExpressionValue(stream, "open(...)");
                android.webkit.WebResourceResponse response =
                        new WebResourceResponse(mimeType, null, 200, "OK", emptyContext, stream);
                return response;
            } else {
                ByteArrayInputStream emptyStream = new ByteArrayInputStream(new byte[0]);
                android.webkit.WebResourceResponse response =
                        new WebResourceResponse(mimeType, null, 200, "OK", emptyContext, emptyStream);
                return response;
            }
        }
    }

    public final void dispatchRequest(String url, Map headerMap, Map formData) {
        // The PageRequest is sent in the activity's lifecycle scope, so its work is cancelled with
        // that lifecycle.
        PageRequest request = new PageRequest(url, headerMap, formData);
        request.send(requestScope(), null);
    }

    // Named only by TabWebViewClient's cosmetic stylesheet branch: the filters whose store holds the
    // cosmetic index: empty until a load hands its index on (setEngine).
    public FilterSet filters = cosmeticFilters(new RuleSetHolder());

    /** The filters over a cosmetic index: its store's index is a FilterIndex of those rule groups. */
    static FilterSet cosmeticFilters(RuleSetHolder rules) {
        // Each call builds a new FilterSet and FilterStore, so setEngine swaps in a fresh object
        // instead of changing the one readers already hold.
        FilterSet filters = new FilterSet();
        filters.store = new FilterStore();
        filters.store.index = new FilterIndex(TypeMatcher.IS_FILTER_ENTRY, rules);
        return filters;
    }

    // Named only by AdBlockCollector (the allow-pattern / domain-rule collector of another view model version); members from those calls.
    /** Lists built from the allow patterns; AdBlockCollector empties both when the patterns are replaced. */
    public List<Object> matchCache = CollectionsKt.emptyList();
    public List<Object> ruleCache = CollectionsKt.emptyList();
    /** Version of the rules those lists were built from; AdBlockCollector sets -1 (none built) on a replace. */
    public final MutableStateFlow<Integer> rulesVersion = StateFlowKt.MutableStateFlow(0);

    // Named only by restoreTabs (the filter-list reload step, RestoreTabsCoroutine); members from those calls.
    /** What the filter-list loader logs and records its figures through; no file sets it. */
    public DependencyHolder matcher;

    /** The stored rule-set summary that restoreTabs clears or rewrites, under the app's files folder. */
    public final RuleSetStore getResourceLoader() {
        // Every call builds a new RuleSetStore over the app's private files folder.
        return new RuleSetStore(context.getFilesDir());
    }

    // Named only by dispatchRequest (no caller); members from that call: the scope the view model already
    // runs its work in, the window's lifecycle scope.
    public final CoroutineScope requestScope() {
        // Work sent into this scope is cancelled when the activity's lifecycle is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(context);
    }
}
