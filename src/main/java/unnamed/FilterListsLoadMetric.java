/*
 * Holds one filter-list load measurement, three kotlin Duration values kept as raw longs plus the
 * loaded and cached list counts, and writes them into an analytics event named filter_lists_load.
 * onChanged fills the event, while equals, hashCode and toString give the object value semantics
 * over all five fields.
 */
package unnamed;

public final class FilterListsLoadMetric implements NamedHandler {
    public final long loadDuration;
    public final long indexDuration;
    public final long totalDuration;
    public final int filterListsLoaded;
    public final int filterListsCached;

    public FilterListsLoadMetric(long loadDuration, long indexDuration, long totalDuration, int filterListsLoaded, int filterListsCached) {
        this.loadDuration = loadDuration;
        this.indexDuration = indexDuration;
        this.totalDuration = totalDuration;
        this.filterListsLoaded = filterListsLoaded;
        this.filterListsCached = filterListsCached;
    }

    @Override
    public final void onChanged(EventBuilder event) {
        event.putDuration(DurationUtils.toMillis(this.loadDuration), "load_duration");
        event.putDuration(DurationUtils.toMillis(this.indexDuration), "index_duration");
        event.putDuration(DurationUtils.toMillis(this.totalDuration), "total_duration");
        event.putInt(this.filterListsLoaded, "filter_lists_loaded");
        event.putInt(this.filterListsCached, "filter_lists_cached");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterListsLoadMetric)) {
            return false;
        }
        FilterListsLoadMetric other = (FilterListsLoadMetric) obj;
        // Durations are compared through DurationUtils.areEqual rather than with == on the raw
        // longs; the two counts use plain ==.
        if (!DurationUtils.areEqual(this.loadDuration, other.loadDuration)) {
            return false;
        }
        if (!DurationUtils.areEqual(this.indexDuration, other.indexDuration)) {
            return false;
        }
        if (!DurationUtils.areEqual(this.totalDuration, other.totalDuration)) {
            return false;
        }
        if (this.filterListsLoaded != other.filterListsLoaded) {
            return false;
        }
        return this.filterListsCached == other.filterListsCached;
    }

    @Override
    public final String getName() {
        return "filter_lists_load";
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // The hash starts from the load duration times 31 and folds in each later field through
        // FileUtils2; the cached count is added last with no multiplier.
        int result = Long.hashCode(this.loadDuration) * 31;
        result = FileUtils2.hashCombine(this.indexDuration, result, 31);
        result = FileUtils2.hashCombine(this.totalDuration, result, 31);
        result = FileUtils2.hashCombineInt(this.filterListsLoaded, result, 31);
        return Integer.hashCode(this.filterListsCached) + result;
    }

    @Override
    public final String toString() {
        // Durations are rendered through DurationUtils.toString, and the text opens with
        // FilterListsLoad( without the Metric suffix.
        String load = DurationUtils.toString(this.loadDuration);
        String index = DurationUtils.toString(this.indexDuration);
        String total = DurationUtils.toString(this.totalDuration);
        StringBuilder sb = Utils.newBuilderFive("FilterListsLoad(loadDuration=", load, ", indexDuration=", index, ", totalDuration=");
        sb.append(total);
        sb.append(", filterListsLoaded=");
        sb.append(this.filterListsLoaded);
        sb.append(", filterListsCached=");
        return StringConcat.appendLast(this.filterListsCached, ")", sb);
    }
}
