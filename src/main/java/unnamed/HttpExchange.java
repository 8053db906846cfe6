package unnamed;
import jp.prideto.berrybrowser.R;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.zip.Inflater;

import jp.prideto.berrybrowser.widget_view.SemicirclePieMenu;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

/**
 * Each method casts the untyped slots to the types its own constructor stored. An instance must
 * only be used with methods matching how it was built, or the casts fail with ClassCastException.
 */
public final class HttpExchange {
    public Object context;
    public Object registry;
    public Object binding;
    public boolean attached;
    public Object parent;

    /**
     * Binds the pie-menu layout. Both the pie_menu and section_label children are required, or
     * construction fails.
     */
    public HttpExchange(Context context, PieMenuHost parent) {
        this.context = context;
        this.parent = parent;

        View view = LayoutInflater.from(context).inflate(2131494385, null, false);
        // i holds the id being looked up, so the failure message names the first missing view.
        int i = R.id.pie_menu;
        SemicirclePieMenu menu = (SemicirclePieMenu) ViewFinder.findChildViewById(view, R.id.pie_menu);
        if (menu != null) {
            i = R.id.section_label;
            TextView label = (TextView) ViewFinder.findChildViewById(view, R.id.section_label);
            if (label != null) {
                this.binding = new ItemBinding((FrameLayout) view, menu, label, (byte) 10);
                IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
                this.registry = new MutableIntObjectMap();
                this.attached = true;

                // Listeners receive this instance, so they are attached only after binding and
                // registry are assigned.
                menu.setListener(new ModifierChain(this, (byte) 27));
                menu.setOnTouchListener(new TouchListener2(this, (byte) 1));
                return;
            }
        }

        // Reached only when a required child view is absent.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }


    /**
     * Flattens a config snapshot into one name-to-value map: one entry per flag plus three
     * reserved metadata entries.
     */
    public HttpExchange(ConfigSource2 source, ConfigMeta context) {
        this.attached = false;
        ConfigSource2.getDefaultInstance().equals(source);
        this.parent = source.getSnapshotToken();
        this.binding = source.getConfigData();
        int sizeLimit = ImmutableHashSetBase.SIZE_LIMIT;
        Object[] empty = EmptyArrays.EMPTY;

        // Three extra slots are for the reserved keys added after the loop, e.g. 5 flags give
        // capacity 8.
        int i = source.getFlagCount() + 3;
        Utils2.checkNonnegative(i, "expectedSize");
        ImageViewHelper builder = new ImageViewHelper(i);
        for (OneofValueMessage flag : (Iterable<OneofValueMessage>) source.getFlagList()) {
            // Value cases 1 to 5 map to long, boolean, double, string and bytes. Case 0 (no value)
            // aborts construction. Cases above 5 are skipped without an entry.
            int valueCase = flag.getValueCase();
            int index = valueCase - 1;
            if (valueCase == 0) {
                throw null;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                builder.put(flag.getName(), flag.getBytesValue().toByteArray());
                            }
                        } else {
                            builder.put(flag.getName(), flag.getStringValue());
                        }
                    } else {
                        builder.put(flag.getName(), flag.getDoubleValue());
                    }
                } else {
                    builder.put(flag.getName(), flag.getBoolValue());
                }
            } else {
                builder.put(flag.getName(), flag.getLongValue());
            }
        }
        builder.put("__phenotype_server_token", source.getServerToken());
        builder.put("__phenotype_snapshot_token", source.getSnapshotToken());
        builder.put("__phenotype_configuration_version", source.getConfigurationVersion());
        this.registry = builder.build(false);
        this.context = context;
    }


    /**
     * Builds the same map from a stored flag set merged with overrides.
     */
    public HttpExchange(OverrideSource source, ConfigMeta context) {
        this.attached = true;
        OverrideSet overrideSet = source.overrideSet;
        OverrideEntries entries = source.entries;
        overrideSet.getClass();
        if (overrideSet.flags.isEmpty()) {
            OverrideEntries.getDefaultInstance().equals(entries);
        }
        this.parent = entries.getSnapshotToken();
        this.binding = entries.getConfigData();
        entries.getClass();
        entries.getClass();
        Map map;
        // A zero override count is treated the same as having no override map.
        if (entries.getOverrideCount() == 0) {
            map = null;
        } else {
            map = entries.getOverrideMap();
        }
        if (map != null) {
            Collection collection = map.keySet();
            if (!(collection instanceof ImmutableHashSetBase) || collection instanceof SortedSet || ((ImmutableHashSetBase) collection).isPartialView()) {
                Object[] keys = collection.toArray();
                ImmutableHashSetBase.construct(keys.length, keys);
            }
        } else {
            int sizeLimit = ImmutableHashSetBase.SIZE_LIMIT;
            Object[] empty = EmptyArrays.EMPTY;
        }
        OverrideSet current = source.overrideSet;
        if (current != null) {
            if (entries.getOverrideCount() > 0) {
                Iterable iterable = entries.getOverrideMap().values();
                ImmutableMap overrideValues;
                if (iterable == null) {
                    overrideValues = ImmutableMap.EMPTY;
                } else {
                    // Same value-case layout as the snapshot constructor. Here an unknown case
                    // fails instead of being skipped.
                    ImageViewHelper builder = new ImageViewHelper(4);
                    for (FlagEntry flag : (Iterable<FlagEntry>) iterable) {
                        int valueCase = flag.getValueCase();
                        int index = valueCase - 1;
                        if (valueCase == 0) {
                            throw null;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            Preconditions.fail("Could not serialize Flag for override: ".concat(String.valueOf(flag.getName())));
                                            throw null;
                                        }
                                        builder.put(flag.getName(), flag.getBytesValue().toByteArray());
                                    } else {
                                        builder.put(flag.getName(), flag.getStringValue());
                                    }
                                } else {
                                    builder.put(flag.getName(), flag.getDoubleValue());
                                }
                            } else {
                                builder.put(flag.getName(), flag.getBoolValue());
                            }
                        } else {
                            builder.put(flag.getName(), flag.getLongValue());
                        }
                    }
                    overrideValues = builder.build(false);
                }
                // Merge rule: an existing record whose key has an override is replaced, records
                // without one are kept as they are, and leftover overrides are appended as new
                // records.
                if (!overrideValues.isEmpty()) {
                    HashMap remaining = new HashMap<>(overrideValues);
                    ImmutableCollectionHolder flags = current.flags;
                    SortedSetBuilder listBuilder = new SortedSetBuilder(4);
                    AsListIterator iterator = flags.valueIterator();
                    while (true) {
                        IndexedIterator indexed = (IndexedIterator) iterator;
                        if (!indexed.hasNext()) {
                            break;
                        }
                        FlagRecord record = (FlagRecord) indexed.next();
                        // Records are keyed by name, or by the decimal id when the name is null.
                        // Override keys must use the same form to match.
                        String key = record.name;
                        long id = record.id;
                        if (key == null) {
                            key = Long.toString(id);
                        }
                        Object override = remaining.remove(key);
                        if (override == null) {
                            listBuilder.add(record);
                            continue;
                        }
                        if (override instanceof String) {
                            long recordId = record.id;
                            String recordName = record.name;
                            // Third FlagRecord argument: 4 string, 5 bytes, 2 long, 3 double.
                            // Booleans store the value itself there: false is 0, true is 1.
                            listBuilder.add(new FlagRecord(recordId, recordName, 4, 0L, override));
                        } else if (override instanceof byte[]) {
                            long recordId = record.id;
                            String recordName = record.name;
                            listBuilder.add(new FlagRecord(recordId, recordName, 5, 0L, override));
                        } else if (override instanceof Boolean) {
                            Boolean flagValue = (Boolean) override;
                            long recordId = record.id;
                            String recordName = record.name;
                            int booleanValue = flagValue ? 1 : 0;
                            listBuilder.add(new FlagRecord(recordId, recordName, booleanValue, 0L, null));
                        } else if (override instanceof Long) {
                            long recordId = record.id;
                            String recordName = record.name;
                            long longValue = (Long) override;
                            listBuilder.add(new FlagRecord(recordId, recordName, 2, longValue, null));
                        } else if (override instanceof Double) {
                            Double doubleValue = (Double) override;
                            long recordId = record.id;
                            String recordName = record.name;
                            // The double is kept as raw IEEE bits in the long slot, e.g. 1.0
                            // becomes 0x3FF0000000000000.
                            long doubleToRawLongBits = Double.doubleToRawLongBits(doubleValue);
                            listBuilder.add(new FlagRecord(recordId, recordName, 3, doubleToRawLongBits, null));
                        } else {
                            String recordName = record.name;
                            if (recordName == null) {
                                recordName = Long.toString(id);
                            }
                            String text = override.toString();
                            // 46 is the length of the fixed text plus ": ". The capacity only
                            // presizes the builder.
                            int capacity = String.valueOf(recordName).length() + 46 + text.length();
                            String message = new StringBuilder(capacity).append("Cannot serialize override for existing flag ").append(recordName).append(": ").append(text).toString();
                            throw new IllegalStateException(message);
                        }
                    }
                    // Overrides with no existing record become new records.
                    for (String key : (Set<String>) remaining.keySet()) {
                        Object value = remaining.get(key);
                        int length = key.length();
                        long id;
                        // Flags named by a positive decimal number are stored by id, others by name.
                        parsed: {
                            invalid: {
                                // Only keys of 1 to 19 digits, with a first digit of 1 to 9 and no
                                // sign, become ids. "42" gives id 42, while "042", "-5", "abc" and
                                // "" keep id 0.
                                if (length <= 19) {
                                    if (length == 0) {
                                        id = 0L;
                                        break parsed;
                                    }
                                    id = key.charAt(0) - 48;
                                    if (id >= 1L) {
                                        if (id > 9L) {
                                            id = 0L;
                                            break parsed;
                                        }
                                        for (int i = 1; i < length; i++) {
                                            int digit = key.charAt(i) - 48;
                                            if (((digit < 0 ? 1 : 0) | (digit > 9 ? 1 : 0)) != 0) {
                                                break invalid;
                                            }
                                            id = id * 10L + digit;
                                        }
                                        // A 19-digit key can overflow long and wrap negative; the
                                        // range check rejects that and caps ids at 2^61−1.
                                        if (id >= 0L && id <= 2305843009213693951L) {
                                            break parsed;
                                        }
                                    }
                                }
                            }
                            id = 0L;
                        }
                        String name;
                        // Id 0 means the key is kept as the name. A nonzero id is stored with a
                        // null name.
                        if (id == 0L) {
                            name = key;
                        } else {
                            name = null;
                        }
                        if (value instanceof String) {
                            listBuilder.add(new FlagRecord(id, name, 4, 0L, value));
                        } else if (value instanceof byte[]) {
                            listBuilder.add(new FlagRecord(id, name, 5, 0L, value));
                        } else if (value instanceof Boolean) {
                            int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                            listBuilder.add(new FlagRecord(id, name, booleanValue, 0L, null));
                        } else if (value instanceof Long) {
                            long longValue = (Long) value;
                            listBuilder.add(new FlagRecord(id, name, 2, longValue, null));
                        } else if (value instanceof Double) {
                            long doubleToRawLongBits = Double.doubleToRawLongBits((Double) value);
                            listBuilder.add(new FlagRecord(id, name, 3, doubleToRawLongBits, null));
                        } else {
                            String text = String.valueOf(value);
                            // 28 is the length of the fixed text plus ": ".
                            int capacity = key.length() + 28 + text.length();
                            String message = new StringBuilder(capacity).append("Cannot serialize override ").append(key).append(": ").append(text).toString();
                            throw new IllegalStateException(message);
                        }
                    }
                    current = new OverrideSet(listBuilder.build());
                }
            }
            // Flattens the merged records, with three extra slots for the reserved keys.
            ImmutableCollectionHolder flags = current.flags;
            int i = flags.items.size() + 3;
            Utils2.checkNonnegative(i, "expectedSize");
            ImageViewHelper builder = new ImageViewHelper(i);
            AsListIterator iterator = flags.valueIterator();
            while (true) {
                IndexedIterator indexed = (IndexedIterator) iterator;
                if (!indexed.hasNext()) {
                    break;
                }
                FlagRecord record = (FlagRecord) indexed.next();
                String key = record.name;
                // A null name falls back to the decimal id, e.g. id 42 gives key "42", matching
                // the form used during the merge.
                if (key == null) {
                    key = Long.toString(record.id);
                }
                builder.put(key, record.value());
            }
            builder.put("__phenotype_server_token", entries.getServerToken());
            builder.put("__phenotype_snapshot_token", entries.getSnapshotToken());
            builder.put("__phenotype_configuration_version", entries.getConfigurationVersion());
            this.registry = builder.build(false);
            this.context = context;
        } else {
            try {
                if (false) {
                    throw (IOException) null;
                }
                Inflater inflater = new Inflater(true);
                try {
                    throw null;
                } catch (Throwable error) {
                    try {
                        inflater.end();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
            } catch (IOException e) {
                throw new IllegalStateException("Failed to inflate raw flags", e);
            }
        }
    }

    /**
     * For each action, adds a new item to ring i of the pie menu, creating that ring if absent.
     * The action is registered under the item's id. Requires an instance from the pie-menu
     * constructor.
     */
    public final void addListeners(int i, ArrayList list) {
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            Action action = (Action) element;
            SemicirclePieMenu menu = (SemicirclePieMenu) ((ItemBinding) this.binding).menuView;
            // Pre-increment gives every item a fresh index, never reusing the previous one.
            int itemIndex = ++menu.pendingIndex;
            PieMenuItem item = new PieMenuItem(menu, itemIndex);
            // ringCount only grows, so it stays at the highest ring number seen.
            menu.ringCount = Math.max(i, menu.ringCount);
            menu.enabled = true;
            MutableObjectList rings = menu.rings;
            Object[] content = rings.content;
            int count = rings.getSize();
            int j = 0;
            Object found;
            // Linear search. The first ring numbered i wins.
            while (true) {
                if (j >= count) {
                    found = null;
                    break;
                }
                found = content[j];
                if (((PieRing) found).ring == i) {
                    break;
                }
                j++;
            }
            PieRing ring = (PieRing) found;
            if (ring != null) {
                ring.items.add(item);
            } else {
                Object[] empty = EmptyCollections.EMPTY;
                MutableObjectList ringItems = new MutableObjectList(1);
                ringItems.add(item);
                rings.add(new PieRing(i, ringItems));
            }
            ((MutableIntObjectMap) this.registry).set(item.id, action);
        }
    }

    /**
     * Null colors fall back to resource colors. The paints and config are updated before the
     * direction check, so an unexpected ordinal leaves them changed while mirrored keeps its old
     * value.
     */
    public final void applyStyle(PieMenuStyle style) {
        SemicirclePieMenu menu = (SemicirclePieMenu) ((ItemBinding) this.binding).menuView;
        menu.config = style;
        Paint strokePaint = menu.strokePaint;
        Integer strokeColor = style.strokeColor;
        strokePaint.setColor(strokeColor != null ? strokeColor.intValue() : menu.getContext().getColor(2131100689));
        Paint fillPaint = menu.fillPaint;
        Integer fillColor = style.fillColor;
        fillPaint.setColor(fillColor != null ? fillColor.intValue() : menu.getContext().getColor(2131100688));
        int ordinal = FileUtils2.ordinalOf(style.direction);
        boolean mirrored;
        if (ordinal == 0) {
            mirrored = true;
        } else if (ordinal == 1) {
            mirrored = false;
        } else {
            Failure.unreachable();
            return;
        }
        menu.mirrored = mirrored;
    }


    /**
     * The failure is recorded before the owner is notified, so the owner sees the connection state
     * already updated.
     */
    public final IOException finishExchange(boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        return ((ExchangeOwner) this.parent).messageDone(this, requestDone, responseDone, e);
    }

    /**
     * A non-null response is tagged with this exchange. An IOException is recorded via
     * trackFailure, then rethrown unchanged.
     */
    public final ResponseHolder nextResponse(boolean expectContinue) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResponseHolder response = ((ExchangeCodec) this.registry).readResponseHeaders(expectContinue);
                if (response != null) {
                    response.exchange = this;
                }
                return response;
            } catch (IOException e) {
                trackFailure(e);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Cancels the pending runnable before dropping references, so it cannot run against a cleared
     * instance.
     */
    public final void detach() {
        ViewHolderOwner owner = (ViewHolderOwner) this.parent;
        ClickRunnable runnable = (ClickRunnable) this.binding;
        owner.handler.removeCallbacks(runnable);
        this.registry = null;
        this.context = null;
        this.attached = false;
    }

    /**
     * The flag doubles as an already-closed marker, and synchronized makes release happen once.
     * With a null context, only the weak reference is cleared.
     */
    public final synchronized void close() {
        if (this.attached) return;
        this.attached = true;
        Context ctx = (Context) this.context;
        if (ctx != null) {
            ((ViewRegistry) this.binding).release(ctx);
            ctx.unregisterComponentCallbacks((ComponentRegistry) this.registry);
        }
        ((WeakReference) this.parent).clear();
    }

    /**
     * Updates connection health under the connection lock.
     */
    public final void trackFailure(IOException e) {
        this.attached = true;
        ((ErrorSink) this.binding).onFailure(e);
        StatusHolder connection = ((ExchangeCodec) this.registry).getConnection();
        ExchangeOwner call = (ExchangeOwner) this.parent;
        synchronized (connection) {
            // REFUSED_STREAM: the first refusal on a connection is tolerated and a second one
            // retires it. CANCEL on a canceled call changes nothing. Any other reset retires the
            // connection.
            if (e instanceof StreamResetException) {
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if ((connection.http2Connection != null ? 1 : 0) == 0 || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    StatusHolder.connectFailed(call.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    public HttpExchange() {}

    /**
     * The cast to T is erased, so the original throwable is rethrown without wrapping. The return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
