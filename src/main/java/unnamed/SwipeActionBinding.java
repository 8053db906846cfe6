package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the swipe action screen: the scroll view root and the six action rows (press,
 * long press and the four swipe directions).
 */
public final class SwipeActionBinding implements ViewBinding {
    public final ScrollView root;
    public final ActionViews longPressRow;
    public final ActionViews pressRow;
    public final ActionViews downRow;
    public final ActionViews leftRow;
    public final ActionViews rightRow;
    public final ActionViews upRow;
    public final ScrollView scrollView;

    public SwipeActionBinding(ScrollView root, ActionViews longPressRow, ActionViews pressRow, ActionViews downRow, ActionViews leftRow, ActionViews rightRow, ActionViews upRow, ScrollView scrollView) {
        this.root = root;
        this.longPressRow = longPressRow;
        this.pressRow = pressRow;
        this.downRow = downRow;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.upRow = upRow;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
