/*
 * Builds DelegateLastClassLoader instances that look in their own path before the given parent;
 * noop does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader create(ClassLoader parent, String str) {
        return new DelegateLastClassLoader(str, parent);
    }

    public static void noop() {
    }
}
