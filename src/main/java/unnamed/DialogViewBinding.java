// The views of a pattern dialog's form: the dark-mode pattern dialog (DialogActionListener3 kind 10) and the block-input dialog (kind 11).
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogViewBinding implements ViewBinding {
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /** The dark-mode pattern form: its check box, toggle group, edit text and the edit text's layout. */
    public DialogViewBinding(View root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = null;
        this.kind = kind;
    }

    /** The block-input form, in layout order: http edit text and layout, ip edit text and layout, toggle group. */
    public DialogViewBinding(View root, Object first, Object fourth, Object second, Object fifth, Object third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
