/*
 * Wraps a java.lang.Class and answers Kotlin-style questions about it without Kotlin reflection:
 * qualified name, simple name and instance test. Names go through ListUtils mappings first and
 * fall back to plain Java class names. A static table gives each of 23 listed classes its
 * position, and the instance test uses that position for those classes in place of
 * Class.isInstance. Equality and hashing both go through ViewFinder.asKClass, so they stay
 * consistent with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class bo0 implements ClassProvider {
    /**
     * Maps each listed class to its index in the list below, e.g. Function2 to 2 and Function8 to
     * 8.
     */
    public static final Map<Class<? extends Object>, Integer> b;
    public final Class<?> a;

    static {
        // List order defines the indexes, so inserting or moving an entry changes the number of
        // every later class.
        Iterable asIterable = BundleUtil.asIterable(new Class[]{Supplier2.class, rk2.class, kotlin.jvm.functions.Function2.class, SuspendFunction3.class, QuadCombiner.class, jl2.class, kl2.class, ll2.class, kotlin.jvm.functions.Function8.class, nl2.class, qk2.class, ScopeMarker.class, DownloadBridge.class, uk2.class, vk2.class, wk2.class, xk2.class, yk2.class, zk2.class, al2.class, cl2.class, dl2.class, ItemProvider3.class});
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(asIterable, 10));
        int i = 0;
        for (Object next : asIterable) {
            int i2 = i + 1;
            // The index can only go negative through int overflow, which 23 entries never reach.
            if (i >= 0) {
                arrayList.add(new ValuePair(next, Integer.valueOf(i)));
                i = i2;
            } else {
                BundleUtil.checkIndexOverflow();
                throw null;
            }
        }
        b = MapUtils.toMap(arrayList);
    }

    public bo0(Class<?> cls) {
        this.a = cls;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.a;
    }

    /**
     * Anonymous and local classes have no name (null). A primitive array gets its component's
     * mapped name plus "Array", and an object array or an unmapped primitive gets "kotlin.Array".
     * Any other class uses its mapped name or else getCanonicalName.
     */
    public final String b() {
        String name;
        Class<?> cls = this.a;
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            name = null;
        } else if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String mapName = ListUtils.mapName(componentType.getName());
                name = mapName != null ? mapName.concat("Array") : null;
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = "kotlin.Array";
            }
        } else {
            String mapName2 = ListUtils.mapName(cls.getName());
            name = mapName2 == null ? cls.getCanonicalName() : mapName2;
        }
        return name;
    }

    /**
     * For a local class, the enclosing method or constructor name plus "$" is stripped from the
     * simple name; with neither, the text after the last '$' is kept. Arrays follow the same
     * pattern as b(), with the bare "Array" as fallback.
     */
    public final String c() {
        String str;
        String str2;
        String str3;
        Class<?> cls = this.a;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod2 = cls.getEnclosingMethod();
            if (enclosingMethod2 != null) {
                str3 = StringExtensions.removePrefix(simpleName, enclosingMethod2.getName() + "$");
            } else {
                Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    str3 = StringExtensions.removePrefix(simpleName, enclosingConstructor.getName() + "$");
                } else {
                    str3 = StringExtensions.substringAfterLast(simpleName, '$');
                }
            }
            return str3;
        } else if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String mapSimpleName = ListUtils.mapSimpleName(componentType.getName());
                str2 = mapSimpleName != null ? mapSimpleName.concat("Array") : null;
                if (str2 == null) {
                    return "Array";
                }
                return str2;
            }
            return "Array";
        } else {
            String mapSimpleName2 = ListUtils.mapSimpleName(cls.getName());
            if (mapSimpleName2 == null) {
                str = cls.getSimpleName();
            } else {
                str = mapSimpleName2;
            }
            return str;
        }
    }

    public final boolean d(Object obj) {
        Map<Class<? extends Object>, Integer> map = b;
        Class<?> cls = this.a;
        Integer num = (Integer) map.get(cls);
        // Listed classes are tested by their table index through ComparisonUtils.matchesInt, not
        // by the class itself.
        if (num != null) {
            return ComparisonUtils.matchesInt(num.intValue(), obj);
        }
        Class<?> cls2 = cls;
        // Class.isInstance is always false for a primitive class, so the class is first swapped
        // for the one given by ReflectionHelper.createClass and asKClass.
        if (cls.isPrimitive()) {
            cls2 = ViewFinder.asKClass(ReflectionHelper.createClass(cls));
        }
        return cls2.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof bo0) && ViewFinder.asKClass(this).equals(ViewFinder.asKClass((bo0) obj));
    }

    @Override
    public final int hashCode() {
        return ViewFinder.asKClass(this).hashCode();
    }

    @Override
    public final String toString() {
        // The wrapped class's own toString, plus a fixed suffix.
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
