// Stands for com.google.android.material.animation.MotionSpec: forwards to the spec it wraps.
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import com.google.android.material.animation.MotionSpec;

/** A motion spec loaded from an animator resource, under the names ExtendedFabAnimation calls. */
public final class AnimationSpec {
    public final MotionSpec spec;

    public AnimationSpec(MotionSpec spec) {
        this.spec = spec;
    }

    /** The spec in the animator resource, or null when it cannot be loaded. */
    public static AnimationSpec fromResource(Context context, int resId) {
        MotionSpec spec = MotionSpec.createFromResource(context, resId);
        return spec != null ? new AnimationSpec(spec) : null;
    }

    public boolean hasProperty(String name) {
        return this.spec.hasPropertyValues(name);
    }

    public <T> ObjectAnimator createAnimator(String name, T target, Property<T, ?> property) {
        return this.spec.getAnimator(name, target, property);
    }
}
