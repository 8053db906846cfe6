package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the site info dialog's body (layout 0x7f0c01ac) that SiteInfoDialogFragment builds: the
 * cookie count row, the cookie and site data rows with their buttons, the page security row, the
 * permissions row and the site settings row. It is ActionViews kind 3 as well, the shape ClickListener
 * kind 17 (the cookie clear button) and ActionClickListener3 kind 6 (the site data remove button) read it in.
 */
public final class SiteDialogBinding extends ActionViews {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout certificate;
    public final TextView certificateCount;
    public final ConstraintLayout cookie;
    public final MaterialButton cookieClear;
    public final MaterialButton cookieRemove;
    public final ConstraintLayout pageSecurity;
    public final ImageView pageSecurityIcon;
    public final TextView pageSecurityText;
    public final ConstraintLayout permissions;
    public final TextView siteClear;
    public final ConstraintLayout siteSettings;
    public final TextView siteSettingsLabel;

    public SiteDialogBinding(ConstraintLayout root, ConstraintLayout certificate, TextView certificateCount,
            ConstraintLayout cookie, MaterialButton cookieClear, MaterialButton cookieRemove,
            ConstraintLayout pageSecurity, ImageView pageSecurityIcon, TextView pageSecurityText,
            ConstraintLayout permissions, TextView siteClear, ConstraintLayout siteSettings, TextView siteSettingsLabel) {
        super(root, cookieClear, certificateCount, cookieRemove, siteClear);
        this.rootLayout = root;
        this.certificate = certificate;
        this.certificateCount = certificateCount;
        this.cookie = cookie;
        this.cookieClear = cookieClear;
        this.cookieRemove = cookieRemove;
        this.pageSecurity = pageSecurity;
        this.pageSecurityIcon = pageSecurityIcon;
        this.pageSecurityText = pageSecurityText;
        this.permissions = permissions;
        this.siteClear = siteClear;
        this.siteSettings = siteSettings;
        this.siteSettingsLabel = siteSettingsLabel;
    }
}
