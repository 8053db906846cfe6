#!/usr/bin/env python3
"""svy15-kinds.py (session 15 survey for decision 38; reads only). For every kind dispatcher of the BrowserActivity
closure (build-tools/deadkinds.py's analyse: a when/switch with >= 3 int labels on a constructor-set int field), each
label group's line ranges, its errors (distinct Kotlin errors + javac errors of a saved mycount12.sh run), its
first-commit lines (git blame --root), the library its body's names point to (keyword table below, reviewed by hand in
OVERRIDE) and its creators outside the hub, library copies and library-judged kind bodies of other hubs.
Usage (worktree root): python3 build-tools/notes/svy15-kinds.py ERRDIR OUT.tsv  (ERRDIR = a copy of target/group)."""
import re, sys, os, collections
sys.path.insert(0, "build-tools")
import deadkinds as d

LIBS = [  # (library, regex of names in a kind's body or its error messages); a hit counts once per distinct name
 ("kotlinx-channels", r"\b(BufferedChannel\w*|ChannelSegment\w*|ChannelConstants|sendersCounter\w*|receiversCounter\w*|updateCell\w+|cleanPrev|SendingCollector|ForwardingCollector|ChannelResult\w*|onUndeliveredElement|Waiter\b|SegmentOrClosed|completedExpandBuffers\w*|bufferEnd\w*|ChannelIterator\w*|ProducerCoroutine|closeCause)\b"),
 ("kotlinx-flow", r"\b(SharedFlowImpl|StateFlowImpl|SharingStarted\w*|launchSharing|SubscriptionCount|SharedCollector|FlowSharing|SourceFlow|AbstractSharedFlow\w*|ChannelFlow\w*|SafeCollector\w*|AbortFlowException|NopCollector|combineInternal|flowOn|collectWhileSubscribed|SharedFlowSlot|StateFlowSlot|emitSuspend|replayCache|tryEmit|FlowCollector|Flow\b)\b"),
 ("kotlinx-coroutines", r"\b(DispatchedContinuation\w*|ThreadContext\w*|MutexImpl|SemaphoreImpl|SemaphoreSegment|JobSupport|SelectImplementation|SelectInstance|CancellableContinuationImpl|EventLoop\w*|CoroutineScheduler|resumeMode|tryResume\w*|intercepted|DisposableHandle|ScopeCoroutine|TimeoutCoroutine|withTimeout\w*|yieldIfNeeded|LockFreeLinkedList\w*|Symbol\b|atomicfu|AtomicRef)\b"),
 ("DataStore", r"\b(DataStoreImpl|StoreEngine|UpdateRequest|CreationToken|TransformLambda|Tracing|InitLambda|ReadFailure|FinalState|UnknownState|ReadState|MulticastFileObserver|SingleProcessCoordinator|InterProcessCoordinator|OkioStorage\w*|FileStorage\w*|readScope|writeScope|StorageConnection|ReadScope|WriteScope|CorruptionHandler|DataMigration\w*|DataStore\w*|downstreamFlow|readDataOrHandleCorruption|InitDataStore\w*|updateCollection|Preferences\.Key|MutablePreferences)\b"),
 ("Room", r"\b(PooledConnection\w*|beginTransaction|ConnectionWrapper|TransactionElement|withTransaction|InvalidationTracker\w*|SQLiteConnection|RoomConnectionManager|ConnectionPool\w*|useReaderConnection|useWriterConnection|TransactionScope|RawConnectionAccessor|withTransactionContext|acquireTransactionThread|RoomDatabase|SQLiteStatement|execSQL|setTransactionSuccessful|endTransaction)\b"),
 ("paging", r"\b(PagingDataPresenter|PageFetcher\w*|PagingSource|SingleRunner|MutableCombinedLoadStateCollection|LoadStates?|PageEvent|HintHandler|RemoteMediator\w*|ViewportHint|PagingData\w*|PageStore|runInIsolation|MutexOwner|JobRegistry|LoadType|CombinedLoadStates|PagePresenter|Pager\b|PagingState|GenerationalViewportHint|RemoteMediatorAccessor)\b"),
 ("Compose-runtime", r"\b(Recomposer\w*|Composer\w*|Composition\w*|Snapshot\w*|MonotonicFrameClock|withFrameNanos|withFrameMillis|BroadcastFrameClock|recompose\w*|ProduceStateScope|RecomposeScope\w*|LaunchedEffect|Composable\w*|frameClock|awaitWorkAvailable|knownCompositions|applyChanges)\b"),
 ("Glance", r"\b(Glance\w*|AppWidgetSession|SessionManager\w*|GlanceSession|AsyncRequestWorker|WidgetCallbacks|WidgetRefresher|Emittable\w*|RemoteViews\w*|runSession|SessionWorker|AppWidgetId|LayoutConfiguration|RemoteCollection\w*)\b"),
 ("Firebase-Sessions", r"\b(Session\w*Lifecycle\w*|SessionFirelogPublisher\w*|SessionDatastore\w*|FirebaseSessions\w*|SessionsSettings|onAppForegrounded|onAppBackgrounded|SessionGenerator|SessionDetails|SessionEvent\w*|CrashlyticsSubscriber|SessionSubscriber\w*|FirebaseInstallations\w*|SessionLifecycleService\w*)\b"),
 ("OkHttp/Okio", r"\b(RealCall|Exchange\w*|RealConnection\w*|TaskRunner|Http2\w*|BufferedSource|BufferedSink|okio|okhttp3|Okio|Segment\b|AsyncTimeout|StreamAllocation|RealInterceptorChain)\b"),
 ("WorkManager", r"\b(WorkerWrapper|taskExecutors|WorkDatabase|Processor\b|WorkSpec\w*|SystemJobScheduler|ConstraintTracker\w*|WorkConstraintsTracker\w*|ListenableWorker|ForegroundUpdater|ProgressUpdater|workForegroundRunnable|WorkManagerImpl)\b"),
 ("Lifecycle", r"\b(repeatOnLifecycle|RepeatOnLifecycle\w*|PausingDispatcher|LifecycleRegistry|whenStateAtLeast|LifecycleController|flowWithLifecycle|LifecycleCoroutineScopeImpl|withStateAtLeast\w*|suspendWithStateAtLeastUnchecked|WithLifecycleState\w*)\b"),
 ("Material/AndroidX-private", r"\b(BottomSheetBehavior|MaterialShapeDrawable|SearchViewAnimationHelper|SideSheetBehavior|MaterialContainerTransform|CarouselLayoutManager|FocusRingDrawable|ViewDragHelper|MaterialButtonHelper|ListItemLayout|ShapeAppearanceModel)\b"),
 ("kotlinx-serialization", r"\b(PluginGeneratedSerialDescriptor|SerialDescriptor\w*|JsonTreeReader|StreamingJsonDecoder|JsonElement\w*|KSerializer|CompositeDecoder|decodeSerializableElement)\b"),
 ("Play-services/Tasks", r"\b(com\.google\.android\.gms|TaskCompletionSource|OnCompleteListener|zzw|zza[a-z]?)\b"),
]
PRIV = re.compile(r"(it is (private|internal|protected)|has private access|is not public in|cannot be accessed from outside package|Cannot access)")
OVERRIDE = {}   # (file basename, kinds str) -> library or "" (project), from the hand review
if os.path.exists("build-tools/notes/svy15-override.tsv"):
    for l in open("build-tools/notes/svy15-override.tsv"):
        if l.strip() and not l.startswith("#"):
            a = l.rstrip("\n").split("\t"); OVERRIDE[(a[0], a[1])] = a[2]

