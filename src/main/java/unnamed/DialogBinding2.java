package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A screen's view binding kept as its root (first) and three views, with the kind of screen it
 * was made for (16: the site settings list, whose views are its switch, list and tabs). Readers
 * cast each view to its class.
 */
public final class DialogBinding2 implements ViewBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public DialogBinding2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return (View) this.first;
    }
}
