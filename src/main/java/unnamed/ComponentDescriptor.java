/*
 * Describes a component for a dependency container: the keys it provides, its dependencies, a type
 * byte, a required flag, the factory that builds it and a set of exported keys. The constructor
 * wraps each passed set in an unmodifiable view. createComponent builds the common case: a
 * component with no name and no dependencies, listed under one or more unqualified class keys,
 * whose factory wraps the given object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
      public final Set dependencies;
   public final ComponentFactory factory;
    public final Set interfaces;
   public final Set exportedInterfaces;
   public final String name;
    public final boolean required;
   public final byte type;

    public ComponentDescriptor(String str, Set set, Set set2, int i, int i2, ComponentFactory componentFactory, Set set3) {
          this.name = str;
          // Collections.unmodifiableSet returns a read-only view over the passed set, not a copy.
          this.interfaces = Collections.unmodifiableSet(set);
          this.dependencies = Collections.unmodifiableSet(set2);
          // Only the low 8 bits of i survive the cast to byte, and any nonzero i2 makes the
          // component required.
          this.type = (byte) i;
          this.required = i2 != 0;
          this.factory = componentFactory;
          this.exportedInterfaces = Collections.unmodifiableSet(set3);
    }

    public static ComponentBuilder builderForQualified(ComponentKey componentKey) {
          return new ComponentBuilder(componentKey);
    }

    public static ComponentBuilder builderFor(Class cls) {
          return new ComponentBuilder(cls);
    }

    public static ComponentDescriptor createComponent(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        // The main class is always a provided key, alongside each extra interface; a duplicate
        // interface collapses into one set entry.
        hashSet.add(ComponentKey.unqualified(cls));
        for (Class cls2 :  clsArr) {
                         ContentHelper.checkNotNull(
                                                         "Null interface", cls2);
            hashSet.add(ComponentKey.unqualified(cls2));
        }

        LambdaFactory lambdaFactory = new LambdaFactory(obj, (byte) 1);
        // hashSet2 is always empty here, so the component has no dependencies, no name, type 0 and
        // is not required.
        return new ComponentDescriptor(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0,
                lambdaFactory, hashSet3);
    }

    @Override
    public final String toString() {
        // The unlabelled number is the type byte, and the value after "type=" is the required flag
        // printed as 1 or 0.
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + ((int) this.type) + ", type=" + (this.required ? 1 : 0) + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
