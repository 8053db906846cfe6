package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.widget_browser.DragFixTextView;

/**
 * The page dialog's header (layout page_dialog_header): the page's icon, its title and its URL. PageDialogPresenter
 * fills it and BrowserSuspendLambda kind 2 sets the loaded favicon on its icon; the lesser shape of ActivityBinding3,
 * whose inflate gives the file-info dialog.
 */
public final class PageHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final DragFixTextView titleView;
    public final DragFixTextView urlView;

    public PageHeaderBinding(LinearLayout rootLayout, ImageView iconView, DragFixTextView titleView, DragFixTextView urlView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.urlView = urlView;
    }

    public static PageHeaderBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.page_dialog_header, null, false);
        return new PageHeaderBinding(root, root.findViewById(R.id.iconView), root.findViewById(R.id.titleView), root.findViewById(R.id.urlView));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
