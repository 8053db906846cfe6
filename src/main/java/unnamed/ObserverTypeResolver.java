/*
 * Classifies a class as a lifecycle observer type and records which adapter constructors serve it,
 * caching both results in two static maps. A class gets type 2 when it has a generated adapter
 * class, or when all of its LifecycleObserver supertypes have type 2, whose adapter lists are then
 * merged. Otherwise it gets type 1, including when its methods carry DescriptorAnnotation or it
 * has no canonical name. invokeConstructor runs one of the stored constructors on an observer
 * instance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.LifecycleObserver;

public abstract class ObserverTypeResolver {
    /**
     * Maps each Class to its resolved type, 1 or 2. The value 0 is returned but never stored.
     */
    public static final HashMap typeCache = new HashMap();
    /**
     * Maps each type 2 Class to the list of adapter constructors that take the observer; the list
     * is filled before that class's type is cached.
     */
    public static final HashMap adapterCache = new HashMap();

    /**
     * Checks the cache first, then looks for a generated adapter class, then checks for annotated
     * methods, and finally falls back to merging supertypes. Supertypes are resolved by calling
     * this method recursively.
     */
    public static int getObserverType(Class klass) {
        HashMap hashMap = typeCache;
        Integer type = (Integer) hashMap.get(klass);
        if (type != null) {
            return type.intValue();
        }
        String name = klass.getCanonicalName();
        int type2 = 1;
        // Anonymous and local classes have no canonical name, so they skip every check and are
        // cached as type 1.
        if (name != null) {
            Constructor lifecycleObserverConstructor = null;
            try {
                Package aPackage = klass.getPackage();
                String fullPackage = klass.getCanonicalName();
                String packageName = aPackage != null ? aPackage.getName() : "";
                // Removes the package prefix and its dot. For example, the canonical name
                // p.Outer.Inner in package p becomes Outer.Inner.
                String adapterName = packageName.length() != 0 ? fullPackage.substring(packageName.length() + 1) : fullPackage;
                String adapterName2 = StringUtils.replace(adapterName, ".", "_", false);
                String adapterName3 = adapterName2 + "_LifecycleAdapter";
                // Continuing the example, Outer.Inner becomes Outer_Inner_LifecycleAdapter and is
                // then qualified again as p.Outer_Inner_LifecycleAdapter.
                String fullClassName = packageName.length() != 0 ? packageName + "." + adapterName3 : adapterName3;
                // The adapter must declare a constructor that takes exactly the observer class.
                // The constructor is made accessible so a non-public one can still be invoked
                // later.
                Constructor<?> constructor = Class.forName(fullClassName).getDeclaredConstructor(new Class[]{klass});
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
                lifecycleObserverConstructor = constructor;
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e2) {
                ExceptionLogger.log(e2);
                // This early return skips both caches, so a later call for the same class repeats
                // the whole lookup.
                return 0;
            }
            HashMap hashMap2 = adapterCache;
            if (lifecycleObserverConstructor != null) {
                hashMap2.put(klass, Collections.singletonList(lifecycleObserverConstructor));
                type2 = 2;
            } else {
                // The shared flags map remembers whether a class has annotated methods, so
                // getDeclaredMethods runs at most once for each class that resolves here.
                CallbackInfoCache infoCache = CallbackInfoCache.INSTANCE;
                HashMap hashMap3 = infoCache.flags;
                Boolean flag = (Boolean) hashMap3.get(klass);
                if (flag == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e3) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e3);
                    }
                    int length = methods.length;
                    int i = 0;
                    while (true) {
                        // Every declared method was checked and none was annotated, so false is
                        // cached for this class.
                        if (i >= length) {
                            hashMap3.put(klass, Boolean.FALSE);
                            flag = false;
                            break;
                        }
                        Method method = methods[i];
                        DescriptorAnnotation annotation = (DescriptorAnnotation) method.getAnnotation(DescriptorAnnotation.class);
                        if (annotation == null) {
                            i++;
                        } else {
                            // The first annotated method is enough. The class's method information
                            // is recorded and type 1 is kept, with no adapter list.
                            infoCache.record(klass, methods);
                            flag = true;
                            break;
                        }
                    }
                }
                if (!flag.booleanValue()) {
                    List adapterConstructors = null;
                    Class superclass = klass.getSuperclass();
                    // Supertypes are resolved recursively first, so their adapter lists are
                    // already in adapterCache. Any supertype not of type 2 makes this class type
                    // 1 too.
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (getObserverType(superclass) != 2) {
                            hashMap.put(klass, 1);
                            return 1;
                        } else {
                            // The superclass's cached list is copied, so appending the interfaces'
                            // lists below does not change the list stored for the superclass.
                            adapterConstructors = new ArrayList((Collection) hashMap2.get(superclass));
                        }
                    }
                    Class[] interfaces = klass.getInterfaces();
                    int length2 = interfaces.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            break;
                        }
                        Class intrface = interfaces[i2];
                        if (intrface != null && LifecycleObserver.class.isAssignableFrom(intrface)) {
                            if (getObserverType(intrface) != 2) {
                                hashMap.put(klass, 1);
                                return 1;
                            } else {
                                if (adapterConstructors == null) {
                                    adapterConstructors = new ArrayList();
                                }
                                // Interface adapter lists are appended after the superclass's
                                // list, in the order that getInterfaces returns them.
                                adapterConstructors.addAll((Collection) hashMap2.get(intrface));
                            }
                        }
                        i2++;
                    }
                    // The list stays null only when the class has no LifecycleObserver supertype.
                    // Such a class has no adapters and keeps type 1.
                    if (adapterConstructors != null) {
                        hashMap2.put(klass, adapterConstructors);
                        type2 = 2;
                    }
                }
            }
        }
        hashMap.put(klass, Integer.valueOf(type2));
        return type2;
    }

    /**
     * Builds an adapter instance around obj and does not keep it. Checked reflection failures,
     * including an exception thrown inside the constructor, are rethrown unchecked.
     */
    public static void invokeConstructor(Constructor constructor, Object obj) {
        try {
            constructor.newInstance(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }
}
