package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several screens' layouts; kind tells which. Kind 4 is
 * activity_enter_swipe: the icon list frame, the touch area and the label.
 */
public final class ActivityBinding3 implements ViewBinding {
    public final byte kind;
    public final ConstraintLayout root;
    public final FrameLayout iconList;
    public final View touchArea;
    public final TextView label;

    public ActivityBinding3(ConstraintLayout root, FrameLayout iconList, View touchArea, TextView label, byte kind) {
        this.kind = kind;
        this.root = root;
        this.iconList = iconList;
        this.touchArea = touchArea;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
