// Named only by the Java start path's Koin modules (DispatchLambda kind 4); no file shows more of it.
package unnamed;

import org.koin.core.module.Module;

/**
 * One of the module holders that BerryApplication's startKoin loads. No file names a definition
 * for it, so its module is empty.
 */
public abstract class GeoModule {
    public static final Module module = new Module();
}
