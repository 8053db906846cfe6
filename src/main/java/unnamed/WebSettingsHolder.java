/*
 * Holder whose three fields, mSucceeded, mObject and mError, mean different things depending on
 * which methods use it. These uses are: a result with a success flag, a type string and an
 * exception; a wrapper around WebSettings for text zoom and user-agent metadata; a property value
 * read through getPropertyValue; and a queue of Consumer listeners guarded by locking on mObject.
 * Each method casts the fields to the type it expects, so an instance works only with the methods
 * that match how it was filled. SUCCESS is a shared succeeded instance with no type and no error.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.webkit.UserAgentMetadata;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import android.webkit.WebSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;
import kotlin.reflect.KProperty;

public class WebSettingsHolder {
    public static final WebSettingsHolder SUCCESS = new WebSettingsHolder(true, null, null);
    public boolean mSucceeded;
    public Object mObject;
    public Object mError;

    public WebSettingsHolder() {
    }

    public WebSettingsHolder(boolean succeeded, String type, Exception error) {
        this.mSucceeded = succeeded;
        this.mObject = type;
        this.mError = error;
    }

    /**
     * Leaves mSucceeded false and mError null; getValueAsString returns the string stored here.
     */
    public WebSettingsHolder(String byteBuffer) {
        this.mObject = byteBuffer;
        this.mError = null;
        this.mSucceeded = false;
    }

    public static WebSettingsHolder success() {
        WebSettingsHolder holder = new WebSettingsHolder();
        holder.mSucceeded = true;
        return holder;
    }

    public static WebSettingsHolder failure(String type) {
        return new WebSettingsHolder(false, type, null);
    }

    public static WebSettingsHolder failureWithCause(
            String type, Exception cause) {
        return new WebSettingsHolder(false, type, cause);
    }

    /**
     * mObject must be non-null. The result keeps this holder in mError and the k32 array in
     * mObject. It counts as succeeded only if that array is non-null. The k32 (feature) array is
     * held as Object[].
     */
    public final WebSettingsHolder build() {
        if (this.mObject == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        Object[] features = (Object[]) this.mError;
        boolean succeeded = this.mSucceeded;
        WebSettingsHolder holder = new WebSettingsHolder();
        // The new holder keeps a reference to this holder in mError, so later changes to this
        // holder's fields show through it.
        holder.mError = this;
        holder.mObject = features;
        holder.mSucceeded = features != null && succeeded;
        return holder;
    }

    public final void checkAccessorType(int type) {
        // Here mSucceeded is the accessor type: true means 1 (ArrayBuffer) and false means 0
        // (String). For example, a holder with mSucceeded true checked with type 0 throws "Wrong
        // data accessor type detected. ArrayBuffer expected, but got String". Since the actual
        // type is only ever 0 or 1, "Unknown" can appear only for the requested type.
        int actualAccessorType = this.mSucceeded ? 1 : 0;
        if (type != actualAccessorType) {
            throw new IllegalStateException(
                    "Wrong data accessor type detected. "
                            + (actualAccessorType != 0 ? actualAccessorType != 1 ? "Unknown" : "ArrayBuffer" : "String")
                            + " expected, but got "
                            + (type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String"));
        }
    }

    /**
     * Returns a default UserAgentMetadata with empty lists when the feature is absent or the call throws
     * UnsupportedOperationException. Both fallbacks build the same value.
     */
    public final UserAgentMetadata getUserAgentMetadata() {
        if (!WebViewFeature.isFeatureSupported("USER_AGENT_METADATA")) {
            return new UserAgentMetadata.Builder().build();
        }
        try {
            // mObject must hold a WebSettings. Any other value throws ClassCastException, which is
            // not caught here.
            WebSettings settings = (WebSettings) this.mObject;
            return WebSettingsCompat.getUserAgentMetadata(settings);
        } catch (UnsupportedOperationException e) {
            return new UserAgentMetadata.Builder().build();
        }
    }

    public final String getStringValue() {
        // mError must be a Supplier that returns a String; the supplier is invoked again on every
        // call.
        return (String) ((Supplier) this.mError).get();
    }

    public final Object getPropertyValue(Object thisRef, KProperty property) {
        Fragment ref = (Fragment) thisRef;
        Object errorValue = this.mError;
        // A null mError means there is no value, and mSucceeded only chooses between the "has been
        // cleared" and "has not been set" wording. The message goes to b11.d, and null is returned
        // only if b11.d returns.
        if (errorValue == null) {
            String tail = this.mSucceeded
                    ? "' has been cleared"
                    : "' has not been set";
            b11.d("Property '" + property.getName() + tail);
            return null;
        } else {
            return errorValue;
        }
    }

    /**
     * Needs a WebSettings in mObject, as the metadata methods do, but has no feature check or
     * exception handling.
     */
    public final void setTextZoom2(int i) {
        ((WebSettings) this.mObject).setTextZoom(i);
    }

    public final void setUserAgentMetadata(UserAgentMetadata uaMetadata) {
        // Does nothing when the feature is absent or the call throws
        // UnsupportedOperationException, matching the getter's fallback.
        if (WebViewFeature.isFeatureSupported("USER_AGENT_METADATA")) {
            try {
                WebSettings settings = (WebSettings) this.mObject;
                WebSettingsCompat.setUserAgentMetadata(settings, uaMetadata);
            } catch (UnsupportedOperationException e) {
            }
        }
    }

    public String getValueAsString() {
        return (String) this.mObject;
    }

    public final void addListener(Consumer listener) {
        // mObject is the lock here and in notifyListeners, so it must be non-null and be the same
        // object for both. The queue in mError is created on the first add.
        synchronized (this.mObject) {
            ArrayDeque<Consumer> arrayDeque = (ArrayDeque<Consumer>) this.mError;
            if (arrayDeque == null) {
                arrayDeque = new ArrayDeque<>();
                this.mError = arrayDeque;
            }
            arrayDeque.add(listener);
        }
    }

    public final void notifyListeners(Object value) {
        synchronized (this.mObject) {
            // mSucceeded marks a drain in progress. A call made while a drain is running returns
            // without delivering its own value, and a call made before any listener was added does
            // nothing.
            if (((ArrayDeque<Consumer>) this.mError) == null || this.mSucceeded) {
                return;
            }
            this.mSucceeded = true;
        }
        // poll removes each listener, so each listener runs once per registration. The lock is
        // released before accept, so other threads can add listeners while a callback runs, and
        // the loop delivers to those as well.
        while (true) {
            Consumer listener;
            synchronized (this.mObject) {
                listener = ((ArrayDeque<Consumer>) this.mError).poll();
                if (listener == null) {
                    // An empty queue ends the drain and clears the flag while still holding the
                    // lock, so the next notifyListeners call can start a new drain.
                    this.mSucceeded = false;
                    return;
                }
            }
            listener.accept(value);
        }
    }

    // Named only by DispatchCallback2 kind 6 that no file creates: the tab's current settings; no file sets it.
    public Object current;
}
