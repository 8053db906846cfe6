package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the action dialogs that hold three inputs (check boxes or dropdowns); kind tells
 * which layout it came from (ActionDialogPresenter builds it, DialogActionListener reads the views).
 */
public final class ThreeViewBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public ThreeViewBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
