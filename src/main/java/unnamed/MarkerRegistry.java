package unnamed;

import java.util.LinkedHashMap;

public abstract class MarkerRegistry {
    public static final ExtraProperty markerLazy = new ExtraProperty(new ValueSupplier3((byte) 10));

    static {
        // androidx.ink (not served) keeps its per-SelfOverlapMode marker lazies itself; no file reads such a map (block in build-tools/library-kinds).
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
