package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

/**
 * A fragment's view-binding property: the binding is stored when the view is made and dropped when
 * the view is destroyed (ViewLifecycleObserver and ResetListener's job: watch the view-lifecycle
 * owner, then clear and mark released on its destroy).
 */
public final class ViewBindingDelegate {
    public final Fragment fragment;
    public Object binding;
    public boolean released;

    public ViewBindingDelegate(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewOwner -> {
                    if (viewOwner != null) {
                        viewOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onDestroy(@NonNull LifecycleOwner source) {
                                binding = null;
                                released = true;
                            }
                        });
                    }
                });
            }
        });
    }

    /** A cleared binding reads as "has been cleared", one never stored as "has not been set". */
    public Object getValue(Object thisRef, KProperty<?> property) {
        Object value = this.binding;
        if (value == null) {
            throw new IllegalStateException("Property '" + property.getName()
                    + (this.released ? "' has been cleared" : "' has not been set"));
        }
        return value;
    }

    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        this.binding = value;
    }
}
