package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/** View binding of the certificate dialog (layout dialog_certificate): the scroll view and the rows' container. */
public final class CertificateBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final LinearLayout container;

    public CertificateBinding(ScrollView scrollView, LinearLayout container) {
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
