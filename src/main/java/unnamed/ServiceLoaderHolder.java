/*
 * Builds the static SERVICES list once at class load. A single ThreadPreHandlerExceptionHandler is
 * iterated, wrapped in SourceHolder and vl0, then collected. Any failure while creating it becomes
 * a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderHolder {
    public static final List SERVICES;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ar0[] {new ThreadPreHandlerExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        xi2.S(iterator, "<this>");
        SourceHolder source = new SourceHolder(5, iterator);
        SERVICES = Sequences.toList(new vl0(source));
    }
}
