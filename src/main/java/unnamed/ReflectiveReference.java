/*
 * Serializable base for a reference that records its receiver, owner class, name and signature;
 * getReflected returns the object itself.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReflectiveReference implements ReflectedCallable, Serializable {
    /**
     * Marked transient, so Java serialization skips it and it is null after deserialization.
     */
    public transient ReflectedCallable cachedReflection;

    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectiveReference(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public ReflectedCallable getReflected() {
        return this;
    }

    /**
     * Top-level owners get a PrimitiveClassReference over ownerClass; others get
     * KClassFactory.createClass(ownerClass).
     */
    public final ClassProvider createReflection() {
        if (this.isTopLevel) {
            return new PrimitiveClassReference(this.ownerClass);
        }
        return KClassFactory.createClass(this.ownerClass);
    }
}