def errors(edir):
    e = collections.defaultdict(list)
    for l in open(os.path.join(edir, "kotlin-errors.txt"), errors="replace"):
        m = re.match(r"(\S+?\.kt):(\d+):\d+ (.*)", l)
        if m: e[d.SRC + "/" + m.group(1)].append((int(m.group(2)), m.group(3)))
    cur = None
    for l in open(os.path.join(edir, "javac.log"), errors="replace"):
        m = re.search(r"src/main/java/(\S+?\.java):(\d+): error: (.*)", l)
        if m:
            cur = [int(m.group(2)), m.group(3)]; e[d.SRC + "/" + m.group(1)].append(cur)
        elif cur is not None and l.startswith("  symbol:"):
            cur[1] += " " + l.strip()
    # groupcheck counts distinct Kotlin lines but every javac error: keep that
    return e

def main(edir, out):
    files = d.load_sources()
    raw = {}
    ba = [l.split()[-1] for l in open("/work/notes/groups13/BA.txt") if l.strip()]
    copies = {l.split("\t")[0].split()[0] for l in open("build-tools/library-copies.txt") if l.strip() and not l.startswith("#")}
    errs = errors(edir)
    hubs = {}
    for p in ba:
        i = d.analyse(p, files)
        if i: hubs[p] = i
    rows = []
    for p, i in hubs.items():
        text = open(p, encoding="utf-8", errors="replace").read().split("\n")
        for f0 in i["fields"]:   # if-chains `if (kind == N) { ... } else if (kind == N) {` count as branches too
            for m in re.finditer(r"\bif\s*\(\s*(?:this\.)?" + f0 + r"(?:\.toInt\(\))?\s*==\s*(-?\d+)\s*\)\s*\{", files[p]):
                e = d.match_close(files[p], m.end() - 1, "{", "}")
                if e > 0: i["ranges"].append(([int(m.group(1))], d.lineno(files[p], m.start()), d.lineno(files[p], e)))
        groups = collections.OrderedDict()   # kinds tuple -> ranges
        for ks, a, b in i["ranges"]:
            if ks == ["else"]: continue
            groups.setdefault(tuple(ks), []).append((a, b))
        st = files[p]
        meth = {}   # name -> (start, end) of the file's own methods (a kind's helper bodies count with the kind)
        for m in re.finditer(r"(?:\bfun\s+(?:<[^>]*>\s*)?|^\s*(?:(?:private|public|protected|static|final|synchronized)\s+)+[\w.<>\[\], ?]+\s+)(\w+)\s*\(", st, re.M):
            e = d.match_close(st, m.end() - 1)
            b = st.find("{", e)
            if e < 0 or b < 0 or st[e + 1:b].strip() not in ("",) and not re.match(r"\s*(:|throws)", st[e + 1:b]): continue
            be = d.match_close(st, b, "{", "}")
            if be > 0: meth.setdefault(m.group(1), (d.lineno(st, m.start()), d.lineno(st, be)))
        disp = {n for n, (a, b) in meth.items() if any(a <= x <= b for _, r0 in [(0, i["ranges"])] for _, x, _ in r0)}
        for ks, rs in list(groups.items()):
            seen, todo = set(), list(rs)
            while todo:
                a, b = todo.pop()
                seg = "\n".join(st.split("\n")[a - 1:b])
                for n in set(re.findall(r"\b(\w+)\s*\(", seg)):
                    if n in meth and n not in disp and n not in seen and n not in ("invoke", "create", "invokeSuspend", "o", "q", "n", "run", "apply", "call", "get"):
                        seen.add(n); todo.append(meth[n])
            groups[ks] = rs + [meth[n] for n in sorted(seen)]
        for ks, rs in groups.items():
            body = "\n".join("\n".join(text[a - 1:b]) for a, b in rs)
            el = [x for x in errs.get(p, []) if any(a <= x[0] <= b for a, b in rs)]
            src = body + "\n" + "\n".join(m for _, m in el)
            score = {}
            for lib, rx in LIBS:
                hits = set(re.findall(rx, src))
                hits = {h if isinstance(h, str) else h[0] for h in hits}
                if hits: score[lib] = hits
            priv = sum(1 for _, m in el if PRIV.search(m))
            best = sorted(score.items(), key=lambda x: -len(x[1]))
            a0, b0 = max(rs, key=lambda r: r[1] - r[0])
            rows.append(dict(errids={id(x) for x in el}, file=p, name=i["name"], kinds=",".join(map(str, ks)), ks=ks, ranges=rs, first=a0, last=b0,
                             lines=sum(b - a + 1 for a, b in rs), errors=len(el), priv=priv,
                             guess=best[0][0] if best and len(best[0][1]) >= 2 else "",
                             hits="; ".join("%s:%s" % (l, ",".join(sorted(h)[:6])) for l, h in best[:3])))
    for r in rows:
        k = (os.path.basename(r["file"]), r["kinds"])
        r["library"] = OVERRIDE.get(k, r["guess"])
    # library-judged ranges of every hub: a creator inside one is library-like
    libr = collections.defaultdict(list)
    for r in rows:
        if r["library"]:
            libr[r["file"]] += r["ranges"]
    for p, i in hubs.items():
        cons = d.constructors(files[p], i["name"], p.endswith(".kt"))
        ctors = [(pp, d.kind_position(pp, body, set(i["fields"]))) for pp, body in cons]
        ctors = [(pp, k) for pp, k in ctors if k is not None]
        made = d.creators(files, i["name"], p, ctors) if ctors else []
        for r in rows:
            if r["file"] != p: continue
            cr, crlib, anyc = set(), set(), set()
            for k, f, ln, arg in made:
                if f == p: continue
                where = f.replace(d.SRC + "/", "") + ":%d" % ln
                if k == "any":
                    anyc.add(where); continue
                if k not in r["ks"]: continue
                if f in copies or any(a <= ln <= b for a, b in libr.get(f, [])):
                    crlib.add(where)
                else:
                    cr.add(where)
            r["created"] = "yes" if cr else "no"
            r["creators"] = " ".join(sorted(cr)) or "-"
            r["libcreators"] = " ".join(sorted(crlib)) or "-"
            r["anycreators"] = " ".join(sorted(anyc)[:4]) or "-"
    root = set(__import__("subprocess").run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split())
    blame = {}
    for r in rows:
        if r["file"] not in blame:
            o = __import__("subprocess").run(["git", "blame", "-s", "--root", "--", r["file"]], capture_output=True, text=True).stdout
            blame[r["file"]] = [any(x.startswith(l.split(" ", 1)[0].lstrip("^")) for x in root) for l in o.splitlines()]
        bl = blame[r["file"]]
        r["fclines"] = {n for a, b in r["ranges"] for n in range(a, b + 1) if n <= len(bl) and bl[n - 1]}
        r["first_commit"] = len(r["fclines"])
    # totals (a line or error shared by several kinds through a helper method counts once per file)
    tot = collections.defaultdict(lambda: [set(), set(), 0])
    for r in rows:
        if not r["library"] or not r["errors"]: continue
        for key in (("ALL", r["created"]), (r["library"], r["created"])):
            t = tot[key]; t[0] |= r["errids"]; t[1] |= {(r["file"], n) for n in r["fclines"]}; t[2] += 1
    with open(out + ".totals", "w") as f:
        for (lib, c), (e, fl, n) in sorted(tot.items()):
            f.write("%s\tcreated=%s\tkinds=%d\terrors=%d\tfirst_commit_lines=%d\n" % (lib, c, n, len(e), len(fl)))
    cols = ["file", "kinds", "library", "first", "last", "errors", "created", "creators", "first_commit", "lines",
            "ranges", "priv", "libcreators", "anycreators", "guess", "hits"]
    with open(out, "w") as f:
        f.write("\t".join(cols) + "\n")
        for r in rows:
            r["ranges"] = ",".join("%d-%d" % x for x in r["ranges"])
            r["file"] = r["file"].replace(d.SRC + "/", "")
            f.write("\t".join(str(r[c]) for c in cols) + "\n")

if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
