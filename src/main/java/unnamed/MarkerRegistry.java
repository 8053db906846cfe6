package unnamed;

import java.util.LinkedHashMap;

public abstract class MarkerRegistry {
    public static final ExtraProperty markerLazy = new ExtraProperty(new ValueSupplier3((byte) 10));

    static {
        Iterable<SelfOverlapMode> modes = BundleUtil.listOf(new SelfOverlapMode[]{SelfOverlapMode.ANY, SelfOverlapMode.ACCUMULATE, SelfOverlapMode.DISCARD});
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(modes, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (SelfOverlapMode selfOverlapMode : modes) {
            linkedHashMap.put(selfOverlapMode, new ExtraProperty(new MarkerSupplier(selfOverlapMode, (byte) 0)));
        }
    }

    public static StrokeBrush getMarker() {
        Tag tag = Tag.DEFAULT_MARKER;
        if (tag == Tag.MARKER_VERSION_1) {
            return (StrokeBrush) markerLazy.getValue();
        }
        ReportSubmitHandler.throwIllegalArgumentValue("Unsupported marker version: ", tag);
        return null;
    }
}
