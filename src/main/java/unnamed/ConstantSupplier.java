/*
 * Wraps one fixed value that every get call returns, with equality and hashing based on that value
 * and a readable toString.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements ValueProvider2, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constantSupplier = (ConstantSupplier) obj;
            Object obj2 = this.instance;
            Object obj3 = constantSupplier.instance;
            // Equal when both hold the same reference or when equals on this instance returns
            // true. Two null instances are equal.
            return obj2 == obj3 || (obj2 != null && obj2.equals(obj3));
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // Capacity 22 covers the 21-character prefix plus the closing parenthesis.
        return new StringBuilder(valueOf.length() + 22).append("Suppliers.ofInstance(").append(valueOf).append(")").toString();
    }
}
