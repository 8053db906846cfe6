/*
 * Declares the calls an analytics backend offers: logging events, setting user properties, consent
 * and the user id, and reading timestamps, app and instance ids, and conditional or plain user
 * properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    void logEvent(String origin, String name, Bundle params);

    long getTimestamp();

    void setUserProperty(String origin, String name, Bundle value);

    String getAppId();

    String getOrigin();

    List getConditionalUserProperties(String origin, String prefix);

    void setConsentState(Bundle consent);

    int getMaxUserProperties(String origin);

    String getAppInstanceId();

    void clearConditionalUserProperty(String name);

    String getGmpAppId();

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setUserId(String id);
}
