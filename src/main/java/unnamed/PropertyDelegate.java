package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * A fragment property of one of two kinds: 0 is the fragment's listener of the given type (its
 * parent fragment when that is one, else its activity when that is one, else null); 1 is a
 * fragment argument under the property's name, as ArgumentProperty with no default.
 */
public final class PropertyDelegate implements ReadWriteProperty, ImageUploadListener, ListenerBinder {
    private final Fragment fragment;
    private final KClass type;
    private final ArgumentProperty argument;

    public PropertyDelegate(Fragment fragment, KClass type, byte kind) {
        this.fragment = fragment;
        this.type = type;
        this.argument = kind == 1 ? new ArgumentProperty(fragment, type, null, kind) : null;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        if (this.argument != null) {
            return this.argument.getValue(thisRef, property);
        }
        Fragment parent = this.fragment.getParentFragment();
        if (this.type.isInstance(parent)) {
            return parent;
        }
        Object activity = this.fragment.getActivity();
        return this.type.isInstance(activity) ? activity : null;
    }

    public Object getItem(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        this.argument.setValue(thisRef, property, value);
    }
}
