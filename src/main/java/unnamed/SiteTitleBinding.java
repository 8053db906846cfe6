package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the site info dialog's title view (layout 0x7f0c05f2) that SiteInfoDialogFragment
 * builds: the certificate icon, the site's URL and the certificate line.
 */
public final class SiteTitleBinding implements ViewBinding {
    public final ImageView certificateIcon;
    public final TextView siteUrl;
    public final TextView certificateUrl;
    public final ConstraintLayout root;

    public SiteTitleBinding(ImageView certificateIcon, TextView siteUrl, TextView certificateUrl, ConstraintLayout root) {
        this.certificateIcon = certificateIcon;
        this.siteUrl = siteUrl;
        this.certificateUrl = certificateUrl;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
