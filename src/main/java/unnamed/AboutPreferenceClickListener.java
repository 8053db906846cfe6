/*
 * Handles clicks on an about-screen preference, with the action picked by a kind byte fixed at
 * construction. Kind 0 opens the system app-details settings page for this app's package. Kind 1
 * copies a user-agent string built by the fragment to the clipboard. Kind 2 opens a site URL read
 * from remote config, and every other kind fills a bug-report template from remote config and
 * opens the resulting URL. Each launch that finds no activity to handle it shows an app-not-found
 * toast instead of crashing, and every branch returns true so the click counts as consumed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AboutFragment;

import timber.log.Timber;
import jp.prideto.berrybrowser.R;

public final class AboutPreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Selects the branch in onPreferenceClick. Values 0, 1 and 2 have their own cases, and any
     * other value takes the bug-report branch.
     */
    public final byte kind;
    public final Preference preference;
    public final AboutFragment fragment;

    /**
     * This constructor always sets kind 0, so a listener built with it only opens the app-details
     * settings page.
     */
    public AboutPreferenceClickListener(Preference preference, AboutFragment aboutFragment) {
        this.kind = (byte) 0;
        this.preference = preference;
        this.fragment = aboutFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        byte kind = this.kind;
        AboutFragment fragment = this.fragment;
        Preference preference = this.preference;
        switch (kind) {
            case 0: {
                // The "package:" URI names this app's own package, so the settings screen opens on
                // this app's details.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + preference.getContext().getPackageName()));
                intent.addFlags(268435456);
                // If no activity can handle the intent, the exception is caught here and a toast
                // is shown instead. The toast helper may return null, so the result is checked
                // before show.
                try {
                    fragment.startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.getClass();
                    Toast toastMakeToast = ViewUtils.makeToast(fragment, R.string.app_not_found);
                    if (toastMakeToast != null) {
                        toastMakeToast.show();
                    }
                }
                return true;
            }
            case 1: {
                Context context = preference.getContext();
                // The fragment builds the user agent from the preference's context, and that
                // string is both copied and shown in the toast text.
                String userAgent = fragment.buildUserAgent(context);
                GlanceWidgetUtils.copyToClipboard(context, userAgent);
                // On API 33 and above, no confirmation toast is shown after copying.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast toastMakeToastFromString = ViewUtils.makeToastFromString(fragment, fragment.getString(R.string.about_system_useragent_done, userAgent));
                    if (toastMakeToastFromString != null) {
                        toastMakeToastFromString.show();
                    }
                }
                return true;
            }
            case 2: {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // The target URL is the "app_site_url" string from the remote config value held by
                // the fragment. It is parsed as is, without any check.
                intent2.setData(Uri.parse(((RemoteConfig) (ConfigSource) fragment.remoteConfig.getValue()).getString("app_site_url")));
                // Passes this app's package name under the browser application-id extra.
                intent2.putExtra("com.android.browser.application_id", preference.getContext().getPackageName());
                try {
                    fragment.startActivity(intent2, null);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.getClass();
                    Toast toastMakeToast2 = ViewUtils.makeToast(fragment, R.string.app_not_found);
                    if (toastMakeToast2 != null) {
                        toastMakeToast2.show();
                    }
                }
                return true;
            }
            default: {
                // The bug-report URL is built in two passes. The subject pattern is first replaced
                // in the raw "bug_report_template", then the body pattern is replaced in that
                // result using a callback that carries the user agent. Swapping the passes would
                // run the body pattern on the unfilled template.
                ConfigSource configSource = (ConfigSource) fragment.remoteConfig.getValue();
                Context context2 = preference.getContext();
                String userAgent2 = fragment.buildUserAgent(context2);
                DispatchCallback2 onSuccessCallback = new DispatchCallback2(fragment, (byte) 0);
                String template = ((RemoteConfig) configSource).getString("bug_report_template");
                String withSubject = ((RegexHolder) RegexHolders.subjectPattern.getValue()).replace(template, new DispatchCallback(configSource, onSuccessCallback, (byte) 16));
                String reportUrl = ((RegexHolder) RegexHolders.bodyPattern.getValue()).replace(withSubject, new DispatchCallback(userAgent2, configSource, (byte) 17));
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse(reportUrl));
                intent3.putExtra("com.android.browser.application_id", context2.getPackageName());
                try {
                    fragment.startActivity(intent3, null);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.getClass();
                    Toast toastMakeToast3 = ViewUtils.makeToast(fragment, R.string.app_not_found);
                    if (toastMakeToast3 != null) {
                        toastMakeToast3.show();
                    }
                }
                return true;
            }
        }
    }

    /**
     * Lets the caller choose the kind. The parameter order differs from the first constructor,
     * with the fragment first.
     */
    public AboutPreferenceClickListener(AboutFragment aboutFragment, Preference preference, byte kind) {
        this.kind = kind;
        this.fragment = aboutFragment;
        this.preference = preference;
    }
}
