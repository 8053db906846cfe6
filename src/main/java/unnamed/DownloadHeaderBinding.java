/*
 * Wraps two LinearLayout views of an inflated layout as a view binding; the first one is returned
 * as the root and the second is only kept.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class DownloadHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout footerLayout;

    public DownloadHeaderBinding(LinearLayout rootLayout, LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
