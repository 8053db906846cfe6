// Named only by the Java start path's Koin modules (FactoryDefinitionA's default kind resolves it for Orchestrator); no file shows more of it.
package unnamed;

public interface Listener {
    // Named only by DispatchRunnable4 kind 25 that no file creates; members from that call (it clears the callback).
    /** No implementer holds a callback (NoOpListener), so there is nothing to set. */
    default void setCallback(Object callback) {
    }
}
