package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the bottom web sheet (layout/dialog_bottom_web), as BottomWebDialog.onCreateView builds it: a root, the web view's container b and the divider c. */
public final class DialogBottomWebBinding implements ViewBinding {
    public final LinearLayout a;
    public final FrameLayout b;
    public final View c;

    public DialogBottomWebBinding(LinearLayout root, FrameLayout webContainer, View divider) {
        this.a = root;
        this.b = webContainer;
        this.c = divider;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
