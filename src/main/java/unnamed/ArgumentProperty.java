package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * A fragment's argument as a property: read from and written to the fragment's arguments under
 * the property's name, with defaultValue while the argument is absent.
 */
public final class ArgumentProperty implements ReadWriteProperty, ArgumentBinder {
    private final Fragment fragment;
    private final Object defaultValue;

    public ArgumentProperty(Fragment fragment, KClass type, Object defaultValue, byte kind) {
        this.fragment = fragment;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null || !arguments.containsKey(property.getName())) {
            return this.defaultValue;
        }
        return arguments.get(property.getName());
    }

    /** getValue under R8's name for ReadOnlyProperty.getValue (DialogActionListener2 kind 22, LongClickDispatcher2 kind 0). */
    public Object g(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            this.fragment.setArguments(arguments);
        }
        arguments.putAll(BundleKt.bundleOf(TuplesKt.to(property.getName(), value)));
    }

    // Named only by ResettableState (no file creates it; WidgetActionActivity only imports it); member from that call.
    public ArgumentProperty(byte kind) {
        this(null, null, null, kind);
    }
}
