/*
 * Packs eight small suspend tasks into one class, with kind choosing which one runs. invoke first
 * calls create to build a fresh instance for the same kind and continuation, then runs
 * invokeSuspend on that copy. The copy keeps first and second and takes its receiver from one of
 * two places. For kinds 0, 4, 5 and 6 the receiver is the object passed to invoke. For the rest it
 * is the receiver captured when this instance was built. invokeSuspend casts receiver, first and
 * second to the types its branch needs, so callers must pair each kind with matching argument
 * types.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebViewDatabase;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import jp.prideto.berrybrowser.downloader.DownloadJobService;
import jp.prideto.berrybrowser.downloader.DownloadService;
import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

public final class BrowserTaskLambda2 extends SuspendBlock implements TwoArgFunction {

    /**
     * Branch selector, 0 through 6, with any other value running the WebView credential lookup;
     * create always copies it unchanged into the new instance.
     */
    public final byte kind;
    /**
     * Not final because create assigns it after construction for kinds that take their receiver
     * from invoke's argument.
     */
    public Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Leaves receiver null; create fills it straight afterwards for kinds 0, 4, 5 and 6.
     */
    public BrowserTaskLambda2(Object arg1, Object arg2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = arg1;
        this.second = arg2;
    }

    /**
     * Takes the receiver up front, used by kinds 1, 2, 3 and the default, whose receiver never
     * changes.
     */
    public BrowserTaskLambda2(Object arg1, Object arg2, Object arg3, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.receiver = arg1;
        this.first = arg2;
        this.second = arg3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        // Each branch casts the first argument only so it matches what create expects; kinds 1, 2,
        // 3 and the default ignore that value inside create.
        switch (b) {
            case 0:
                return ((BrowserTaskLambda2) create((Continuation) obj2, (SQLiteConnection) obj)).invokeSuspend(unit);
            case 1:
                return ((BrowserTaskLambda2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                CoroutineScope taskScope = (CoroutineScope) obj;
                BrowserTaskLambda2 r3 = (BrowserTaskLambda2) create((Continuation) obj2, taskScope);
                // Kinds 2 through 6 discard invokeSuspend's result and return Unit. Kinds 0, 1 and
                // the default hand back what the task produced.
                r3.invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope taskScope2 = (CoroutineScope) obj;
                BrowserTaskLambda2 r12 = (BrowserTaskLambda2) create((Continuation) obj2, taskScope2);
                r12.invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope taskScope3 = (CoroutineScope) obj;
                BrowserTaskLambda2 r13 = (BrowserTaskLambda2) create((Continuation) obj2, taskScope3);
                r13.invokeSuspend(unit);
                return unit;
            case 5:
                ServiceState serviceState = (ServiceState) obj;
                BrowserTaskLambda2 r14 = (BrowserTaskLambda2) create((Continuation) obj2, serviceState);
                r14.invokeSuspend(unit);
                return unit;
            case 6:
                CoroutineScope taskScope5 = (CoroutineScope) obj;
                BrowserTaskLambda2 r15 = (BrowserTaskLambda2) create((Continuation) obj2, taskScope5);
                r15.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope taskScope4 = (CoroutineScope) obj;
                return ((BrowserTaskLambda2) create((Continuation) obj2, taskScope4)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Builds the instance invoke will run, so invoking the same object twice never shares
        // state between runs.
        switch (b) {
            case 0:
                BrowserTaskLambda2 r0 = new BrowserTaskLambda2(firstArg, secondArg, continuation, (byte) 0);
                // The argument passed in, a connection for kind 0, becomes the receiver of the
                // copy.
                r0.receiver = obj;
                return r0;
            case 1:
                // The argument passed in is ignored here; the copy reuses this instance's
                // receiver.
                return new BrowserTaskLambda2(this.receiver, firstArg, secondArg, continuation, (byte) 1);
            case 2:
                return new BrowserTaskLambda2(this.receiver, firstArg, secondArg, continuation, (byte) 2);
            case 3:
                return new BrowserTaskLambda2(this.receiver, firstArg, secondArg, continuation, (byte) 3);
            case 4:
                BrowserTaskLambda2 r02 = new BrowserTaskLambda2(firstArg, secondArg, continuation, (byte) 4);
                r02.receiver = obj;
                return r02;
            case 5:
                BrowserTaskLambda2 r03 = new BrowserTaskLambda2(firstArg, secondArg, continuation, (byte) 5);
                r03.receiver = obj;
                return r03;
            case 6:
                BrowserTaskLambda2 r04 = new BrowserTaskLambda2(firstArg, secondArg, continuation, (byte) 6);
                r04.receiver = obj;
                return r04;
            default:
                return new BrowserTaskLambda2(this.receiver, firstArg, secondArg, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.Unit unit = UnitResult.INSTANCE;
            Object result = null;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (this.kind) {
                case 0: {
                    DomainRuleDao domainRuleDao = (DomainRuleDao) secondArg;
                    SQLiteConnection connection = (SQLiteConnection) this.receiver;
                    // Runs on the resumed value before any branch does its own work.
                    ViewUtils.unwrapAndThrow(obj);
                    // LIMIT 1 plus a single step call means at most the first matching row is
                    // read.
                    SQLiteStatement sqlStatementPrepare = connection.prepare("SELECT * FROM domain_rule WHERE domain = ? LIMIT 1");
                    try {
                        sqlStatementPrepare.bindText(1, (String) firstArg);
                        // Columns are looked up by name once, before stepping, and a missing
                        // column throws rather than reading the wrong index.
                        int columnIndexOrThrow = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "domain");
                        int columnIndexOrThrow2 = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "created_at");
                        int columnIndexOrThrow3 = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "updated_at");
                        int columnIndexOrThrow4 = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "noop_domains");
                        int columnIndexOrThrow5 = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "block_domains");
                        int columnIndexOrThrow6 = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "allow_domains");
                        int columnIndexOrThrow7 = GlanceWidgetUtils.getColumnIndexOrThrow(sqlStatementPrepare, "disabled_domains");
                        // With no matching row, result stays null and the method returns null.
                        if (sqlStatementPrepare.step()) {
                            String text2 = sqlStatementPrepare.getText(columnIndexOrThrow);
                            long j = sqlStatementPrepare.getLong(columnIndexOrThrow2);
                            long j2 = sqlStatementPrepare.getLong(columnIndexOrThrow3);
                            String noopText = sqlStatementPrepare.getText(columnIndexOrThrow4);
                            DomainRuleCodec domainRuleCodec = domainRuleDao.codec;
                            // Each of the four domain-list columns is parsed into its own set by
                            // the same static parser.
                            Set noopDomains = DomainRuleCodec.parseDomains(noopText);
                            Set blockDomains = DomainRuleCodec.parseDomains(sqlStatementPrepare.getText(columnIndexOrThrow5));
                            Set allowDomains = DomainRuleCodec.parseDomains(sqlStatementPrepare.getText(columnIndexOrThrow6));
                            Set disabledDomains = DomainRuleCodec.parseDomains(sqlStatementPrepare.getText(columnIndexOrThrow7));
                            result = new DomainRuleEntity(text2, j, j2, noopDomains, blockDomains, allowDomains, disabledDomains);
                        }
                    } finally {
                        // Runs whether the row was read or a lookup threw, so the statement is
                        // never left open.
                        sqlStatementPrepare.close();
                    }
                    return result;
                }
                case 1: {
                    ViewUtils.unwrapAndThrow(obj);
                    SourceUri sourceUri = (SourceUri) this.receiver;
                    // Looks up a record by the two string keys; null when absent, in which case no
                    // source object is built.
                    DownloadSourceRecord sourceRecord = ((PayloadStore) sourceUri.payload).find((String) firstArg, (String) secondArg);
                    if (sourceRecord != null) {
                        Context context = sourceUri.context;
                        result = new DownloadSource2((byte) 0, context, sourceRecord);
                    }
                    return result;
                }
                case 2: {
                    ViewUtils.unwrapAndThrow(obj);
                    DownloadJobService downloadJobService = (DownloadJobService) this.receiver;
                    int none = DownloadJobService.NONE;
                    // Hands the entity and item to the job service's receiver holder; kind 3 does
                    // the same through the plain service.
                    downloadJobService.getReceiverHolder().dispatch((DownloadEntity) firstArg, (DownloadItem) secondArg);
                    return unit;
                }
                case 3: {
                    ViewUtils.unwrapAndThrow(obj);
                    DownloadService downloadService = (DownloadService) this.receiver;
                    DownloadService.Companion defaultId = DownloadService.Companion;
                    downloadService.getReceiverManager().dispatch((DownloadEntity) firstArg, (DownloadItem) secondArg);
                    return unit;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ViewUtils.unwrapAndThrow(obj);
                    // One timestamp is taken so both launched items see the same time.
                    long currentTimeMillis = System.currentTimeMillis();
                    DownloadCompatService compatService = (DownloadCompatService) firstArg;
                    BodyCacheSource cacheSource = (BodyCacheSource) secondArg;
                    // Two items, variants 0 and 1, are launched into the scope and not awaited, so
                    // this branch returns before either finishes.
                    CoroutineLauncher.startCoroutineWithDefaults(scope, null, 0, new BodyCacheItem(compatService, cacheSource, currentTimeMillis, null, (byte) 0), 3);
                    CoroutineLauncher.startCoroutineWithDefaults(scope, null, 0, new BodyCacheItem(compatService, cacheSource, currentTimeMillis, null, (byte) 1), 3);
                    return unit;
                }
                case 5: {
                    ImportExportFragment importExportFragment = (ImportExportFragment) secondArg;
                    IconPreference iconPreference = (IconPreference) firstArg;
                    ServiceState serviceState = (ServiceState) this.receiver;
                    ViewUtils.unwrapAndThrow(obj);
                    // Ordinals 3, 1 and 4 set a summary and return early. Ordinals 0 and 2 fall
                    // out of the switch into the last-backup summary below.
                    switch (serviceState.ordinal()) {
                        case 0:
                        case 2:
                            break;
                        case 3:
                            iconPreference.setSummary(importExportFragment.getString(2131886698));
                            // refreshIcon is called only when the visibility flag actually flips,
                            // here and in the branches below.
                            if (!iconPreference.iconVisible) {
                                iconPreference.iconVisible = true;
                                iconPreference.refreshIcon();
                            }
                            return unit;
                        case 1:
                        case 4:
                            iconPreference.setSummary(importExportFragment.getString(2131886419));
                            if (iconPreference.iconVisible) {
                                iconPreference.iconVisible = false;
                                iconPreference.refreshIcon();
                            }
                            return unit;
                        default:
                            Failures.noWhenBranchMatched();
                            return null;
                    }
                    // Reads the stored last-success time; a value of zero or less selects the
                    // plain summary string.
                    AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
                    long jLongValue = ((Number) prefs.autoBackupLastSucceed.getValue(prefs, AppPrefs.PROPERTIES[31])).longValue();
                    String summary;
                    if (jLongValue > 0L) {
                        int style = TimeUtils.ZERO_UNIT;
                        Object[] formatArgs = new Object[1];
                        // Negative for a past time: a success recorded 90 minutes ago gives
                        // -5,400,000 ms, formatted at minute granularity in the first configured
                        // locale.
                        long remaining = jLongValue - System.currentTimeMillis();
                        Locale locale = iconPreference.getContext().getResources().getConfiguration().getLocales().get(0);
                        formatArgs[0] = TimeUtils.formatRelativeTime(remaining, TimeUtils.MINUTE_MILLIS, locale);
                        summary = importExportFragment.getString(2131886569, formatArgs);
                    } else {
                        summary = importExportFragment.getString(2131886447);
                    }
                    iconPreference.setSummary(summary);
                    if (!iconPreference.iconVisible) {
                        iconPreference.iconVisible = true;
                        iconPreference.refreshIcon();
                    }
                    return unit;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ViewUtils.unwrapAndThrow(obj);
                    for (ClosedTabEntry closedTabEntry : (List<ClosedTabEntry>) firstArg) {
                        // Entries already restored or without a saved bundle are skipped; each
                        // remaining one gets its own launched task.
                        if (!closedTabEntry.restored) {
                            Bundle bundle = closedTabEntry.bundle;
                            if (bundle != null) {
                                CoroutineLauncher.startCoroutineWithDefaults(scope, null, 0, new SuspendTaskImpl((TabStore) secondArg, closedTabEntry, bundle, null, (byte) 15), 3);
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    ViewUtils.unwrapAndThrow(obj);
                    WebViewDatabase webViewDatabase = ((WebViewDataCleaner) this.receiver).getDatabase();
                    // Returns null when the cleaner has no database. Otherwise it returns
                    // WebView's stored username and password for that host and realm, or null if
                    // none is stored.
                    return webViewDatabase != null ? webViewDatabase.getHttpAuthUsernamePassword((String) firstArg, (String) secondArg) : result;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
