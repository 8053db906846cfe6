package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preference2 {

    public final String key;
    public final Long value;

    public Preference2(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object pref) {
        if (this == pref) {
            return true;
        }
        if (!(pref instanceof Preference2)) {
            return false;
        }

        Preference2 other = (Preference2) pref;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Key must be non-null here, or this throws. A null value adds 0, so the result is keyHash
        // * 31 + valueHash.
        int keyHash = this.key.hashCode();
        Long value = this.value;
        return keyHash * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        // The text says "Preference", not the class name, so logs show that label.
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }

    // Named only by DispatchRunnable4 kind 3 that no file creates; members from those calls.
    /** Armed once per posting; the runnable disarms it and runs callback. Set by no file. */
    public java.util.concurrent.atomic.AtomicBoolean armed;
    public Supplier2 callback;
}
