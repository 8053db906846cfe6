/*
 * Collects per-id state for one key and turns it into a ResultEntry. Each id gets a presence bit,
 * a value bit, a largest timestamp and a list of event timestamps. applyUpdate folds one
 * TrackUpdate into these stores, and toProto writes them as the current data next to the previous
 * metadata, if there is any. Times are stored divided by 1000.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class TrackStateBuilder {

    public final ServiceHost  hostContext;
    /**
     * Previous data that toProto sends along; it is null for a builder made by the two-argument
     * constructor.
     */
    public ResultData    metadata;
    public final String key;

    public final SmallArrayMap timestamps;
    public final SmallArrayMap timestampLists;

    public final BitSet        boolSet;
    public final BitSet        boolValues;
    public final boolean       isNew;

    /**
     * Restores a builder from stored state. The two BitSets and the timestamps map are kept as
     * given, while each single Long in timestampLists becomes a one-element list in a new map, so
     * later updates do not change the caller's map.
     */
    public TrackStateBuilder(
            ServiceHost hostContext,
            String key,
            ResultData metadata,
            BitSet boolValues,
            BitSet boolSet,
            SmallArrayMap timestamps,
            SmallArrayMap timestampLists
    ) {

        this.hostContext    = hostContext;
        this.key = key;

        this.boolValues = boolValues;
        this.boolSet    = boolSet;
        this.timestamps = timestamps;

        this.timestampLists = new SmallArrayMap(0);

        for (Integer i : (Iterable<Integer>) (ArrayMapKeys) timestampLists.keySet()) {

            ArrayList<Long> listOfLong = new ArrayList<>();
            listOfLong.add((Long) timestampLists.get(i));
            this.timestampLists.put(i, listOfLong);
        }

        this.isNew = false;
        this.metadata = metadata;
    }

    /**
     * Starts an empty builder that is marked new and has no previous metadata.
     */
    public TrackStateBuilder(ServiceHost hostContext, String key) {

        this.hostContext = hostContext;
        this.key = key;
        this.isNew = true;

        this.boolValues = new BitSet();
        this.boolSet = new BitSet();
        this.timestamps = new SmallArrayMap(0);
        this.timestampLists = new SmallArrayMap(0);
    }

    public final void applyUpdate(TrackUpdate update) {
        // Kind 0 carries an ExtraMessage and every other kind an ItemMessage; the resulting id
        // indexes all four per-id stores.
        int id = switch (update.kind) {
            case 0 -> ((ExtraMessage) update.message).getId();
            default -> ((ItemMessage) update.message).getId();
        };
        // The presence bit is set whenever seen is non-null, whatever it holds, while the value
        // bit follows flag.
        if ((update.seen != null)) {
            boolSet.set(id);
        }
        if (update.flag != null) {
            boolValues.set(id, update.flag);
        }

        if (update.maxTimestamp != null) {
            // Integer division truncates, so 5_123_999 becomes 5123. Only a strictly larger value
            // replaces the stored one, so equal or older updates leave it unchanged.
            long  timestamp      = update.maxTimestamp / 1000L;
            Long previous    = (Long) timestamps.get(id);
            boolean absent = previous == null;
            if ((absent || (timestamp > (long) (Long) previous))) {
                timestamps.put(id, timestamp);
            }
        }

        if (update.eventTimestamp != null) {
            List list = (List) timestampLists.get(id);

            if (list == null) {
                list = new ArrayList<>();
                timestampLists.put(id, list);
            }

            // For every kind except 0 the list is cleared first, so it keeps only the newest event
            // time.
            boolean set_form = switch (update.kind) {
                case 0 -> false;
                default -> true;
            };

            if ((set_form)) {
                list.clear();
            }

            FlagsInit.ensureLoaded();
            HostService service = (HostService) hostContext.service;
            boolean enabled = service.config.isEnabled(key, Flags.TIMESTAMP_DEDUPE);

            // With the dedupe flag on, a kind-0 message that asks for a reset also clears the
            // list.
            if ((enabled)) {
                boolean reset = switch (update.kind) {
                    case 0 -> ((ExtraMessage) update.message).shouldReset();
                    default -> false;
                };

                if ((reset)) {
                    list.clear();
                }
            }

            FlagsInit.ensureLoaded();
            boolean dedupe = service.config.isEnabled(key, Flags.TIMESTAMP_DEDUPE);
            // With dedupe on, a time already in the list is skipped; with it off, duplicates are
            // appended.
            if (dedupe) {
                Long eventTime = update.eventTimestamp / 1000L;
                if (!list.contains(eventTime)) {
                    list.add(eventTime);
                }
            } else {
                list.add(update.eventTimestamp / 1000L);
            }
        }
    }

    public final ResultEntry toProto(int iNextId) {
        ProtoBuilder       builder   = ResultEntry.newBuilder();

        builder.copyOnWrite();
        ((ResultEntry) builder.instance).setId(iNextId);

        builder.copyOnWrite();
        ((ResultEntry) builder.instance).setNew(isNew);

        ResultData previous           = metadata;

        // previousData is set only when earlier metadata exists, so it stays unset for a new
        // builder.
        boolean hasPrevious = (previous != null);
        if ((hasPrevious)) {
            builder.copyOnWrite();
            ((ResultEntry) builder.instance).setPreviousData(previous);
        }

        ProtoBuilder dataBuilder  = ResultData.newBuilder();
        // Both bit sets are stored as lists of longs built by BitSets.toLongList.
        ArrayList   bits = BitSets.toLongList(boolValues);
        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setValueBits(bits);

        bits       = BitSets.toLongList(boolSet);
        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setPresenceBits(bits);

        SmallArrayMap  timestampMap  = timestamps;
        ArrayList entries  = new ArrayList(timestampMap.count);

        for (Integer entryKey : (Iterable<Integer>) (ArrayMapKeys) timestampMap.keySet()) {

            int index = (int) entryKey;
            Long  timestamp    = (Long) timestampMap.get(entryKey);

            // Ids whose stored timestamp is null are left out of the timestamp entries.
            if ((timestamp != null)) {
                ProtoBuilder       entryBuilder = TimestampEntry.newBuilder();
                entryBuilder.copyOnWrite();
                ((TimestampEntry) entryBuilder.instance).setIndex(index);

                long value = (long) timestamp;
                entryBuilder.copyOnWrite();
                ((TimestampEntry) entryBuilder.instance).setTimestamp(value);

                entries.add((TimestampEntry) entryBuilder.build());
            }
        }

        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setTimestamps(entries);

        SmallArrayMap listMap = timestampLists;
        List listA = Collections.EMPTY_LIST;

        if ((listMap != null)) {

            ArrayList listOfTrack = new ArrayList(listMap.count);

            for (Integer entryKey : (Iterable<Integer>) (ArrayMapKeys) listMap.keySet()) {

                ProtoBuilder listBuilder  = TimestampListEntry.newBuilder();
                int index        = (int) entryKey;

                listBuilder.copyOnWrite();
                ((TimestampListEntry) listBuilder.instance).setIndex(index);

                List timestampList = (List) listMap.get(entryKey);

                // An id with a null list still gets an entry, carrying only its index.
                if (timestampList != null) {

                    // The sort happens in place, so the builder's own stored lists stay sorted
                    // after this call.
                    Collections.sort(timestampList);
                    listBuilder.copyOnWrite();
                    ((TimestampListEntry) listBuilder.instance).addAllTimestamps(timestampList);
                }
                listOfTrack.add((TimestampListEntry) listBuilder.build());
            }

            listA = listOfTrack;
        }

        dataBuilder.copyOnWrite();
        ((ResultData) dataBuilder.instance).setTimestampLists(listA);

        builder.copyOnWrite();
        ((ResultEntry) builder.instance).setCurrentData((ResultData) dataBuilder.build());

        return (ResultEntry) builder.build();
    }
}
