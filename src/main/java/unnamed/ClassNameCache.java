/*
 * Memoizes the Java class name of each Kotlin ClassReference in a static ConcurrentHashMap, so
 * getJavaClass(...).getName() runs only on a cache miss.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.ClassReference;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache;

    static {
        nameCache = new ConcurrentHashMap();
    }

    public static final String getCachedName(ClassReference kClass) {
        Object name = ClassNameCache.nameCache.get(kClass);
        // The get and put are separate steps, so two threads that miss at once can both compute
        // the name; they store equal strings for the same class, and the later put wins.
        if(name == null) {
            name = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass).getName();
            ClassNameCache.nameCache.put(kClass, name);
        }
        return (String)name;
    }
}
