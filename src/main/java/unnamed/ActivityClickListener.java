/*
 * Click handler shared by two screens; the constructor used sets kind to 0 for a BrowserActivity
 * or 1 for a SiteInfoDialogFragment. For the activity, it builds a DownloadCoroutine from the
 * activity's navigation state and the stored position, and passes it to rw0.u. For the fragment,
 * it builds an Intent for CookieActivity and starts it from that fragment.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.cookie.ui.activity.CookieActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final byte kind;
    public final int position;
    public final Object owner;

    public ActivityClickListener(BrowserActivity activity, int position) {
        this.kind = 0;
        this.owner = activity;
        this.position = position;
    }

    public ActivityClickListener(int position, SiteInfoDialogFragment fragment) {
        this.kind = 1;
        this.position = position;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object owner = this.owner;
        int position = this.position;
        // Any kind other than 0 falls into the fragment branch, so owner must then be a
        // SiteInfoDialogFragment or the cast fails.
        switch (kind) {
            case 0: {
                BrowserActivity activity = (BrowserActivity) owner;
                UrlNavigator2 navigator = (UrlNavigator2) activity.getNavigationState();
                rw0.u(nt7.h(navigator.host), null, 0, new DownloadCoroutine(navigator, position, null, (byte) 0), 3);
                return;
            }
            default: {
                SiteInfoDialogFragment fragment = (SiteInfoDialogFragment) owner;
                KProperty[] properties = SiteInfoDialogFragment.PROPERTIES;
                Lazy presenter = fragment.presenterLazy;
                Intent intent;
                // A positive position opens CookieActivity with the site's host as its initial
                // query. Zero or a negative position uses SettingsStore3.createCookieIntent
                // instead.
                if (position > 0) {
                    SettingsStore3 store = (SettingsStore3) presenter.getValue();
                    String host = fragment.getSiteInfo2().host;
                    SettingsStoreImpl storeImpl = (SettingsStoreImpl) store;
                    Context context = storeImpl.context;
                    intent = new Intent(context, CookieActivity.class);
                    intent.putExtra("CookieActivity.extra.INITIAL_QUERY", host);
                } else {
                    intent = SettingsStore3.createCookieIntent((SettingsStore3) presenter.getValue());
                }

                fragment.startActivity(intent, null);
                return;
            }
        }
    }
}
