/*
 * Gathers per-id statistics for one key and turns them into a nested message. Each accumulate call
 * takes an id from the event payload's version and updates that id's bits in two bit sets, its
 * latest time in seconds, and its list of timestamps in seconds. buildEvent copies the bit sets,
 * the latest times and the sorted timestamp lists into an inner message, then wraps it with a
 * priority, a completeness flag and an optional session. An instance starts either empty and
 * complete, or from saved state, in which case it is marked incomplete and keeps the given
 * session.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class StatsAggregator {
    /**
     * True only after the key-only constructor; buildEvent writes it into the message as its
     * enabled value.
     */
    public final boolean complete;
    public final BitSet enabled;
    public final BitSet hasValue;
    public final String key;
    public final ArrayMap2 lastTimes;
    public final StatsConfig owner;
    /**
     * Session from restored state; when it is non-null, buildEvent attaches it as the secondary
     * message.
     */
    public SessionMessage session;
    public final ArrayMap2 timestampLists;

    public StatsAggregator(
            StatsConfig statsConfig, String str) {
        this.owner = statsConfig;
        this.key = str;
        this.complete = true;
        this.enabled = new BitSet();
        this.hasValue = new BitSet();
        this.lastTimes = new ArrayMap2(0);
        this.timestampLists = new ArrayMap2(0);
    }

    public StatsAggregator(
            StatsConfig statsConfig,
            String str,
            SessionMessage sessionMessage,
            BitSet bitSet,
            BitSet bitSet2,
            ArrayMap2 arrayMap2,
            ArrayMap2 arrayMap22) {
        this.owner = statsConfig;
        this.key = str;
        // The given bit sets and lastTimes map are stored without copying, so accumulate changes
        // the caller's objects in place.
        this.enabled = bitSet;
        this.hasValue = bitSet2;
        this.lastTimes = arrayMap2;
        this.timestampLists = new ArrayMap2(0);
        // Restored timestamps arrive as one long per id, and each becomes a one-element list that
        // later accumulate calls can append to.
        for (Integer integer : (Iterable<Integer>) (KeySet) arrayMap22.keySet()) {
            ArrayList<Long> arrayList = new ArrayList<>();
            arrayList.add((Long) arrayMap22.get(integer));
            this.timestampLists.put(integer, arrayList);
        }
        this.complete = false;
        this.session = sessionMessage;
    }

    public final void accumulate(
            StatsEvent statsEvent) {
        int intValue;
        // Type 0 means a ConfigMessage payload and any other type a ConfigMessageLegacy; in both
        // cases the payload's version serves as the id and bit index.
        if (statsEvent.type != 0) {
            intValue = ((ConfigMessageLegacy) statsEvent.payload).getVersion();
        } else {
            intValue = ((ConfigMessage) statsEvent.payload).getVersion();
        }
        if (statsEvent.value != null) {
            // hasValue is only ever set here, so an id stays marked once any event for it has
            // carried a value.
            this.hasValue.set(intValue, true);
        }
        Boolean bool = statsEvent.enabled;
        if (bool != null) {
            // enabled follows the latest event that carries a flag, so a later false clears a bit
            // that was set earlier.
            this.enabled.set(intValue, bool.booleanValue());
        }
        Long l2 = statsEvent.time;
        if (l2 != null) {
            Integer valueOf = Integer.valueOf(intValue);
            ArrayMap2 arrayMap2 = this.lastTimes;
            Long l3 = (Long) arrayMap2.get(valueOf);
            // Times are kept in whole seconds with milliseconds truncated, and only a strictly
            // later second replaces the stored one: 5999 ms and then 5000 ms both give 5, so the
            // entry stays 5.
            long longValue = l2.longValue() / 1000;
            if (l3 == null || longValue > l3.longValue()) {
                arrayMap2.put(valueOf, Long.valueOf(longValue));
            }
        }
        Long l4 = statsEvent.timestamp;
        if (l4 != null) {
            Integer valueOf2 = Integer.valueOf(intValue);
            ArrayMap2 arrayMap22 = this.timestampLists;
            List list = (List) arrayMap22.get(valueOf2);
            if (list == null) {
                list = new ArrayList();
                arrayMap22.put(valueOf2, list);
            }
            // A non-zero type discards this id's earlier timestamps, so only the one added below
            // remains.
            boolean z = statsEvent.type != 0;
            if (z) {
                list.clear();
            }
            TraceUtils.checkpoint();
            AppMetrics appMetrics = (AppMetrics) this.owner.metrics;
            ConfigStore configStore = appMetrics.configStore;
            FlagDefinition flagDefinition = Flags.STATS_FLAG;
            String str = this.key;
            // When the stats flag is on for this key, a type-0 payload that has a sub-message also
            // resets the list.
            if (configStore.isFlagEnabled(str, flagDefinition)) {
                if ((statsEvent.type == 0 ? ((ConfigMessage) statsEvent.payload).hasSubMessage() : false)) {
                    list.clear();
                }
            }
            TraceUtils.checkpoint();
            // With the flag off every second is appended, duplicates included; with it on, a
            // second already in the list is skipped, so 3000 ms and then 3400 ms leave just [3].
            if (!appMetrics.configStore.isFlagEnabled(str,
                    flagDefinition)) {
                list.add(Long.valueOf(l4.longValue() / 1000));
            } else if (!list.contains(Long.valueOf(l4.longValue() / 1000))) {
                list.add(Long.valueOf(l4.longValue() / 1000));
            }
        }
    }

    public final ConfigMessage2 buildEvent(
            int i) {
        MessageBuilder newBuilder = ConfigMessage2.newBuilder();
        // Every setter on a builder's instance is preceded by ensureInitialized, and all the sets
        // below follow the same pattern.
        newBuilder.ensureInitialized();
        ((ConfigMessage2) newBuilder.instance).setPriority(i);
        boolean z = this.complete;
        newBuilder.ensureInitialized();
        ((ConfigMessage2) newBuilder.instance).setEnabled(z);
        SessionMessage sessionMessage = this.session;
        if (sessionMessage != null) {
            newBuilder.ensureInitialized();
            ((ConfigMessage2) newBuilder.instance).setSecondary(sessionMessage);
        }
        MessageBuilder newBuilder2 = SessionMessage.newBuilder();
        ArrayList indexList = BitSetConverter.toIndexList(this.enabled);
        newBuilder2.ensureInitialized();
        ((SessionMessage) newBuilder2.instance)
                .setEnabledList(indexList);
        ArrayList indexList2 = BitSetConverter.toIndexList(this.hasValue);
        newBuilder2.ensureInitialized();
        ((SessionMessage) newBuilder2.instance)
                .setHasValueList(indexList2);
        ArrayMap2 arrayMap2 = this.lastTimes;
        ArrayList arrayList = null;
        if (arrayMap2 != null) {
            ArrayList arrayList2 = new ArrayList(arrayMap2.size);
            for (Integer integer : (Iterable<Integer>) (KeySet) arrayMap2.keySet()) {
                int intValue = integer.intValue();
                Long l = (Long) arrayMap2.get(integer);
                // An id whose stored time is null gets no entry.
                if (l != null) {
                    MessageBuilder newBuilder3 = LastTimeEntry.newBuilder();
                    newBuilder3.ensureInitialized();
                    ((LastTimeEntry) newBuilder3.instance).setRuleId(intValue);
                    long longValue = l.longValue();
                    newBuilder3.ensureInitialized();
                    ((LastTimeEntry) newBuilder3.instance).setTimestamp(longValue);
                    LastTimeEntry lastTimeEntry = (LastTimeEntry) newBuilder3.build();
                    arrayList2.add(lastTimeEntry);
                }
            }
            arrayList = arrayList2;
        }
        if (arrayList != null) {
            newBuilder2.ensureInitialized();
            ((SessionMessage) newBuilder2.instance).setLastTimes(arrayList);
        }
        ArrayMap2 arrayMap22 = this.timestampLists;
        List arrayList3;
        if (arrayMap22 == null) {
            // A null map sends an empty list of entries, unlike lastTimes, whose field is left
            // unset when its map is null.
            arrayList3 = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList4 = new ArrayList<>(arrayMap22.size);
            for (Integer integer : (Iterable<Integer>) (KeySet) arrayMap22.keySet()) {
                MessageBuilder newBuilder4 = TimestampList.newBuilder();
                int intValue2 = integer.intValue();
                newBuilder4.ensureInitialized();
                ((TimestampList) newBuilder4.instance).setRuleId(intValue2);
                List<Long> list = (List) arrayMap22.get(integer);
                // An id with a null list still gets an entry carrying its rule id and no
                // timestamps.
                if (list != null) {
                    // Sorts the stored list in place, so after a build the aggregator's own lists
                    // stay in ascending order.
                    Collections.sort(list);
                    newBuilder4.ensureInitialized();
                    ((TimestampList) newBuilder4.instance)
                            .setTimestampsList(list);
                }
                TimestampList timestampList = (TimestampList) newBuilder4.build();
                arrayList4.add(timestampList);
            }
            arrayList3 = arrayList4;
        }
        newBuilder2.ensureInitialized();
        ((SessionMessage) newBuilder2.instance).setTimestampEntries(arrayList3);
        newBuilder.ensureInitialized();
        ((ConfigMessage2) newBuilder.instance).setPrimary((SessionMessage) newBuilder2.build());
        ConfigMessage2 configMessage2 = (ConfigMessage2) newBuilder.build();
        return configMessage2;
    }
}
