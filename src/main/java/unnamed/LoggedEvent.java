// Stands for datatransport's EventInternal (its AutoValue class's constructor is not public): the event that
// EventBuilder.build() makes, its fields in the builder's order (logSource = pseudonymous id, experimentsBytes /
// extraBytes = the clear / encrypted experiment ids).
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/**
 * Every field is set once in the constructor and never reassigned, so each override hands back
 * exactly what EventBuilder passed in.
 */
public final class LoggedEvent extends EventInternal {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;
    private final Integer productId;
    private final String logSource;
    private final byte[] experimentsBytes;
    private final byte[] extraBytes;

    /**
     * No argument is checked here: code and productId are boxed and may be null, and their getters
     * then return null.
     */
    public LoggedEvent(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> autoMetadata, Integer productId, String logSource, byte[] experimentsBytes, byte[] extraBytes) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.logSource = logSource;
        this.experimentsBytes = experimentsBytes;
        this.extraBytes = extraBytes;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    /**
     * Kept protected, as the base class declares it; the map passed in is returned as the same
     * object, so later changes to that map show through.
     */
    @Override
    protected Map<String, String> getAutoMetadata() {
        return autoMetadata;
    }

    @Override
    public Integer getProductId() {
        return productId;
    }

    /**
     * The pseudonymous id lives in the field named logSource; the two byte arrays below are
     * likewise returned as the very arrays stored, not as copies.
     */
    @Override
    public String getPseudonymousId() {
        return logSource;
    }

    @Override
    public byte[] getExperimentIdsClear() {
        return experimentsBytes;
    }

    @Override
    public byte[] getExperimentIdsEncrypted() {
        return extraBytes;
    }
}
