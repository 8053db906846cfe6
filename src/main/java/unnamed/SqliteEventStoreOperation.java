/*
 * Gathers several unrelated callbacks into one class; each instance holds three untyped members
 * and an int kind, and its interface methods cast those members to whatever their operation needs.
 * The kind-selected paths insert a log event into an SQLite event store (kind 11) and read
 * persisted events back from a cursor (kind 12). Other paths build a store snapshot from drop
 * counts, show an Action from a bundle, open or activate Remote Config connections, and start
 * tasks. get() shows the chaining: it builds a kind-11 instance, runs it inside the store's
 * transaction, then schedules the transport context. The constructors fill the members in
 * different orders, so each kind must be paired with the constructor whose slot order its method
 * reads.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.core.os.BundleCompat;

public final class SqliteEventStoreOperation implements ActivityLauncher, BundleReceiver, Transformer, Supplier2, TaskStarter, ValueReceiver, ConfigFetcher {
    // Selects which of the operations below this instance performs.
    public final int kind;
    /**
     * The meaning of these three slots depends on the constructor used and on the method called;
     * each method's casts define what it expects in them.
     */
    public final Object classMember1;
    public final Object classMember2;
    public final Object classMember3;

    /**
     * Keeps the arguments in declaration order: action holder in classMember1, binding in
     * classMember2, dialog host in classMember3, which is the order applyActionBundle reads them
     * back in.
     */
    public SqliteEventStoreOperation(Ref.ObjectRef actionHolder, ItemBinding itemBinding, DialogHost2 dialogHost, int i) {
        this.kind = i;
        this.classMember1 = actionHolder;
        this.classMember2 = itemBinding;
        this.classMember3 = dialogHost;
    }

    /**
     * Rotates its arguments: the first goes to classMember3, the second to classMember1 and the
     * third to classMember2. For example, get() passes the event store first, then the log event
     * and the transport context, matching what kind 11 in apply reads.
     */
    public SqliteEventStoreOperation(Object o, Object o2, Object o3, int i) {
        this.kind = i;
        this.classMember3 = o;
        this.classMember1 = o2;
        this.classMember2 = o3;
    }

    /**
     * Fixes kind to 9 and keeps the context, scope owner and block that the default branch of
     * startTask launches; the cast fails here if function2 is not a SuspendBlock.
     */
    public SqliteEventStoreOperation(CoroutineContext coroutineContext, ScopeOwner scopeOwner, Function2 function2) {
        this.kind = 9;
        this.classMember3 = coroutineContext;
        this.classMember1 = scopeOwner;
        this.classMember2 = (SuspendBlock) function2;
    }

    @Override
    public void applyActionBundle(Bundle data) {
        // Case 1 and the default branch run the same steps, so every kind handles the bundle
        // identically. A bundle with no "ACTION" parcelable leaves both the views and the holder
        // unchanged.
        switch (this.kind) {
            case 1:
                // Pre-initilized UI references passed in constructor
                Bundle bundle = data;
                Ref.ObjectRef observable = (Ref.ObjectRef) this.classMember1;
                ConstraintBinding binding = (ConstraintBinding) this.classMember2;
                TextView title = binding.label;
                ImageView icon = binding.icon;
                DialogHost2 dialogHost = (DialogHost2) this.classMember3;

                Context ctx = (Context) dialogHost.context;
                Action action = (Action) BundleCompat.getParcelable(bundle, "ACTION", Action.class);
                // synchronousResult is null exactly when the bundle held no action, so the whole
                // update below is skipped in that case.
                SynchronousResult synchronousResult = action == null ? null : new SynchronousResult(7, action);
                if (synchronousResult != null) {
                    // Writing element updates the Ref passed to the constructor, so any code
                    // holding that Ref sees the action that was last shown.
                    observable.element = (Action) synchronousResult.value;

                    // Header actions show no icon and a fixed string; clearing the drawable as
                    // well as hiding the view drops any icon left from an earlier action.
                    if (((BaseAction) observable.element).isHeader()) {
                        icon.setVisibility(ImageView.GONE);
                        icon.setImageDrawable(null);
                        String text = ctx.getString(2131886970);
                        title.setText(text);
                    } else {
                        // Non-header actions show both icon and title, each resolved against the
                        // context's resources.
                        icon.setVisibility(ImageView.VISIBLE);

                        Drawable d = ((Action) observable.element).getIcon(ctx.getResources());
                        icon.setImageDrawable(d);

                        String label = ((Action) observable.element).getTitle(ctx.getResources());
                        title.setText(label);
                    }
                }
                break;
            // Identical to case 1.
            default:
                // Pre-initilized UI references passed in constructor
                Bundle bundle2 = data;
                Ref.ObjectRef observable2 = (Ref.ObjectRef) this.classMember1;
                ConstraintBinding binding2 = (ConstraintBinding) this.classMember2;
                TextView title2 = binding2.label;
                ImageView icon2 = binding2.icon;
                DialogHost2 dialogHost2 = (DialogHost2) this.classMember3;

                Context ctx2 = (Context) dialogHost2.context;
                Action action2 = (Action) BundleCompat.getParcelable(bundle2, "ACTION", Action.class);
                SynchronousResult synchronousResult2 = action2 == null ? null : new SynchronousResult(7, action2);
                if (synchronousResult2 != null) {
                    observable2.element = (Action) synchronousResult2.value;

                    if (((BaseAction) observable2.element).isHeader()) {
                        icon2.setVisibility(ImageView.GONE);
                        icon2.setImageDrawable(null);
                        String text2 = ctx2.getString(2131886970);
                        title2.setText(text2);
                    } else {
                        icon2.setVisibility(ImageView.VISIBLE);

                        Drawable d2 = ((Action) observable2.element).getIcon(ctx2.getResources());
                        icon2.setImageDrawable(d2);

                        String label2 = ((Action) observable2.element).getTitle(ctx2.getResources());
                        title2.setText(label2);
                    }
                }
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        // Kind 11 inserts an event and returns its row id, or -1 when the store is full. Kind 12
        // fills a list from an events cursor and returns null. Any other kind turns a drop-count
        // cursor into a StoreSnapshot. Only kind 11 reaches the final return, with input replaced
        // by the result.
        switch (this.kind) {
            case 11:
                LogEvent logEvent = (LogEvent) this.classMember1;
                EncodedPayload encodedPayload = logEvent.payload;
                String transportName = logEvent.transportName;
                TransportContext transportContext = (TransportContext) this.classMember2;
                SQLiteDatabase db = (SQLiteDatabase) input;

                long pageCount = ((SqliteEventStore) this.classMember3).getDatabase()
                        .compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSizeBytes = ((SqliteEventStore) this.classMember3).getDatabase()
                        .compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = ((SqliteEventStore) this.classMember3).config;
                if (dbSizeBytes >= config.maxStorageSizeInBytes) {
                    ((SqliteEventStore) this.classMember3)
                            .recordDrop(1L, EventDropReason.CACHE_FULL, transportName);
                    input = -1L;
                } else {

                    // Reuses the row id of a matching transport context if one exists. Otherwise
                    // it inserts a new context row with next_request_ms set to 0 and Base64 extras
                    // only when present, and uses the new row's id.
                    Long l = SqliteEventStore.findContextId(db, transportContext);
                    long contextId;
                    if (l != null) {
                        contextId = l;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodes.toInt(transportContext.priority)));
                        contextValues.put("next_request_ms", 0);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            // Flag 0 is Base64.DEFAULT.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = db.insert("transport_contexts", null, contextValues);
                    }

                    int maxBlobByteSizePerRow = config.maxBlobByteSizePerRow;
                    // A payload of exactly maxBlobByteSizePerRow bytes still fits inline. Larger
                    // payloads store an empty payload in the events row, and their bytes go to
                    // event_payloads.
                    boolean inline = encodedPayload.bytes.length <= maxBlobByteSizePerRow;
                    ContentValues values = new ContentValues();
                    values.put("context_id", contextId);
                    values.put("transport_name", transportName);
                    values.put("timestamp_ms", logEvent.timestampMs);
                    values.put("uptime_ms", logEvent.uptimeMs);
                    values.put("payload_encoding", encodedPayload.encoding.name);
                    values.put("code", logEvent.code);
                    values.put("num_attempts", 0);
                    values.put("inline", inline);
                    values.put("payload", inline ? encodedPayload.bytes : new byte[0]);
                    values.put("product_id", logEvent.productId);
                    values.put("pseudonymous_id", logEvent.pseudonymousId);
                    values.put("experiment_ids_clear_blob", logEvent.clearBlob);
                    values.put("experiment_ids_encrypted_blob", logEvent.encryptedBlob);
                    long eventId = db.insert("events", null, values);
                    input = Long.valueOf(eventId);

                    // Payloads too large for one row are split into numbered chunks.
                    if (!inline) {
                        // Example: 2,500 bytes with a 1,000-byte limit gives ceil(2.5) = 3 chunks,
                        // covering bytes 0 to 999, 1000 to 1999 and 2000 to 2499. sequence_num
                        // starts at 1, and kind 12 reassembles the chunks in that order.
                        int chunkCount =
                                (int) Math.ceil(((double) encodedPayload.bytes.length) / maxBlobByteSizePerRow);
                        for (int chunkNum = 1; chunkNum <= chunkCount; chunkNum++) {
                            byte[] chunk =
                                    Arrays.copyOfRange(
                                            encodedPayload.bytes,
                                            (chunkNum - 1) * maxBlobByteSizePerRow,
                                            Math.min(chunkNum * maxBlobByteSizePerRow, encodedPayload.bytes.length));
                            ContentValues payloadValues = new ContentValues();
                            payloadValues.put("event_id", eventId);
                            payloadValues.put("sequence_num", chunkNum);
                            payloadValues.put("bytes", chunk);
                            db.insert("event_payloads", null, payloadValues);
                        }
                    }

                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; an empty map adds no rows.
                    Map<String, String> metadata = logEvent.metadata;
                    for (Map.Entry<String, String> entry : Collections.unmodifiableMap(metadata).entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", eventId);
                        metadataValues.put("name", entry.getKey());
                        metadataValues.put("value", entry.getValue());
                        db.insert("event_metadata", null, metadataValues);
                    }
                }
                break;
            case 12:
                // Relies on the events cursor's column order: 0 id, 1 transport name, 2 event ms,
                // 3 uptime ms, 4 encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id,
                // 9 log source, and 10 and 11 two optional blobs. Each row becomes a
                // PersistedEvent tied to the given transport context.
                ArrayList<PersistedEvent> eventlist = (ArrayList<PersistedEvent>) this.classMember1;
                TransportContext sqliteTransportContext = (TransportContext) this.classMember2;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    {
                        builder.loggingIgnored = new HashMap<>();
                        String storedTransportName = cursor.getString(1);
                        // A row without a transport name aborts the whole read with a
                        // NullPointerException, leaving earlier rows already added to eventlist.
                        if (storedTransportName == null) {
                            throw new NullPointerException("Null transportName");
                        }
                        builder.transportName = storedTransportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A null encoding column falls back to
                            // SqliteEventStore.DEFAULT_ENCODING; the same rule applies to chunked
                            // payloads.
                            Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EncodedPayload(encoding, blob);
                        } else {
                            String chunkedEncodingName = cursor.getString(4);
                            Encoding encoding2 = chunkedEncodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(chunkedEncodingName);
                            SQLiteDatabase payloadDb = ((SqliteEventStore) this.classMember3).getDatabase();
                            String[] columns = {"bytes"};
                            String[] selectionArgs = {String.valueOf(id)};
                            // Chunks are read in sequence_num order and concatenated. The total
                            // length is summed first so that one array of exact size is filled;
                            // with no chunk rows the payload is empty. The chunk cursor is closed
                            // in finally even if reading fails.
                            Cursor query = payloadDb.query("event_payloads", columns, "event_id = ?", selectionArgs, null, null, "sequence_num");
                            try {
                                ArrayList chunks = new ArrayList();
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] blob2 = query.getBlob(0);
                                    chunks.add(blob2);
                                    totalLength += blob2.length;
                                }
                                byte[] bytes = new byte[totalLength];
                                int i2 = 0;
                                for (int i3 = 0; i3 < chunks.size(); i3++) {
                                    byte[] chunkBytes = (byte[]) chunks.get(i3);
                                    System.arraycopy(chunkBytes, 0, bytes, i2, chunkBytes.length);
                                    i2 += chunkBytes.length;
                                }
                                builder.payload = new EncodedPayload(encoding2, bytes);
                            } finally {
                                query.close();
                            }
                        }
                    }
                    // Optional columns are copied only when not SQL NULL, so the builder keeps its
                    // defaults for values that were never stored.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.logSource = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentsBytes = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.extraBytes = cursor.getBlob(11);
                    }
                    LogEvent event = builder.build();
                    eventlist.add(new PersistedEvent(id, sqliteTransportContext, event));
                }
                return null;
            default:
                // Reads rows of transport name, reason code and count into the map. It then fills
                // resultHolder: first the per-backend list, second the last metrics upload time
                // paired with now, third the storage stats, fourth the session id. These are
                // returned together as a StoreSnapshot.
                HashMap<String, List<DroppedEvent>> map = (HashMap<String, List<DroppedEvent>>) this.classMember1;
                MutableQuad resultHolder = (MutableQuad) this.classMember2;
                ArrayList<BackendEvents> sqliteDatabaseEventList = (ArrayList<BackendEvents>) resultHolder.first;
                Cursor cursor2 = (Cursor) input;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.classMember3;

                Cursor rawCursor = cursor2;
                while (rawCursor.moveToNext()) {
                    String droppedTransportName = rawCursor.getString(0);
                    int reasonCode = rawCursor.getInt(1);
                    EventDropReason eventDropReason = EventDropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to named reasons; 0 and any other code stay REASON_UNKNOWN.
                    // An unmatched code such as 9 also logs a warning.
                    switch (reasonCode) {
                        case 0:
                            break;
                        case 1:
                            eventDropReason = EventDropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            eventDropReason = EventDropReason.CACHE_FULL;
                            break;
                        case 3:
                            eventDropReason = EventDropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            eventDropReason = EventDropReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            eventDropReason = EventDropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            eventDropReason = EventDropReason.SERVER_ERROR;
                            break;
                        default:
                            DocumentFileBase.warn(
                                    "SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                            break;
                    }
                    long droppedCount = rawCursor.getLong(2);
                    // Rows sharing a transport name accumulate into one list, one DroppedEvent per
                    // row, in cursor order.
                    if (!map.containsKey(droppedTransportName)) {
                        map.put(droppedTransportName, new ArrayList());
                    }
                    map.get(droppedTransportName).add(new DroppedEvent(droppedCount, eventDropReason));
                }
                // Each transport name yields one BackendEvents holding a read-only view of its
                // list; the order follows HashMap iteration and is therefore unspecified.
                for (Map.Entry<String, List<DroppedEvent>> entry : map.entrySet()) {
                    int limit = BackendEvents.LIMIT;
                    String mapKey = entry.getKey();
                    new ArrayList();
                    sqliteDatabaseEventList.add(
                            new BackendEvents(Collections.unmodifiableList(entry.getValue()), mapKey));
                }
                // now is read before the transaction starts and is paired with the stored last
                // upload time.
                long now = sqliteEventStore.clock.now();

                SQLiteDatabase database = sqliteEventStore.getDatabase();
                database.beginTransaction();
                LongPair lastUpload;
                try {
                    Cursor raw2 =
                            database.rawQuery(
                                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                    new String[0]);
                    try {
                        // Requires global_log_event_state to hold at least one row, because
                        // getLong is called without checking what moveToNext returned.
                        raw2.moveToNext();
                        long l2 = raw2.getLong(0);
                        lastUpload = new LongPair(l2, now);
                    } finally {
                        raw2.close();
                    }
                    // The transaction is committed only after the value has been read and the
                    // cursor closed; an exception skips this line, so endTransaction rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                resultHolder.second = lastUpload;

                long currentPageCount = sqliteEventStore.getDatabase()
                        .compileStatement("PRAGMA page_count").simpleQueryForLong();
                long currentSizeBytes = sqliteEventStore.getDatabase()
                        .compileStatement("PRAGMA page_size").simpleQueryForLong() * currentPageCount;
                // Compares the current size with EventStoreConfig.DEFAULT's limit, whereas the
                // insert path in kind 11 checks the store's own config.
                TimeRange timeRange = new TimeRange(currentSizeBytes, EventStoreConfig.DEFAULT.maxStorageSizeInBytes);
                resultHolder.third = new StorageStats(timeRange);
                resultHolder.fourth = sqliteEventStore.sessionIdProvider.get();
                return new StoreSnapshot((LongPair) resultHolder.second, Collections.unmodifiableList(sqliteDatabaseEventList), (StorageStats) resultHolder.third, (String) resultHolder.fourth);
        }
        return input;
    }

    @Override
    public Object get() {
        // Expects the constructor order holder, transport context, log event in classMember3,
        // classMember1 and classMember2.
        EventStoreHolder eventStoreHolder = (EventStoreHolder) this.classMember3;
        TransportContext transportContext = (TransportContext) this.classMember1;
        LogEvent logEvent = (LogEvent) this.classMember2;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) eventStoreHolder.store;
        // Throws NullPointerException here if the holder has no store.
        sqliteEventStore.getClass();
        Priority priority = transportContext.priority;
        String name2 = logEvent.transportName;
        String backendName = transportContext.backendName;
        String logTag = "SQLiteEventStore";
        String logTag2 = "TRuntime." + logTag;
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
        // TRuntime.SQLiteEventStore.
        if (Log.isLoggable(logTag2, 3)) {
            Log.d(logTag2, "Storing event with priority=" + priority + ", name=" + name2 + " for destination " + backendName);
        }
        // The kind-11 operation runs inside the store's transaction, so the size check and all
        // inserts for the event happen together.
        Long l = (Long) sqliteEventStore.runInTransaction(
                new SqliteEventStoreOperation(
                        sqliteEventStore, logEvent, transportContext,
                        11
                )
        );
        // Unboxing the returned id throws if the transaction yields null; the value itself is not
        // used afterwards.
        l.longValue();
        // Scheduling happens on every call after the transaction returns, including when the event
        // was dropped as CACHE_FULL and -1 came back.
        eventStoreHolder.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public void accept(Object object) {

        // The MutableQuad supplies the rollout subscriber in first and the executor used for
        // notifying the listener in third.
        MutableQuad other = (MutableQuad) this.classMember3;

        Task main = (Task) this.classMember1;
        RolloutsListener listener = (RolloutsListener) this.classMember2;

        ConfigSnapshot newConfig = (ConfigSnapshot) object;
        try {
            // A notification is posted only when the task in classMember1 holds a non-null config;
            // rollouts are parsed from that config.
            ConfigSnapshot existingConfig = (ConfigSnapshot) main.getResult();

            if (existingConfig != null) {
                MultiRoleHolder subscriber = (MultiRoleHolder) other.first;
                RolloutList newRollouts = subscriber.parseRollouts(existingConfig);
                Executor listenerExecutor = (Executor) other.third;
                listenerExecutor.execute(new RolloutsNotifier(listener, newRollouts, 0));
            }
        } catch (FirebaseRemoteConfigException ex) {
            // A parsing failure is logged as a warning and does not stop further calls.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", ex);
        }
    }

    @Override
    public void launch(Intent intent, int resultCode) {

        // The dialog host supplies the contract that parses the result, the dispatcher that
        // receives the state, and the context used for strings.
        DialogHost2 dialogHost = ((DialogHost2) this.classMember3);

        LaunchState state = (LaunchState) this.classMember1;
        Mode mode = (Mode) this.classMember2;

        ResultContract contract = (PickActivityContract) dialogHost.contract;
        ResultDispatcher callback = (ResultDispatcher) dialogHost.dispatcher;
        Context ctx = (Context) dialogHost.context;

        ActivityInfo result = (ActivityInfo) contract.parseResult(intent, resultCode);

        // A null parse result returns without dispatching anything.
        if (result == null) return;
        // A component needs both package and class name; if either is missing, the state is
        // cleared and dispatched, so the receiver still gets a result.
        if (result.packageName == null || result.name == null) {
            state.componentName = null;
            state.message = null;
            callback.dispatch(state);
            return;
        }

        Cloner cloner = new Cloner(dialogHost, result, null, 3);
        // Loads the launchable item for the picked activity on the default launch context; its
        // label and component name fill the state.
        LaunchableItem item = (LaunchableItem) CoroutineLaunchers.runOn(LaunchContexts.DEFAULT, cloner);
        Object href = item.getLabel();

        String appName = href.toString();

        ComponentName cn = item.getComponentName();
        String flat = cn.flattenToString();

        state.componentName = flat;

        // Mode ordinals 0 to 3 each pick a string formatted with the app label; any other ordinal
        // throws NoWhenBranchMatchedException, so no dispatch happens.
        switch (mode.ordinal()) {
            case 0:
                state.message = ctx.getString(2131886862, appName);
                break;
            case 1:
                state.message = ctx.getString(2131886857, appName);
                break;
            case 2:
                state.message = ctx.getString(2131887000, appName);
                break;
            case 3:
                state.message = ctx.getString(2131886996, appName);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        callback.dispatch(state);
    }

    @Override
    public Object startTask(CompleterHandle handle) {
        switch (this.kind) {
            // Submits a CallbackTask that shares an AtomicBoolean with a CancelCallback registered
            // on handle.fallback when that is present, then returns the log tag.
            case 8:
                Executor executor = (Executor) this.classMember3;
                String logTag = (String) this.classMember1;
                ObjectProvider provider = (ObjectProvider) this.classMember2;

                AtomicBoolean alarmCanceled = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(alarmCanceled, 0);
                TaskCallback cancelationFuture = handle.fallback;
                if (cancelationFuture != null) {
                    cancelationFuture.addListener(cancelCallback, DirectExecutor.INSTANCE);
                }

                executor.execute(
                        new CallbackTask(alarmCanceled, handle, provider, 0));
                return logTag;
            default:
                // Other kinds, including 9 from the coroutine constructor, register a
                // DispatchRunnable2 for the context's job on handle.fallback. They then launch the
                // block in a scope built from the same context and return what the launch returns.
                CoroutineContext coroutineContext = (CoroutineContext) this.classMember3;
                ScopeOwner scopeOwner = (ScopeOwner) this.classMember1;
                SuspendBlock continuation = (SuspendBlock) this.classMember2;

                Job job = (Job) coroutineContext.get(EmptyMarker.JOB);
                DispatchRunnable2 dispatchRunnable2 =
                        new DispatchRunnable2(18, job);
                TaskCallback taskCallback = handle.fallback;
                if (taskCallback != null) {
                    taskCallback.addListener(dispatchRunnable2, DirectExecutor.INSTANCE);
                }
                return CoroutineLaunchers.launch(CoroutineLaunchers.scopeFor(coroutineContext), null, scopeOwner, new ContinuationBlock((Function2) continuation, handle, null), 1);
        }
    }

    @Override
    public Object fetchConfig(Task task) {
        switch (kind) {
            // Copies a successful result, or a failure's exception, into connectionTask. A failure
            // with no exception completes the shared future with null, but only from the second
            // such call on, because getAndSet returns the old value: false on the first call, true
            // after it. This branch returns a successful null task in every case.
            case 4:
                Task task1 = task;
                AtomicBoolean didHttpConnectionFail = (AtomicBoolean) this.classMember1;
                TaskCompletionSource connectionTask = (TaskCompletionSource) this.classMember3;
                SynchronousResult synchronousResult = (SynchronousResult) this.classMember2;

                if (task1.isSuccessful()) {
                    Object result = task1.getResult();
                    connectionTask.setResult(result);
                } else {
                    if (task1.getException() != null) {
                        Exception exception = task1.getException();
                        connectionTask.setException(exception);
                    } else if (didHttpConnectionFail.getAndSet(true)) {
                        ((FutureResult) ((FutureHolder) synchronousResult.value).future).complete(null);
                    }
                }
                return DurationFactory.success(null);

            case 3:
                Task task2 = task;
                ConfigConnector configConnector = (ConfigConnector) this.classMember3;
                Task authTokenTask = (Task) this.classMember1;
                Task fidTask = (Task) this.classMember2;

                // The auth token task is checked before the installation ID task, so when both
                // failed, only the auth token error is reported, with its cause.
                if (!authTokenTask.isSuccessful()) {
                    FirebaseRemoteConfigClientException exception = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", authTokenTask.getException());
                    return DurationFactory.failure(exception);
                }
                if (!fidTask.isSuccessful()) {
                    FirebaseRemoteConfigClientException exception = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", fidTask.getException());
                    return DurationFactory.failure(exception);
                }

                try {
                    URL url = null;
                    try {
                        url = new URL(configConnector.buildUrl(configConnector.endpoint));
                    } catch (MalformedURLException ex) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    // Opens a connection to the URL built from the connector's endpoint. It is
                    // configured with the installation ID and auth token and returned unopened for
                    // reading; an IOException becomes a failed task.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                    InstallationTokenResult authTokenResult = (InstallationTokenResult) authTokenTask.getResult();
                    configConnector.configure(httpURLConnection, (String) fidTask.getResult(), authTokenResult.token);

                    return DurationFactory.success(httpURLConnection);
                } catch (IOException ex) {
                    return DurationFactory.failure(new FirebaseRemoteConfigClientException(
                            "Failed to open HTTP stream connection", ex));
                }
            default:
                Task task3 = task;
                MeasureResult measureResult = (MeasureResult) this.classMember3;
                Task fetchTask = (Task) this.classMember1;
                Task activatedConfigTask = (Task) this.classMember2;

                // Returns false when the fetch failed or produced no config.
                if (!fetchTask.isSuccessful() || fetchTask.getResult() == null) {
                    return DurationFactory.success(false);
                }
                ConfigSnapshot fetchedConfig = (ConfigSnapshot) fetchTask.getResult();
                if (activatedConfigTask.isSuccessful()) {
                    ConfigSnapshot activatedConfig = (ConfigSnapshot) activatedConfigTask.getResult();
                    if (activatedConfig != null) {
                        // Equal etags mean the fetched config matches the activated one, so
                        // nothing is written and false is returned.
                        if (fetchedConfig.etag.equals(
                                activatedConfig.etag)) {
                            return DurationFactory.success(false);
                        }
                    }
                }
                ConfigRepository repository = measureResult.repository;
                Executor repositoryExecutor = repository.executor;
                // Writes the fetched config on the repository's executor, continues with
                // CacheContinuation there, and chains ActivationContinuation through onFailure on
                // measureResult's executor.
                return DurationFactory.call(repositoryExecutor, new CacheWriteTask(0, repository, fetchedConfig))
                        .continueWithTask(repositoryExecutor, new CacheContinuation(5, repository, fetchedConfig))
                        .onFailure(measureResult.executor, new ActivationContinuation(23, measureResult));
        }
    }

}
