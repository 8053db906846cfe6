/*
 * Creates and caches one backend per name. On a name's first request, getBackend resolves a
 * CctBackendFactory, builds a BackendContext from the Context and the two TimeSource values held
 * in config, and caches the factory's result. The lookup runs under the object's lock, so
 * concurrent first requests for one name create only one backend.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class bs3
{
    public final HashMap backendCache;
    public final CollectorHost factoryResolver;
    public final Preference2 config;

    public bs3(final Context context, final Preference2 config) {
        final CollectorHost factoryResolver = new CollectorHost((Object)context, (byte)25);
        this.backendCache = new HashMap();
        this.factoryResolver = factoryResolver;
        this.config = config;
    }

    // Backends are created on first request and cached by name
    public final lg6 getBackend(final String s) {
        synchronized (this) {
            if (!this.backendCache.containsKey(s)) {
                final CctBackendFactory create = this.factoryResolver.create(s);
                // An unresolved name is not cached, so each later call asks the resolver again.
                if (create == null) {
                    return null;
                }
                final Preference2 config = this.config;
                final Context context = (Context)config.networkHandler;
                final TimeSource wallClock = (TimeSource)config.intSetting;
                final TimeSource monotonicClock = (TimeSource)config.button;
                final BackendContext backendContext = new BackendContext(context, wallClock, monotonicClock, s);
                // If the factory returns null, that null is cached, and later calls return it
                // without retrying.
                this.backendCache.put(s, create.create(backendContext));
            }
            return (lg6)this.backendCache.get(s);
        }
    }
}
