/*
 * Describes a SharedPreferences entry by key and file name, with a default value, a value type, a
 * kind byte and flags. Two descriptions with the same fields are equal and hash alike.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.Serializable;

public class SharedPreferenceDelegate implements KindHolder, Serializable {
    public final Object defaultValue;
    public final Class valueType;
    public final String key;
    public final String fileName;
    public final boolean commit;
    public final byte kind;
    public final int flags;

    public SharedPreferenceDelegate(String key, String sharedPrefsName) {
        // The two-argument form uses kind 3, NoReceiverMarker as the default and
        // SharedPreferences.Editor as the type, and it passes flags 8, which are stored as 4.
        this(3, NoReceiverMarker.INSTANCE, SharedPreferences.Editor.class, key, sharedPrefsName, 8);
    }

    public SharedPreferenceDelegate(int kind, Object defaultValue, Class valueType, String key, String fileName, int flags) {
        this.defaultValue = defaultValue;
        this.valueType = valueType;
        this.key = key;
        this.fileName = fileName;
        // Never set from a parameter, so every instance has commit false.
        this.commit = false;
        this.kind = (byte)kind;
        // Only the flags shifted right by one are kept: 8 becomes 4 and 1 becomes 0.
        this.flags = flags >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SharedPreferenceDelegate) {
                SharedPreferenceDelegate delegate = (SharedPreferenceDelegate)other;
                if (this.commit == delegate.commit) {
                    if (this.kind == delegate.kind) {
                        if (this.flags == delegate.flags) {
                            if (t63.b(this.defaultValue, delegate.defaultValue)) {
                                if (t63.b(this.valueType, delegate.valueType)) {
                                    if (this.key.equals(delegate.key)) {
                                        if (this.fileName.equals(delegate.fileName)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object defaultValue = this.defaultValue;
        int result = (defaultValue != null ? defaultValue.hashCode() : 0) * 31;
        Class valueType = this.valueType;
        int typeHash = valueType != null ? valueType.hashCode() : 0;
        // Folds defaultValue, valueType, key, fileName, commit, kind and flags in that order with
        // a multiplier of 31. 1231 and 1237 are the values Boolean.hashCode gives for true and
        // false.
        return ((FileUtils2.mixString(FileUtils2.mixString((result + typeHash) * 31, this.key, 31), this.fileName, 31)
                + (this.commit ? 1231 : 1237)) * 31 + this.kind) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        ReflectionHelper.factory.getClass();
        // The text comes from KotlinReflectionFactory.render; the getClass call fails only if
        // ReflectionHelper.factory is null.
        return KotlinReflectionFactory.render(this);
    }
}
