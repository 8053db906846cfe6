/*
 * Holds three boolean flags under measurement.audience keys. Each is created once during class
 * initialization through the shared ServerTokenHolder.flagFactory with a default of false, and the
 * first read of any of these fields triggers that initialization.
 */
package unnamed;

public final class MeasurementAudienceFlags {
    public static final BooleanFlag refreshEventCountFiltersTimestampFlag;
    public static final BooleanFlag useBundleEndTimestampFlag;
    public static final BooleanFlag useBundleTimestampForEventCountFlag;

    static {
        WebViewCompatAdapter flagFactory = ServerTokenHolder.flagFactory;
        refreshEventCountFiltersTimestampFlag = flagFactory.createFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampFlag = flagFactory.createFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFlag = flagFactory.createFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
