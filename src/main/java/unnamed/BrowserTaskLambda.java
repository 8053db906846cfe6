/*
 * Implements thirty two-argument suspend lambdas in one class, with caseIndex choosing the
 * behavior in each of invoke, create and invokeSuspend. A call to invoke casts its first argument,
 * asks create for a fresh instance bound to the continuation passed as the second argument, and
 * runs that instance's invokeSuspend with Unit as the initial resume value. create copies
 * caseIndex and captured into the new instance and sets its receiver either from the invoke
 * argument or from this instance's own receiver. invokeSuspend then acts on receiver and captured:
 * launching child coroutines, reading Room tables, publishing state, renaming files or refreshing
 * list adapters.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.glance.appwidget.proto.LayoutProto;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.InterruptibleKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.coroutines.Continuation;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import sun.misc.Unsafe;

/**
 * invoke satisfies TwoArgFunction, and create and invokeSuspend override SuspendLambdaBase; every
 * constructor's super call passes 2, the number of parameters invoke takes.
 */
public final class BrowserTaskLambda extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 28 each have their own
     * branch. Any other value falls to the default branch, and create rebuilds such an instance
     * with index 29, so index 29 and any out-of-range index behave alike.
     */
    public final byte caseIndex;
    /**
     * Bound when the lambda is made and carried unchanged into every copy create builds. Each
     * branch casts it to its own type, so a non-null value of the wrong type for the kind makes
     * create throw ClassCastException.
     */
    public final java.lang.Object captured;
    /**
     * Per-invocation input. For most kinds create sets it to the invoke argument. For kinds 2, 6,
     * 10, 12, 13, 16, 18, 20 and 24, create copies this instance's receiver instead, so those
     * kinds ignore the invoke argument and rely on the receiver given at construction.
     */
    public java.lang.Object receiver;

    // The receiver is assigned by create() after construction
    public BrowserTaskLambda(byte b, Continuation continuation, java.lang.Object captured) {
        super(2, continuation);
        this.caseIndex = b;
        this.captured = captured;
    }

    // Lambdas that carry both a receiver and a captured value
    public BrowserTaskLambda(java.lang.Object receiver, java.lang.Object captured, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.receiver = receiver;
        this.captured = captured;
    }

    // EntrySaver.saveEntry's call passes its kind as an int literal
    public BrowserTaskLambda(java.lang.Object receiver, java.lang.Object captured, Continuation continuation, int kind) {
        // Narrows kind to a byte. Values 0 to 29 pass through unchanged, while larger values wrap;
        // for example, 256 becomes 0 and selects kind 0, and 128 becomes -128 and falls to the
        // default branch.
        this(receiver, captured, continuation, (byte) kind);
    }

    // Cache clearing lambda
    public BrowserTaskLambda(AppComponents receiver, Continuation continuation, AppComponents captured) {
        super(2, continuation);
        // Fixed at 13, the branch in invokeSuspend that deletes the cache directory, so this
        // constructor needs no index argument; create's case 13 rebuilds through it.
        this.caseIndex = 13;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Each branch casts p1 to the type that kind's invokeSuspend reads from receiver, builds a
     * fresh instance through create and runs it with Unit as the resume value. Kinds 0, 3, 5, 6,
     * 7, 12, 13, 17, 23, 24, 25, 26 and the default return Unit whatever invokeSuspend yields. The
     * rest pass its result on, such as a launched Job, a query's row list or a boolean.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // Kind 0's receiver is the scope in which invokeSuspend launches whichever ad
                // block loads are still needed.
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 3: {
                // A null location passes the cast, and invokeSuspend then shows a fixed string in
                // place of a path.
                UriSource location = (UriSource) p1;
                ((BrowserTaskLambda) create((Continuation) p2, location)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 5: {
                // invokeSuspend reads parent_id from this MutablePreferences and writes
                // content_hash back into it.
                MutablePreferences transactionOperations = (MutablePreferences) p1;
                ((BrowserTaskLambda) create((Continuation) p2, transactionOperations)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                // The boolean priority check from invokeSuspend is what the caller receives.
                StateValue stateValue = (StateValue) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, stateValue)).invokeSuspend(unit);
            }
            case 15: {
                // Kind 15 returns the list of domain rule rows read over this connection.
                SQLiteConnection connection = (SQLiteConnection) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, connection)).invokeSuspend(unit);
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 17: {
                UriSource location = (UriSource) p1;
                ((BrowserTaskLambda) create((Continuation) p2, location)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 22: {
                LayoutProto.LayoutConfig message = (LayoutProto.LayoutConfig) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, message)).invokeSuspend(unit);
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                // Kind 25's string is the filter: either empty, the literal __all__, or text to
                // match.
                String str = (String) p1;
                ((BrowserTaskLambda) create((Continuation) p2, str)).invokeSuspend(unit);
                return unit;
            }
            case 26: {
                // Kind 26's list is what invokeSuspend publishes to the store's state flow.
                List list = (List) p1;
                ((BrowserTaskLambda) create((Continuation) p2, list)).invokeSuspend(unit);
                return unit;
            }
            case 27: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 28: {
                // Kind 28 returns up to 1000 request log rows read over this connection.
                SQLiteConnection connection = (SQLiteConnection) p1;
                return ((BrowserTaskLambda) create((Continuation) p2, connection)).invokeSuspend(unit);
            }
            // Covers index 29 and any unknown index; p1 is the list that invokeSuspend hands to
            // the request log adapter.
            default: {
                List list = (List) p1;
                ((BrowserTaskLambda) create((Continuation) p2, list)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Builds a new instance for each call rather than changing this one, so one lambda can be
     * invoked repeatedly, with each copy holding its own receiver and continuation.
     */
    @Override
    public final Continuation create(Continuation result, java.lang.Object value) {
        byte b = this.caseIndex;
        // captured is cast to each kind's type here, so a mismatched captured value fails when the
        // coroutine is created rather than when it runs.
        final java.lang.Object obj = this.captured;
        switch (b) {
            case 0: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 0, result, (sessionImpl) obj);
                // The invoke argument becomes the receiver after construction, since this
                // constructor takes none.
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 1: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 1, result, (RegistryEntry) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 2:
                // paging: NullPaddedListDiffHelper's diff state types (internal); the kind's block is a comment.
                return new BrowserTaskLambda(this.receiver, obj, result, (byte) 2);
            case 3: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 3, result, (BlobDownloadDialog) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 4: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 4, result, (SettingsFactory) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 5: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 5, result, (ConfigurationHolder) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 6:
                // Kind 6 keeps the activity set at construction; value is not used.
                return new BrowserTaskLambda((BrowserActivity) this.receiver, (ListHolder) obj, result, (byte) 6);
            case 7: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 7, result, (BrowserActivity) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 8: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 8, result, (WiredGraph) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 9: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 9, result, (DoctorMessagePoster) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 10:
                // Kind 10 carries the package item set at construction as receiver and the loader
                // as captured.
                return new BrowserTaskLambda((PackageItemInfo) this.receiver, (AppListLoader) obj, result, (byte) 10);
            case 11: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 11, result, (CacheSink) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 12:
                return new BrowserTaskLambda((DestinationUriInput) this.receiver, (String) obj, result, (byte) 12);
            case 13:
                // Routes through the AppComponents constructor, which fixes the index at 13.
                return new BrowserTaskLambda((AppComponents) this.receiver, result, (AppComponents) obj);
            case 14: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 14, result, (StateOptions2) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 15: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 15, result, (Option) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 16:
                return new BrowserTaskLambda((String) this.receiver, (UriSource) obj, result, (byte) 16);
            case 17: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 17, result, (DownloadDialogFragment) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 18:
                return new BrowserTaskLambda((DirectoryStore) this.receiver, (String) obj, result, (byte) 18);
            case 19: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 19, result, (BookmarkRepository) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 20:
                return new BrowserTaskLambda((FileEntry) this.receiver, (String) obj, result, (byte) 20);
            case 21: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 21, result, (Function0) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 22: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 22, result, (androidx.glance.appwidget.LayoutConfiguration) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 23: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 23, result, (androidx.lifecycle.LifecycleCoroutineScope) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 24:
                return new BrowserTaskLambda((MenuListHolder) this.receiver, (ArrayList) obj, result, (byte) 24);
            case 25: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 25, result, (DirectInputIndicatorView) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 26: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 26, result, (BlockingKeyValueStore) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 27: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 27, result, (ItemSelectionTracker) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            case 28: {
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 28, result, (RequestLogDao) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
            default: {
                // Always builds index 29, so an unknown index ends up as 29 in the copy.
                final BrowserTaskLambda browserTaskLambda = new BrowserTaskLambda((byte) 29, result, (RequestLogFragment) obj);
                browserTaskLambda.receiver = value;
                return browserTaskLambda;
            }
        }
    }

    /**
     * Every branch first hands object, the resume value, to CoroutineUtils.throwOnFailure. It then
     * reads receiver and captured, each cast to the types used by that kind.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object object) {
        // Fallback text used by kinds 3 and 17 when a location's path has no value.
        java.lang.String str = "";
        java.lang.Object obj = this.captured;
        Unit unit = Unit.INSTANCE;
        // Shared counter that starts at 0 on each invocation: kind 5 sums item hashes into it, and
        // kind 24 uses it as its loop index.
        int i = 0;
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                sessionImpl sessionimpl = (sessionImpl) obj;
                // Only data that is still null is loaded: AdBlockTask kind 1 for primaryData and
                // kind 2 for secondaryData, each in its own launch. When both are set, nothing
                // starts.
                if (sessionimpl.primaryData == null) {
                    CoroutineUtils.launch(scope, null, 0, new AdBlockTask(sessionimpl, null, (byte) 1), 3);
                }
                if (sessionimpl.secondaryData == null) {
                    CoroutineUtils.launch(scope, null, 0, new AdBlockTask(sessionimpl, null, (byte) 2), 3);
                }
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                RegistryEntry registryEntry = (RegistryEntry) obj;
                // Two EventTask kinds start in the scope; only the second launch's result is
                // returned to invoke.
                CoroutineUtils.launch(scope, null, 0, new EventTask(registryEntry, null, (byte) 0), 3);
                return CoroutineUtils.launch(scope, null, 0, new EventTask(registryEntry, null, (byte) 1), 3);
            }
            case 2: {
                CoroutineUtils.throwOnFailure(object);
                // paging: NullPaddedListDiffHelper.computeDiff (internal) runs this diff itself when a PagingDataDiffer presents new pages.
                return null;
            }
            case 3: {
                BlobDownloadDialog blobDownloadDialog = (BlobDownloadDialog) obj;
                UriSource location = (UriSource) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                String string;
                // A null location shows one string resource and the primary storage root shows
                // another. Any other location shows its path after the first colon, with a leading
                // slash.
                if (location != null) {
                    if (Checks.areEqual(location.getUri(), StorageRoots.primaryRoot())) {
                        string = blobDownloadDialog.getString(2131886400);
                    } else {
                        String path = location.getUri().getPath();
                        String relativePath;
                        if (path != null) {
                            // Keeps the text after the first colon, or the whole path when there
                            // is no colon; for example, /tree/primary:Download becomes Download
                            // and is shown as /Download.
                            relativePath = StringsKt.substringAfter(path, ':', path);
                        } else {
                            relativePath = null;
                        }
                        string = "/".concat(relativePath != null ? relativePath : str);
                    }
                } else {
                    string = blobDownloadDialog.getString(2131887028);
                }
                KProperty[] propertyAccessorArr = BlobDownloadDialog.$$delegatedProperties;
                // Writes the chosen label to the dialog's location field through its view binding.
                blobDownloadDialog.getBinding().locationField.setText(string, false);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                SettingsFactory settingsFactory = (SettingsFactory) obj;
                // Starts TaskContinuation kind 6 and TaskFollowUp kind 5 with the settings
                // factory; the second launch's result is returned.
                CoroutineUtils.launch(scope, null, 0, new TaskContinuation((byte) 6, null, settingsFactory), 3);
                return CoroutineUtils.launch(scope, null, 0, new TaskFollowUp((byte) 5, null, settingsFactory), 3);
            }
            case 5: {
                MutablePreferences transactionOperations = (MutablePreferences) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                // parent_id may be absent, in which case 0 is looked up instead.
                Long parentId = (Long) transactionOperations.get(new Preferences.Key("parent_id"));
                ConfigurationHolder configurationHolder = (ConfigurationHolder) obj;
                FolderSource folderSource = (FolderSource) configurationHolder.value;
                Folder folder = Lookups.findFolder(((FolderSourceImpl) folderSource).root, parentId != null ? parentId.longValue() : 0L);
                // An id that finds no folder falls back to the root folder, whose hash is then
                // written.
                if (folder == null) {
                    folder = ((FolderSourceImpl) folderSource).root;
                }
                Preferences.Key preference = new Preferences.Key("content_hash");
                // content_hash is the folder's own hash plus the sum of its items' hashes, with
                // int overflow wrapping. A folder hash of 10 with item hashes 3 and 4 stores 17,
                // and an empty folder stores just its own hash.
                int folderHash = Hashing.hashOf(folder);
                Iterator it = folder.iterator();
                while (it.hasNext()) {
                    i += Hashing.hashOf((FolderItem) it.next());
                }
                transactionOperations.set(preference, Integer.valueOf(folderHash + i));
                return unit;
            }
            case 6: {
                CoroutineUtils.throwOnFailure(object);
                BrowserActivity browserActivity = (BrowserActivity) this.receiver;
                int flags = BrowserActivity.DEFAULT_FLAGS;
                TabState tabState = browserActivity.getTabState();
                List list = (List) ((ListHolder) obj).list;
                // Outside incognito, the history buffer is replaced by at most the first 16
                // entries of the list. A shorter list is copied whole, and an empty one leaves the
                // buffer empty.
                if (!tabState.incognito) {
                    ItemBuffer items = (ItemBuffer) tabState.history.items;
                    items.clear();
                    CollectionsKt.addAll(items, CollectionsKt.take(list, 16));
                } else {
                    // In incognito nothing is written and the branch yields null, but invoke's
                    // case 6 still returns Unit to its caller.
                    DebugLog.log("Not supported in incognito");
                    unit = null;
                }
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                BrowserActivity browserActivity = (BrowserActivity) obj;
                // Starts BrowserActivityCoroutine kinds 16 and 17 for the activity and returns
                // Unit rather than either launch result.
                CoroutineUtils.launch(scope, null, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 16), 3);
                CoroutineUtils.launch(scope, null, 0, new BrowserActivityCoroutine(browserActivity, null, (byte) 17), 3);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                WiredGraph wiredGraph = (WiredGraph) obj;
                // Starts ActionTask2 and TaskFollowUp kind 8 with the graph; the second launch's
                // result is returned.
                CoroutineUtils.launch(scope, null, 0, new ActionTask2(wiredGraph, null), 3);
                return CoroutineUtils.launch(scope, null, 0, new TaskFollowUp((byte) 8, null, wiredGraph), 3);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                DoctorMessagePoster doctorMessagePoster = (DoctorMessagePoster) obj;
                // Nine launches follow on one poster: MessageTask kinds 0 through 7, then
                // TaskContinuation kind 9, whose launch result is the one returned.
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 0), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 1), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 2), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 3), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 4), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 5), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 6), 3);
                CoroutineUtils.launch(scope, null, 0, new MessageTask(doctorMessagePoster, null, (byte) 7), 3);
                return CoroutineUtils.launch(scope, null, 0, new TaskContinuation((byte) 9, null, doctorMessagePoster), 3);
            }
            case 10: {
                CoroutineUtils.throwOnFailure(object);
                PackageItemInfo packageItemInfo = (PackageItemInfo) this.receiver;
                // The component name pairs the item's package name with its name; the label and
                // icon come from the package manager of the loader's context.
                ComponentName componentName = new ComponentName(packageItemInfo.packageName, packageItemInfo.name);
                Context context = ((AppListLoader) obj).context;
                CharSequence loadLabel = packageItemInfo.loadLabel(context.getPackageManager());
                Drawable loadIcon = packageItemInfo.loadIcon(context.getPackageManager());
                // An ActivityInfo keeps its activity details in an ActivityLabelInfo; any other
                // package item yields a PackageLabelInfo.
                return packageItemInfo instanceof ActivityInfo
                        ? new ActivityLabelInfo((ActivityInfo) packageItemInfo, componentName, loadLabel, loadIcon)
                        : new PackageLabelInfo(componentName, loadLabel, loadIcon);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                CacheSink cacheSink = (CacheSink) obj;
                // Eight SyncTask kinds, 0 through 7, start on the same sink; only the last
                // launch's result is returned.
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 0), 3);
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 1), 3);
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 2), 3);
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 3), 3);
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 4), 3);
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 5), 3);
                CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 6), 3);
                return CoroutineUtils.launch(scope, null, 0, new SyncTask(cacheSink, null, (byte) 7), 3);
            }
            case 12: {
                CoroutineUtils.throwOnFailure(object);
                DestinationUriInput destinationUriInput = (DestinationUriInput) this.receiver;
                MutableStateFlow results = destinationUriInput.results;
                String query = (String) obj;
                int length = query.length();
                Iterable iterable = destinationUriInput.allItems;
                // An empty query publishes allItems unchanged. Otherwise only items whose name
                // contains the query, ignoring case, are kept in their original order; for
                // example, the query doc keeps an item named My Documents.
                if (length != 0) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (StringsKt.contains(((ReceiverOperations) next).name, query, true)) {
                            arrayList.add(next);
                        }
                    }
                    iterable = arrayList;
                }
                // A StateFlow skips a value equal to its current one, so republishing an equal
                // list does not reach collectors.
                results.setValue(iterable);
                return unit;
            }
            case 13: {
                CoroutineUtils.throwOnFailure(object);
                // Times the recursive deletion of the captured context's cache directory and logs
                // the elapsed milliseconds through the receiver's notifier. The deletion's boolean
                // result is not read, so the message is logged whether or not every file was
                // removed.
                long start = TimeMarks.markNow();
                FilesKt.deleteRecursively(((AppComponents) obj).context.getCacheDir());
                long elapsed = TimeMarks.elapsedSince(start);
                Notifier logger = ((AppComponents) this.receiver).getNotifier();
                LogHelpers.logConcat("Cleared cache (", DurationUtils.toMillis(elapsed), "ms)", logger);
                return unit;
            }
            case 14: {
                StateValue stateValue = (StateValue) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                // True only when the receiver is a StateOptions2 whose priority is at most the
                // captured one's. Receiver priority 2 against captured 3 gives true, 4 against 3
                // gives false, and any other StateValue type gives false.
                return stateValue instanceof StateOptions2 && ((StateOptions2) stateValue).priority <= ((StateOptions2) obj).priority;
            }
            case 15: {
                Option option = (Option) obj;
                SQLiteConnection connection = (SQLiteConnection) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                // Reads every domain_rule row. With no ORDER BY, the list follows whatever order
                // SQLite returns.
                SQLiteStatement statement = connection.prepare("SELECT * FROM domain_rule");
                try {
                    // Each getColumnIndexOrThrow throws if its column is absent, before any row is
                    // read.
                    int domainIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "domain");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    int noopIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noop_domains");
                    int blockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block_domains");
                    int allowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allow_domains");
                    int disabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "disabled_domains");
                    ArrayList rules = new ArrayList();
                    while (statement.step()) {
                        String domain = statement.getText(domainIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        String noopText = statement.getText(noopIndex);
                        DomainRuleCodec converter = option.converter;
                        // Each of the four domain columns is parsed into its own Set by
                        // DomainRuleCodec.parseDomains.
                        Set noopDomains = DomainRuleCodec.parseDomains(noopText);
                        Set blockDomains = DomainRuleCodec.parseDomains(statement.getText(blockIndex));
                        Set allowDomains = DomainRuleCodec.parseDomains(statement.getText(allowIndex));
                        Set disabledDomains = DomainRuleCodec.parseDomains(statement.getText(disabledIndex));
                        rules.add(new DomainRuleEntity(domain, createdAt, updatedAt, noopDomains, blockDomains, allowDomains, disabledDomains));
                    }
                    return rules;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                CoroutineUtils.throwOnFailure(object);
                String name = (String) this.receiver;
                // Characters matched by FileNames.INVALID_CHARS become underscores before the name
                // is checked against the directory.
                String sanitized = ((TextPattern) FileNames.INVALID_CHARS.getValue()).replace(name, "_");
                // File.list returns null when the path is not a readable directory. An empty array
                // is used instead, so the name is then checked against no entries.
                String[] existing = ((File) ((UriSource) obj).source).list();
                // Lookups.uniqueName receives the sanitized name and the existing entry names, and
                // its result is returned.
                return Lookups.uniqueName(sanitized, (Collection) ArraysKt.asList(existing == null ? new String[0] : existing));
            }
            case 17: {
                DownloadDialogFragment downloadDialogFragment = (DownloadDialogFragment) obj;
                UriSource location = (UriSource) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                String string;
                if (location != null) {
                    // Same label rules as kind 3, written to the download dialog's binding.
                    if (Checks.areEqual(location.getUri(), StorageRoots.primaryRoot())) {
                        string = downloadDialogFragment.getString(2131886400);
                    } else {
                        String path = location.getUri().getPath();
                        String relativePath;
                        if (path != null) {
                            relativePath = StringsKt.substringAfter(path, ':', path);
                        } else {
                            relativePath = null;
                        }
                        string = "/".concat(relativePath != null ? relativePath : str);
                    }
                } else {
                    string = downloadDialogFragment.getString(2131887028);
                }
                KProperty[] propertyAccessorArr = DownloadDialogFragment.PROPERTIES;
                downloadDialogFragment.getBinding().locationField.setText(string, false);
                return unit;
            }
            case 18:
                CoroutineUtils.throwOnFailure(object);
                // Looks up the captured key in the directory store's key-value store and returns
                // the result as is.
                return ((KeyValueStore) ((DirectoryStore) this.receiver).store).lookup((String) obj);
            case 19: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                BookmarkRepository serviceStartAction = (BookmarkRepository) obj;
                // Three launches on the repository: ActionRunner2 kind 0, SuspendTaskRunner kind
                // 3, then ActionRunner2 kind 1, whose result is returned.
                CoroutineUtils.launch(scope, null, 0, new ActionRunner2(serviceStartAction, null, (byte) 0), 3);
                CoroutineUtils.launch(scope, null, 0, new SuspendTaskRunner((byte) 3, null, serviceStartAction), 3);
                return CoroutineUtils.launch(scope, null, 0, new ActionRunner2(serviceStartAction, null, (byte) 1), 3);
            }
            case 20: {
                CoroutineUtils.throwOnFailure(object);
                File file = ((FileEntry) this.receiver).file;
                // Renames to a file with the captured name in the same parent directory; for
                // example, /a/old.txt with new.txt becomes /a/new.txt. File.renameTo reports
                // failure as false rather than by throwing, and that boolean is returned.
                return file.renameTo(FilesKt.resolveSibling(file, (String) obj));
            }
            case 21: {
                // The captured Function0 is the block to run, and this lambda is passed as the
                // continuation that receives its result.
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                // kotlinx-coroutines runInterruptible (ThreadState and its Unsafe state are internal): the public
                // runInterruptible runs the block on this thread, interrupted if the scope's job is cancelled.
                return InterruptibleKt.runInterruptible(scope.getCoroutineContext(), (Function0) obj, this);
            }
            case 22: {
                CoroutineUtils.throwOnFailure(object);
                // glance-appwidget: LayoutConfiguration.save (internal) writes the selected layouts into its LayoutConfig itself.
                return null;
            }
            case 23: {
                CoroutineUtils.throwOnFailure(object);
                // lifecycle-common: LifecycleCoroutineScopeImpl.register (internal) adds the scope as an observer, or cancels its job, itself.
                return unit;
            }
            case 24: {
                CoroutineUtils.throwOnFailure(object);
                // Builds the adapter's items from the captured actions in order: an action with id
                // 1001 becomes NoItem.INSTANCE, and every other action is wrapped in a
                // MenuItemWrapper.
                ItemListAdapter menuAdapter = ((MenuListHolder) this.receiver).adapter;
                ArrayList entries = (ArrayList) obj;
                ArrayList items = new ArrayList(CollectionSizes.collectionSizeOrDefault(entries, 10));
                int size = entries.size();
                // Index loop over the shared counter i, which starts at 0.
                while (i < size) {
                    Object element = entries.get(i);
                    i++;
                    Action menuEntry = (Action) element;
                    items.add(menuEntry.getId() == 1001 ? NoItem.INSTANCE : new MenuItemWrapper(menuEntry));
                }
                // The whole mapped list goes to setItems in one call.
                menuAdapter.setItems(items);
                return unit;
            }
            case 25: {
                DirectInputIndicatorView directInputIndicatorView = (DirectInputIndicatorView) obj;
                LazyValue lazyValue = directInputIndicatorView.viewModelLazy;
                String filter = (String) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                // Handles three filter cases, each submitted with its own ResultHandler2 kind 0, 1
                // or 2. An empty filter submits EmptyItems. The literal __all__ submits every
                // script loaded with ConverterDispatcher kind 7. Any other text loads scripts with
                // a DispatchCallback that carries the filter.
                if (filter.length() == 0) {
                    ItemListAdapter adapter = directInputIndicatorView.adapter;
                    // A null adapter goes to Checks.throwUninitialized followed by throw null, so
                    // submitList is never reached with a null adapter.
                    if (adapter == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    ResultHandler2 resultHandler = new ResultHandler2(directInputIndicatorView, (byte) 0);
                    adapter.submitList(EmptyItems.INSTANCE, resultHandler);
                } else if (filter.equals("__all__")) {
                    Context requireContext = directInputIndicatorView.requireContext();
                    ((ScriptRepositoryImpl) (ScriptRepository) lazyValue.getValue()).getClass();
                    ArrayList scripts = ScriptLoader.loadAll(requireContext, ExtensionGroup.ROOT, new ConverterDispatcher((byte) 7));
                    ItemListAdapter adapter = directInputIndicatorView.adapter;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.submitList(scripts, new ResultHandler2(directInputIndicatorView, (byte) 1));
                } else {
                    Context requireContext = directInputIndicatorView.requireContext();
                    ((ScriptRepositoryImpl) (ScriptRepository) lazyValue.getValue()).getClass();
                    ArrayList scripts = ScriptLoader.loadAll(requireContext, ExtensionGroup.ROOT, new DispatchCallback(directInputIndicatorView, filter, (byte) 29));
                    ItemListAdapter adapter = directInputIndicatorView.adapter;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.submitList(scripts, new ResultHandler2(directInputIndicatorView, (byte) 2));
                }
                return unit;
            }
            case 26: {
                List items = (List) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                ((BlockingKeyValueStore) obj).stateFlow.setValue(items);
                return unit;
            }
            case 27: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                ItemSelectionTracker templateValue = (ItemSelectionTracker) obj;
                // Starts BrowserCoroutineTask kind 11 and SuspendTaskRunner kind 8 with the
                // tracker; the second launch's result is returned.
                CoroutineUtils.launch(scope, null, 0, new BrowserCoroutineTask((byte) 11, null, templateValue), 3);
                return CoroutineUtils.launch(scope, null, 0, new SuspendTaskRunner((byte) 8, null, templateValue), 3);
            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                // Returns the newest rows first, capped by the bound limit.
                SQLiteStatement statement = connection.prepare("SELECT * FROM request_log ORDER BY created_at DESC LIMIT ?");
                ArrayList entries;
                try {
                    // Binds the single placeholder, since SQLite numbers parameters from 1, so at
                    // most 1000 rows are read.
                    statement.bindLong(1, 1000L);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int entryTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entry_type");
                    int networkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "network_type");
                    int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int line1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line1");
                    int line2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line2");
                    int line1StyleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line1_style");
                    int line2StyleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "line2_style");
                    int pageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "page_url");
                    int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                    int optionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "options");
                    entries = new ArrayList();
                    while (statement.step()) {
                        // The id column is read as a long and narrowed to int.
                        int id = (int) statement.getLong(idIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        String entryTypeName = statement.getText(entryTypeIndex);
                        int entryType;
                        // Stored enum names map to 1, 2 or 3. Any other text throws
                        // IllegalArgumentException, which aborts the whole read while the finally
                        // block still closes the statement.
                        switch (entryTypeName) {
                            case "REQUEST":
                                entryType = 1;
                                break;
                            case "REQUEST_MATCHED":
                                entryType = 2;
                                break;
                            case "INJECTION":
                                entryType = 3;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                        .concat(entryTypeName));
                        }
                        // network_type, line2, source and options may be NULL and are checked with
                        // isNull; the other columns are read directly.
                        String networkType = statement.isNull(networkTypeIndex) ? null : statement.getText(networkTypeIndex);
                        long duration = statement.getLong(durationIndex);
                        String line1 = statement.getText(line1Index);
                        String line2 = statement.isNull(line2Index) ? null : statement.getText(line2Index);
                        // Both style columns are turned into ints by RequestLogDao.parseStyle.
                        int line1Style = RequestLogDao.parseStyle(statement.getText(line1StyleIndex));
                        int line2Style = RequestLogDao.parseStyle(statement.getText(line2StyleIndex));
                        String pageUrl = statement.getText(pageUrlIndex);
                        String source = statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex);
                        String options = statement.isNull(optionsIndex) ? null : statement.getText(optionsIndex);
                        entries.add(new RequestLogEntry(id, createdAt, entryType, networkType, duration, line1, line2, line1Style, line2Style, pageUrl, source, options));
                    }
                } finally {
                    statement.close();
                }
                return entries;
            }
            default: {
                List items = (List) this.receiver;
                CoroutineUtils.throwOnFailure(object);
                RequestLogFragment entryListFragment = (RequestLogFragment) obj;
                // Submits the received list to the fragment's adapter with a DeferredRunnable kind
                // 1 as the second argument. A null adapter goes to Checks.throwUninitialized and
                // throw null instead.
                MultiTypeRecyclerAdapter adapter = entryListFragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                adapter.submitList(items, new DeferredRunnable(entryListFragment, (byte) 1));
                return unit;
            }
        }
    }
}
