/*
 * Wraps a generated descriptor and pairs it with a type reference, which gives a descriptor named
 * after both. Element lookups, kind and element count all delegate to the wrapped original.
 * Nullability, inline status and annotations are fixed values.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements TypeDescriptor {
    public final String name;
    public final GeneratedDescriptor original;
    public final TypeReference kClass;

    public ContextDescriptor(GeneratedDescriptor original, TypeReference kClass) {
        this.original = original;
        this.kClass = kClass;
        // For example, an original serial name Foo with the simple name Bar gives Foo<Bar>.
        this.name = original.serialName + '<' + kClass.getKotlinSimpleName() + '>';
    }

    @Override
    public final int getElementIndex(String str) {
        return this.original.getElementIndex(str);
    }

    @Override
    public final String getElementName(int i) {
        // Indexes the original's arrays directly, so an index outside the element range throws
        // instead of returning null; the other element accessors below behave the same way.
        return this.original.elementNames[i];
    }

    @Override
    public final boolean equals(Object obj) {
        ContextDescriptor other = obj instanceof ContextDescriptor ? (ContextDescriptor) obj : null;
        // Two descriptors are equal only when they share the same original and the same type
        // reference; the name is derived from these two.
        return other != null && this.original.equals(other.original) && other.kClass.equals(this.kClass);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the derived name together with the type reference, so equal descriptors, which
        // share both inputs, get the same hash.
        return this.name.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.original.elementAnnotations[i];
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        return this.original.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.elementOptionality[i];
    }

    @Override
    public final UriUtilsKt getKind() {
        return this.original.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementsCount;
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
