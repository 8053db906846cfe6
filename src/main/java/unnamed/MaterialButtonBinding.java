/*
 * View binding whose root is a single MaterialButton inflated from one layout resource. Three
 * static factories inflate that same layout with no parent and without attaching it; they differ
 * only in the kind byte they store. getRoot returns the same button for every kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding implements ViewBinding {
    public static MaterialButtonBinding inflateDefault(final LayoutInflater inflater) {
        final View inflate = inflater.inflate(2131493677, null, false);
        // A null root goes to ErrorUtils.throwNpe with the view name. The null return is reached
        // only if that call returns normally.
        if (inflate == null) {
            ErrorUtils.throwNpe("rootView");
            return null;
        }
        // The layout's root view must be a MaterialButton. Any other view type throws
        // ClassCastException at this cast.
        final MaterialButton button = (MaterialButton)inflate;
        return new MaterialButtonBinding(button, button, (byte) 0);
    }

    public static MaterialButtonBinding inflateVariantOne(final LayoutInflater inflater) {
        final View inflate = inflater.inflate(2131493677, null, false);
        if (inflate == null) {
            ErrorUtils.throwNpe("rootView");
            return null;
        }
        final MaterialButton button = (MaterialButton)inflate;
        return new MaterialButtonBinding(button, button, (byte) 1);
    }

    public static MaterialButtonBinding inflateVariantTwo(final LayoutInflater inflater) {
        final View inflate = inflater.inflate(2131493677, null, false);
        if (inflate == null) {
            ErrorUtils.throwNpe("rootView");
            return null;
        }
        final MaterialButton button = (MaterialButton)inflate;
        return new MaterialButtonBinding(button, button, (byte) 2);
    }

    public final byte kind;
    public final MaterialButton button;
    public final MaterialButton secondaryButton;
    public final MaterialButton root;

    /**
     * root always takes the first argument. The factories pass the same button for both arguments,
     * so button, secondaryButton and root are one view.
     */
    public MaterialButtonBinding(MaterialButton button, MaterialButton materialButton, byte b) {
        this.kind = b;
        this.button = button;
        this.secondaryButton = materialButton;
        this.root = button;
    }


    @Override
    public final View getRoot() {
        // Every kind returns button, so the kind never changes the root.
        switch (kind) {
            case 1:
                return this.button;
            case 2:
                return this.button;
            default:
                return this.button;
        }
    }

}
