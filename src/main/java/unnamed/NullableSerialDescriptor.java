/*
 * Wraps a SerialDescriptor as its nullable variant. Every structural query (kind, elements,
 * annotations, indices, inline flag) goes to the delegate. Only the serial name, which gets a
 * trailing '?', and isNullable, which always returns true, differ from the wrapped descriptor.
 * Element names are read once through ViewUtils.cachedSerialNames when the wrapper is made and are
 * served from that field afterwards. Equality and hashing look only at the delegate.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, NameCache {
    public final SerialDescriptor delegate;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        this.delegate = serialDescriptor;
        // A delegate named "User" yields "User?".
        this.serialName = serialDescriptor.getSerialName() + '?';
        // Computed once here, so getElementNames returns this same set on every call.
        this.elementNames = ViewUtils.cachedSerialNames(serialDescriptor);
    }

    @Override // unnamed.NameCache
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override // unnamed.SerialDescriptor
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String str) {
        return this.delegate.getElementIndex(str);
    }

    @Override // unnamed.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // unnamed.SerialDescriptor
    public final UriUtilsKt getKind() {
        return this.delegate.getKind();
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isNullable() {
        // Reports true whatever the delegate reports, which is the single behavioural change
        // besides the name.
        return true;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override // unnamed.SerialDescriptor
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Uses the delegate's toString rather than serialName, so the text depends on how the
        // delegate prints itself.
        return this.delegate + '?';
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Derived only from the delegate, matching equals, so wrappers of equal delegates hash
        // alike.
        return this.delegate.hashCode() * 31;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A wrapper never equals a bare descriptor, even its own delegate, because the other
        // object must also be a NullableSerialDescriptor.
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = ((NullableSerialDescriptor) obj).delegate;
        if (!Intrinsics.areEqual(this.delegate, serialDescriptor)) {
            return false;
        }
        return true;
    }
}
