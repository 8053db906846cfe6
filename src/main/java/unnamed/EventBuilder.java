/*
 * Gathers the parts of a logged event in loosely typed fields. build then either throws, naming
 * every missing required field, or returns a LoggedEvent. A separate Bundle collects the
 * parameters of a named event, and every number is stored there as a long.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;

public final class EventBuilder implements ViewBinding {
    public Object transportName;
    public Object code;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;
    public Object productId;
    public Object logSource;
    public Object experimentsBytes;
    public Object extraBytes;

    @Override // unnamed.ItemBinding
    public View getRoot() {
        return (CoordinatorLayout) this.transportName;
    }

    /**
     * autoMetadata must already hold a HashMap; calling this before it is set throws
     * IllegalStateException.
     */
    public void putAutoMetadata(String key, String value) {
        HashMap map = (HashMap) this.autoMetadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(key, value);
    }

    // The parameters of a named event (NamedHandler.onChanged): strings by key, numbers value first.
    public final Bundle params = new Bundle();

    public void putString(String key, String value) {
        this.params.putString(key, value);
    }

    public void putValue(long value, String key) {
        this.params.putLong(key, value);
    }

    // A number that may be absent: left out of the parameters when null.
    public void putValue(Integer value, String key) {
        if (value != null) {
            this.params.putLong(key, value);
        }
    }

    // A duration in milliseconds and a count (FilterListsLoadMetric.onChanged), stored as putValue stores numbers.
    public void putDuration(long millis, String key) {
        this.params.putLong(key, millis);
    }

    // TrendsFetchEvent's name for a number parameter.
    public void putLong(long value, String key) {
        putValue(value, key);
    }

    /**
     * The int is widened to long, so int and long parameters read back as the same type.
     */
    public void putInt(int value, String key) {
        this.params.putLong(key, value);
    }

    /**
     * transportName, encodedPayload, eventMillis, uptimeMillis and autoMetadata are required;
     * code, productId, logSource and both byte arrays may stay null.
     */
    public LoggedEvent build() {
        // Each missing name is appended with a leading space. If only transportName and
        // encodedPayload are null, the message reads "Missing required properties: transportName
        // encodedPayload".
        String string = (String) this.transportName == null ? " transportName" : "";
        if ((EncodedPayload) this.encodedPayload == null) {
            string = string.concat(" encodedPayload");
        }
        if ((Long) this.eventMillis == null) {
            string = DialogUtils.concat(string, " eventMillis");
        }
        if ((Long) this.uptimeMillis == null) {
            string = DialogUtils.concat(string, " uptimeMillis");
        }
        if ((HashMap) this.autoMetadata == null) {
            string = DialogUtils.concat(string, " autoMetadata");
        }
        if (string.isEmpty()) {
            // Each field is cast to its expected type here, so a non-null field of the wrong type
            // throws ClassCastException.
            return new LoggedEvent((String) this.transportName, (Integer) this.code, (EncodedPayload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (HashMap) this.autoMetadata, (Integer) this.productId, (String) this.logSource, (byte[]) this.experimentsBytes, (byte[]) this.extraBytes);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }
}
