// Named only by the Java start path's Koin modules (DispatchLambda kind 4); no file shows more of it.
package unnamed;

import org.koin.core.module.Module;

/**
 * One of the module holders that BerryApplication's startKoin loads. No other file
 * names a definition for it; it holds the bindings that written classes need (StartPathBindings.kt).
 */
public abstract class ObserverModule {
    public static final Module module = StartPathBindingsKt.getObserverBindings();
}
