/*
 * Bridges WebView ValueCallback results into a coroutine Continuation, with type choosing the
 * conversion. Types 0 and 1 pass a Boolean through, and type 2 collects the WebStorage.Origin
 * values of a map into a list. Any other type passes a Long on and throws when it is null.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebStorage;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class ValueCallbackAdapter<T> implements ValueCallback<T> {
    public final int type;
    public final Continuation callback;

    public ValueCallbackAdapter(Continuation callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(T obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.callback.resumeWith(bool);
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                this.callback.resumeWith(bool2);
                break;
            case 2:
                ArrayList arrayList = new ArrayList();
                for (Object value : ((Map) obj).values()) {
                    // Map values of other types are dropped, so a map without Origin values
                    // resumes the continuation with an empty list.
                    if (value instanceof WebStorage.Origin) {
                        arrayList.add(value);
                    }
                }
                this.callback.resumeWith(arrayList);
                break;
            default:
                Long l = (Long) obj;
                // A null result throws here before resumeWith is reached, so this call does not
                // resume the continuation.
                if (l == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                this.callback.resumeWith(l);
                break;
        }
    }
}
