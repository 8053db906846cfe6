/*
 * Writes a LogEvent's four fields to a FieldWriter in a fixed order: window, logSourceMetrics,
 * globalMetrics, then appNamespace. Each field goes under its own descriptor. Every descriptor is
 * built once at class load from a field name and a FieldTag number from 1 to 4. The shared
 * INSTANCE holds no state of its own.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements FieldEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final EncodedField windowDescriptor;
    public static final EncodedField logSourceMetricsDescriptor;
    public static final EncodedField globalMetricsDescriptor;
    public static final EncodedField appNamespaceDescriptor;

    static {
        // Each tag map is copied and wrapped read-only, so a descriptor's annotation map cannot be
        // changed through it after class load.
        TagValue windowTag = new TagValue(1);
        HashMap windowMap = new HashMap<>();
        windowMap.put(FieldTag.class, windowTag);
        windowDescriptor = new EncodedField("window", Collections.unmodifiableMap(new HashMap<>(windowMap)));
        TagValue logSourceMetricsTag = new TagValue(2);
        HashMap logSourceMetricsMap = new HashMap<>();
        logSourceMetricsMap.put(FieldTag.class, logSourceMetricsTag);
        logSourceMetricsDescriptor = new EncodedField("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsMap)));
        TagValue globalMetricsTag = new TagValue(3);
        HashMap globalMetricsMap = new HashMap<>();
        globalMetricsMap.put(FieldTag.class, globalMetricsTag);
        globalMetricsDescriptor = new EncodedField("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsMap)));
        TagValue appNamespaceTag = new TagValue(4);
        HashMap appNamespaceMap = new HashMap<>();
        appNamespaceMap.put(FieldTag.class, appNamespaceTag);
        appNamespaceDescriptor = new EncodedField("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceMap)));
    }

    /**
     * value must be a LogEvent and output a FieldWriter, or the casts throw ClassCastException;
     * fields are written in tag order 1 to 4.
     */
    @Override
    public final void encode(Object value, Object output) throws IOException {
        LogEvent logEvent = (LogEvent) value;
        FieldWriter fieldWriter = (FieldWriter) output;
        fieldWriter.writeObject(windowDescriptor, logEvent.window);
        fieldWriter.writeObject(logSourceMetricsDescriptor, logEvent.logSourceMetrics);
        fieldWriter.writeObject(globalMetricsDescriptor, logEvent.globalMetrics);
        fieldWriter.writeObject(appNamespaceDescriptor, logEvent.appNamespace);
    }
}
