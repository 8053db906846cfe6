/*
 * Coroutine body shared by six separate suspend tasks, chosen by variant: 0 copies a browser
 * activity's current tab, tab list and index into caller refs; 1 launches a fetch for each
 * non-empty batch; 2 opens a downloaded file, reads its comma-terminated header and records MIME
 * type and size on a download task; 3 builds a host-keyed zoom map; 4 turns lines of text into
 * saved pages; any other variant refreshes suggestion states. invoke asks create for a fresh copy
 * bound to the receiver and completion, then runs invokeSuspend on it once. primary, secondary,
 * tertiary and state carry each variant's inputs, and create copies them across.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.downloader.model.AbortException;

public final class SessionRestoreWorker extends SuspendBlock implements Invokable2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; any value other than 0 to 4 falls to
     * the suggestion branch.
     */
    public final int variant;
    /**
     * primary, secondary and tertiary change type by variant, e.g. in variant 2 secondary is the
     * File, primary the header ref and tertiary the task holder.
     */
    public final Object primary;
    public final Serializable secondary;
    public final Object tertiary;
    /**
     * For variants 0 and 2 a ref set by the constructor; for the others the receiver that create
     * stores, used as the launch scope or, in variant 3, as the entry list.
     */
    public Object state;

    /**
     * Used by create for variants 1, 3, 4 and 5; state stays null until create sets it to the
     * receiver.
     */
    public SessionRestoreWorker(int variant, Continuation completion, Serializable secondary, Object primary, Object tertiary) {
        super(2, completion);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Variant 2: state keeps the stream ref so invokeSuspend can hand the opened stream back to
     * the caller.
     */
    public SessionRestoreWorker(Ref.ObjectRef streamRef, File file, Ref.ObjectRef headerRef, DelegatingHolder2 taskHolder, Continuation completion) {
        super(2, completion);
        this.variant = 2;
        this.state = streamRef;
        this.secondary = file;
        this.primary = headerRef;
        this.tertiary = taskHolder;
    }

    /**
     * Variant 0: all three refs are outputs that invokeSuspend fills from the activity's tab
     * manager.
     */
    public SessionRestoreWorker(Ref.ObjectRef currentTabRef, BrowserActivity browserActivity, Ref.ObjectRef tabsRef, Ref.ObjectRef selectedIndexRef, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.state = currentTabRef;
        this.tertiary = browserActivity;
        this.primary = tabsRef;
        this.secondary = selectedIndexRef;
    }

    /**
     * All branches do the same work and differ only in the cast of argument, a List for variant 3
     * and a Holder otherwise. invokeSuspend runs once on the new copy with Unit, its return value
     * is dropped, and invoke always returns Unit.
     */
    @Override
    public final Object invoke(Object argument, Object completion) {
        switch (this.variant) {
            case 0:
                SessionRestoreWorker sessionRestoreWorker = (SessionRestoreWorker) create((Continuation) completion, (Holder) argument);
                Unit unit = Unit.INSTANCE;
                sessionRestoreWorker.invokeSuspend(unit);
                return unit;
            case 1:
                SessionRestoreWorker sessionRestoreWorker2 = (SessionRestoreWorker) create((Continuation) completion, (Holder) argument);
                Unit unit2 = Unit.INSTANCE;
                sessionRestoreWorker2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SessionRestoreWorker sessionRestoreWorker3 = (SessionRestoreWorker) create((Continuation) completion, (Holder) argument);
                Unit unit3 = Unit.INSTANCE;
                sessionRestoreWorker3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SessionRestoreWorker sessionRestoreWorker4 = (SessionRestoreWorker) create((Continuation) completion, (List) argument);
                Unit unit4 = Unit.INSTANCE;
                sessionRestoreWorker4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SessionRestoreWorker sessionRestoreWorker5 = (SessionRestoreWorker) create((Continuation) completion, (Holder) argument);
                Unit unit5 = Unit.INSTANCE;
                sessionRestoreWorker5.invokeSuspend(unit5);
                return unit5;
            default:
                SessionRestoreWorker sessionRestoreWorker6 = (SessionRestoreWorker) create((Continuation) completion, (Holder) argument);
                Unit unit6 = Unit.INSTANCE;
                sessionRestoreWorker6.invokeSuspend(unit6);
                return unit6;
        }
    }

    /**
     * Returns a new worker with the same inputs and the given continuation. Variants 0 and 2 go
     * through their own constructors, which carry the refs over and ignore receiver; the others
     * use the generic constructor and store receiver in state.
     */
    @Override
    public final Continuation create(Continuation contentBinder, Object receiver) {
        switch (this.variant) {
            case 0:
                return new SessionRestoreWorker((Ref.ObjectRef) this.state, (BrowserActivity) this.tertiary, (Ref.ObjectRef) this.primary, (Ref.ObjectRef) this.secondary, contentBinder);
            case 1:
                ArrayList firstBatch = (ArrayList) this.primary;
                SessionRestoreWorker sessionRestoreWorker = new SessionRestoreWorker(1, contentBinder, (ArrayList) this.secondary, firstBatch, (FetchCoordinator) this.tertiary);
                sessionRestoreWorker.state = receiver;
                return sessionRestoreWorker;
            case 2:
                return new SessionRestoreWorker((Ref.ObjectRef) this.state, (File) this.secondary, (Ref.ObjectRef) this.primary, (DelegatingHolder2) this.tertiary, contentBinder);
            case 3:
                CacheHolder cacheHolder = (CacheHolder) this.primary;
                SessionRestoreWorker sessionRestoreWorker2 = new SessionRestoreWorker(3, contentBinder, (BooleanFlag) this.secondary, cacheHolder, (BooleanFlag) this.tertiary);
                sessionRestoreWorker2.state = receiver;
                return sessionRestoreWorker2;
            case 4:
                String text = (String) this.primary;
                SessionRestoreWorker sessionRestoreWorker3 = new SessionRestoreWorker(4, contentBinder, (ArrayList) this.secondary, text, (LoadMoreActivity) this.tertiary);
                sessionRestoreWorker3.state = receiver;
                return sessionRestoreWorker3;
            default:
                SuggestionRepository2 repository = (SuggestionRepository2) this.primary;
                SessionRestoreWorker sessionRestoreWorker4 = new SessionRestoreWorker(5, contentBinder, (String) this.secondary, repository, (String) this.tertiary);
                sessionRestoreWorker4.state = receiver;
                return sessionRestoreWorker4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable, checked or not, leaves through sneakyThrow unchanged.
        try {
            int variant = this.variant;
            Unit unit = Unit.INSTANCE;
            Object primary = this.primary;
            Serializable secondary = this.secondary;
            Object tertiary = this.tertiary;
            switch (variant) {
                case 0: {
                    // Tab manager values are written into caller-owned refs; the tab list goes
                    // through ListUtils.toMutableList first.
                    CoroutineUtils.throwOnFailure(result);
                    Ref.ObjectRef currentTabRef = (Ref.ObjectRef) this.state;
                    BrowserActivity browserActivity = (BrowserActivity) tertiary;
                    currentTabRef.element = browserActivity.getTabManager().currentTab;
                    ((Ref.ObjectRef) primary).element = ListUtils.toMutableList(browserActivity.getTabManager().getTabData());
                    ((Ref.ObjectRef) secondary).element = browserActivity.getTabManager().currentIndex;
                    return unit;
                }
                case 1: {
                    ArrayList secondBatch = (ArrayList) secondary;
                    FetchCoordinator coordinator = (FetchCoordinator) tertiary;
                    Holder holder = (Holder) this.state;
                    CoroutineUtils.throwOnFailure(result);
                    ArrayList firstBatch = (ArrayList) primary;
                    // Each non-empty batch gets its own ItemFetcher launch on the receiver scope,
                    // tagged 0 for the first batch and 1 for the second; an empty batch launches
                    // nothing.
                    if (!firstBatch.isEmpty()) {
                        Launcher.launch(holder, null, null, new ItemFetcher(coordinator, firstBatch, null, 0), 3);
                    }
                    if (!secondBatch.isEmpty()) {
                        Launcher.launch(holder, null, null, new ItemFetcher(coordinator, secondBatch, null, 1), 3);
                    }
                    return unit;
                }
                case 2: {
                    // Every failure in this branch ends as an AbortException carrying
                    // SOURCE_ERROR.
                    SinkState sourceError = SinkState.SOURCE_ERROR;
                    // The holder's target must be a DownloadTask; it receives the MIME type and
                    // byte count below.
                    DownloadTask downloadTask = (DownloadTask) ((DelegatingHolder2) tertiary).target;
                    Ref.ObjectRef headerRef = (Ref.ObjectRef) primary;
                    File file = (File) secondary;
                    CoroutineUtils.throwOnFailure(result);
                    Ref.ObjectRef streamRef = (Ref.ObjectRef) this.state;
                    BufferedInputStream bufferedInputStream;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
                    } catch (IOException e) {
                        // If the file cannot be opened it is deleted before the abort.
                        file.delete();
                        throw new AbortException(sourceError, e);
                    }
                    // Stored before the header read because the failure path closes the stream
                    // through this ref; on success the stream stays open in the ref, just past the
                    // comma.
                    streamRef.element = bufferedInputStream;
                    // The header is everything before the first ',' and may be at most 1024 chars long.
                    String headerText;
                    readHeader: {
                        try {
                            StringBuilder builder = new StringBuilder();
                            // The loop reads at most 1025 bytes: a 1024-char header followed by
                            // ',' is accepted, but a 1025th non-comma char ends the loop with
                            // "Header string too long".
                            while (builder.length() <= 1024) {
                                int read = ((BufferedInputStream) streamRef.element).read();
                                // End of stream before any comma, including an empty file, aborts.
                                if (read < 0) {
                                    throw new IOException("Unexpected end of stream");
                                }
                                // Byte values 0 to 255 map straight to chars, so the header is
                                // read as single-byte text.
                                char c = (char) read;
                                if (c == ',') {
                                    headerText = builder.toString();
                                    break readHeader;
                                }
                                builder.append(c);
                            }
                            throw new IOException("Header string too long");
                        } catch (IOException e) {
                            // The stream is closed and the file deleted before the abort, as on
                            // the open failure.
                            StreamUtils.closeQuietly((Closeable) streamRef.element);
                            file.delete();
                            throw new AbortException(sourceError, e);
                        }
                    }
                    // The text before the comma is parsed; its MIME type must be non-null before
                    // it goes on the task.
                    ParsedHeader parsedHeader = SharedUtils.parseHeader(headerText);
                    headerRef.element = parsedHeader;
                    String mimeType = parsedHeader.mimeType;
                    BarsController.checkNotNullParameter(mimeType, "<set-?>");
                    downloadTask.mimeType = mimeType;
                    // Taken from the whole file length, header bytes included.
                    downloadTask.bytesDownloaded = file.length();
                    return unit;
                }
                case 3: {
                    Iterable list = (List) this.state;
                    CoroutineUtils.throwOnFailure(result);
                    CacheHolder cacheHolder = (CacheHolder) primary;
                    // Capacity comes from the list size, with 10 as the default given to
                    // sizeOrDefault, and is raised to at least 16, e.g. a computed 4 becomes 16.
                    int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(list, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map linkedHashMap = new LinkedHashMap<>(initialCapacity);
                    // A later entry with the same host replaces the earlier value, while the
                    // LinkedHashMap keeps that host's first insertion position.
                    for (Object siteZoomEntry : list) {
                        linkedHashMap.put(((SiteZoomEntry) siteZoomEntry).host, siteZoomEntry);
                    }
                    cacheHolder.map = linkedHashMap;
                    ((BooleanFlag) secondary).value = true;
                    if (((BooleanFlag) tertiary).value) {
                        StateHolder stateHolder = cacheHolder.state;
                        Boolean bool = Boolean.TRUE;
                        stateHolder.getClass();
                        stateHolder.updateState(null, bool);
                    }
                    return unit;
                }
                case 4: {
                    Holder holder = (Holder) this.state;
                    CoroutineUtils.throwOnFailure(result);
                    Iterator lines = StringExtensions.lineSequence((String) primary).iterator();
                    // Ids start at 1001 because the counter is raised before each page, e.g.
                    // "T\n\na\nb" gives title T and pages a (1001) and b (1002); blank lines are
                    // skipped and use no id.
                    int id = 1000;
                    // The first non-empty line is shared by every page built from the following lines.
                    String title = null;
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        if (line.length() == 0) {
                            continue;
                        }
                        // The first non-empty line makes no page, so text with a single non-empty
                        // line adds nothing.
                        if (title == null) {
                            title = line;
                            continue;
                        }
                        int nextId = id + 1;
                        SavedPage savedPage = new SavedPage(line, title, null, nextId, 19);
                        ((ArrayList) secondary).add(savedPage);
                        // Each page is added to the shared list before its own MultiStepCoroutine
                        // launch on the receiver scope.
                        Launcher.launch(holder, null, null, new MultiStepCoroutine((LoadMoreActivity) tertiary, savedPage, null, 2), 3);
                        id = nextId;
                    }
                    return unit;
                }
                default: {
                    String query = (String) tertiary;
                    String input = (String) secondary;
                    Holder holder = (Holder) this.state;
                    CoroutineUtils.throwOnFailure(result);
                    SuggestionRepository2 suggestionRepository2 = (SuggestionRepository2) primary;
                    StateHolder remoteState = suggestionRepository2.remoteState;
                    boolean queryBlank = suggestionRepository2.queryBlank;
                    List emptyItems = EmptyItems.INSTANCE;
                    PageInfo pageInfo;
                    List pageItems;
                    // Remote state gets one EditUrl built from the listener's id, title and url
                    // only when queryBlank is true and listener is non-null; otherwise the empty
                    // list.
                    if (queryBlank && (pageInfo = suggestionRepository2.listener) != null) {
                        pageItems = kotlin.collections.CollectionsKt.listOf(new EditUrl(pageInfo.id, pageInfo.title, pageInfo.url));
                    } else {
                        pageItems = emptyItems;
                    }
                    remoteState.getClass();
                    remoteState.updateState(null, pageItems);
                    StateHolder localState = suggestionRepository2.localState;
                    // Local state gets the raw input as a single SuggestionEntry only when
                    // RuleSorter.tryParse returns non-null for it.
                    List localItems = RuleSorter.tryParse(input) != null ? kotlin.collections.CollectionsKt.listOf(new SuggestionEntry(input)) : emptyItems;
                    localState.getClass();
                    localState.updateState(null, localItems);
                    StateHolder popularLoaded;
                    // popularLoaded wraps FALSE when popular items already exist and is null
                    // otherwise; both StateRefresher launches receive it.
                    if (!((Collection) suggestionRepository2.popularState.getValue()).isEmpty()) {
                        popularLoaded = PendingState.wrapNullable(Boolean.FALSE);
                    } else {
                        popularLoaded = null;
                    }
                    // Four launches share the receiver scope: a StateLoader and a StateRefresher
                    // for query, then a StateRefresher and a StateLoader tagged 1 for input; the
                    // state updates above run before any of them.
                    Launcher.launch(holder, null, null, new StateLoader(suggestionRepository2, query, null, 0), 3);
                    Launcher.launch(holder, null, null, new StateRefresher(suggestionRepository2, query, popularLoaded, null), 3);
                    Launcher.launch(holder, null, null, new StateRefresher(popularLoaded, suggestionRepository2, input, null), 3);
                    Launcher.launch(holder, null, null, new StateLoader(suggestionRepository2, input, null, 1), 3);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
