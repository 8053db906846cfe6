/*
 * View binding for a panel holding an edit text and two scroll views, plus a variant byte. getRoot
 * returns scrollView for every variant; secondaryScrollView is only stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import jp.prideto.berrybrowser.view.PlainEditText;

public final class SearchPanelBinding implements ViewBinding {
    public final byte variant;
    public final ScrollView secondaryScrollView;
    public final ScrollView scrollView;
    public final PlainEditText editText;

    /**
     * The second scroll view is the third argument and the variant comes last, so callers must
     * keep this order.
     */
    public SearchPanelBinding(ScrollView scrollView, PlainEditText plainEditText, ScrollView scrollView2, byte b) {
        this.variant = b;
        this.scrollView = scrollView;
        this.editText = plainEditText;
        this.secondaryScrollView = scrollView2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.scrollView;
            default:
                return this.scrollView;
        }
    }


}
