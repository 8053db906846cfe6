/*
 * Lets a dynamic animation drive one float property of a View, chosen by property: 0 alpha, 1
 * scaleX, 2 scaleY, 3 rotation, 4 rotationX, any other value rotationY. setValue and getValue use
 * the same mapping, so a read returns what was last written. targetObject must be a View, or the
 * cast throws.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class ViewFloatProperty extends FloatPropertyCompat {
    /**
     * Fixed at construction; every instance passes the same name to super, whatever property it
     * drives.
     */
    public final int property;

    public ViewFloatProperty(int i) {
        super("ViewFloatProperty");
        this.property = i;
    }

    @Override
    public final void setValue(Object targetObject, float value) {
        switch (this.property) {
            case 0:
                ((View) targetObject).setAlpha(value);
                break;
            case 1:
                ((View) targetObject).setScaleX(value);
                break;
            case 2:
                ((View) targetObject).setScaleY(value);
                break;
            case 3:
                ((View) targetObject).setRotation(value);
                break;
            case 4:
                ((View) targetObject).setRotationX(value);
                break;
            default:
                ((View) targetObject).setRotationY(value);
                break;
        }
    }

    @Override
    public final float getValue(Object targetObject) {
        switch (this.property) {
            case 0:
                return ((View) targetObject).getAlpha();
            case 1:
                return ((View) targetObject).getScaleX();
            case 2:
                return ((View) targetObject).getScaleY();
            case 3:
                return ((View) targetObject).getRotation();
            case 4:
                return ((View) targetObject).getRotationX();
            default:
                return ((View) targetObject).getRotationY();
        }
    }
}
