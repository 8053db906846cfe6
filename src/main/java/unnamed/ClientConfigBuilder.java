package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What DefinitionFactory2 kind 8 fills before it builds a ClientConfig: the flags it starts from, the logger
 * (extra), the application context (primary) and the main-thread executor (second).
 */
public final class ClientConfigBuilder {
    public final int flags;
    public TimberLogger extra;
    public Context primary;
    public Executor second;

    public ClientConfigBuilder(int flags) {
        this.flags = flags;
    }
}
