package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeRegistry {
    // Firebase components (EventBus: its pending queue, handler map, constructor and subscribe; no project creator): the library runs it itself.

    // The module DispatchLambda kind 4 loads under this name for the Java start path; no file names a
    // definition for it, so it is empty.
    public static final org.koin.core.module.Module registry = new org.koin.core.module.Module();
}
