package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** The client configuration DefinitionFactory2 kind 8 builds: what its ClientConfigBuilder held, fixed. */
public final class ClientConfig {
    public final int flags;
    public final TimberLogger logger;
    public final Context context;
    public final Executor mainExecutor;

    public ClientConfig(ClientConfigBuilder builder) {
        this.flags = builder.flags;
        this.logger = builder.extra;
        this.context = builder.primary;
        this.mainExecutor = builder.second;
    }
}
