package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeRegistry implements Subscribable, Publishable {
    public ArrayDeque pending;
    public final HashMap factories;

    public TypeRegistry() {
        DefaultDispatch dispatch = DefaultDispatch.INSTANCE;
        this.factories = new HashMap();
        this.pending = new ArrayDeque();
    }

    public final void registerFactory() {
        HandlerFactory factory = HandlerFactory.DEFAULT;
        FlagValueSupplier key = FlagValueSupplier.FLAG_TYPE_1;
        // Creating the per-class map and inserting share one lock, so concurrent callers cannot
        // each create a map and lose entries.
        synchronized (this) {
            if (!this.factories.containsKey(SearchEditTextBase.class)) {
                HashMap map = this.factories;
                Class beanClass = SearchEditTextBase.class;
                map.put(beanClass, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.factories.get(SearchEditTextBase.class)).put(key, factory);
        }
    }

    // The module DispatchLambda kind 4 loads under this name for the Java start path; no file names a
    // definition for it, so it is empty.
    public static final org.koin.core.module.Module registry = new org.koin.core.module.Module();
}
