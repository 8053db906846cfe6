package unnamed;

import android.content.Intent;
import android.view.View;

import jp.prideto.berrybrowser.site.ui.activity.SiteSettingsActivity;

/**
 * The site info dialog's row clicks (SiteInfoDialogFragment): kinds 0 (page security row) and 4 (the
 * title's certificate icon) show the page's certificate; 1 (site settings row) and 2 (permissions row)
 * open the site settings screen, which lists the permissions by type; 3 (site data row) opens the
 * web storage list filtered to the site's host, as the cookie row opens the cookie list.
 */
public final class SiteDialogClickListener implements View.OnClickListener {
    public final SiteInfoDialogFragment fragment;
    public final byte kind;

    public SiteDialogClickListener(SiteInfoDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HttpSiteInfo info = fragment.getSiteInfo2();
        switch (kind) {
            case 0:
            case 4:
                if (info.certificate != null) {
                    new CertificateDialogFragment(info.certificate).show(fragment.getChildFragmentManager(), null);
                }
                return;
            case 1:
            case 2:
                fragment.startActivity(SiteSettingsActivity.createIntent(fragment.requireContext()));
                return;
            default: {
                Intent intent = SettingsStore3.createSiteDataIntent((SettingsStore3) fragment.presenterLazy.getValue());
                intent.putExtra("WebStorageActivity.extra.INITIAL_QUERY", info.host);
                fragment.startActivity(intent);
            }
        }
    }
}
