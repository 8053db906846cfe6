/*
 * Runnable that, when run, sets the stored drawable as the stored MaterialButton's icon; all three
 * values are fixed at construction, so one instance always applies the same icon to the same
 * button.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonIconSetter implements Runnable {
    public final byte kind;
    public final MaterialButton button;
    public final Drawable icon;

    public ButtonIconSetter(MaterialButton button, Drawable drawable, byte b) {
        this.kind = b;
        this.button = button;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind make the same setIcon call.
        switch (this.kind) {
            case 0:
                MaterialButton materialButton = this.button;
                Drawable drawable = this.icon;
                materialButton.setIcon(drawable);
                break;
            default:
                MaterialButton materialButton2 = this.button;
                Drawable drawable2 = this.icon;
                materialButton2.setIcon(drawable2);
                break;
        }
    }
}
