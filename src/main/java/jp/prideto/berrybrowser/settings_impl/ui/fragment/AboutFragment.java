/*
 * Builds the About settings screen: it looks up fixed preference keys, attaches click listeners,
 * intents and tinted icons, and sets visibility from the build's API level and from remote
 * configuration values. Four lazily resolved services (device info, remote config, app config and
 * the preference store) are created only when first read. A missing key is reported through
 * Preconditions.fail, and the method then stops, so any preference checked after it keeps its XML
 * defaults. buildUserAgent puts together a slash-separated device and app description from Build
 * fields and package metadata.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;

import unnamed.AboutPreferenceClickListener;
import unnamed.AboutServiceProvider;
import unnamed.AboutSetting;
import unnamed.AppContainer;
import unnamed.AppPrefs;
import unnamed.RemoteConfig;
import unnamed.KoinHelpers;
import unnamed.LazyValue;
import unnamed.PackageUtils;
import unnamed.Preconditions;
import unnamed.ViewUtils;

public final class AboutFragment extends BasePreferenceFragment {
    private static final String PKEY_APP_NAME = "app_name";
    private static final String PKEY_APP_VERSION = "app_version";
    private static final String PKEY_OSS_LICENSES = "oss_licenses";
    private static final String PKEY_PRIVACY_POLICY = "privacy_policy";
    private static final String PKEY_FEEDBACK = "feedback";
    private static final String PKEY_APP_SITE = "app_site";
    private static final String PKEY_OLD_VERSION_WARN = "old_version_warning";

    /**
     * The byte tells AboutServiceProvider which service to supply (0 to 3 across these fields).
     * Nothing is resolved until getValue() is first called.
     */
    public final LazyValue deviceInfoProvider = KoinHelpers.lazy(1, new AboutServiceProvider(this, (byte) 0));
    public final LazyValue remoteConfig = KoinHelpers.lazy(1, new AboutServiceProvider(this, (byte) 1));
    public final LazyValue appConfig = KoinHelpers.lazy(1, new AboutServiceProvider(this, (byte) 2));
    /** The app's preference store (DispatchCallback2 kind 0 reads the bug report's "prefs" values from it). */
    public final LazyValue preferenceStore = KoinHelpers.lazy(1, new AboutServiceProvider(this, (byte) 3));

    
    /**
     * Returns the one fixed AboutSetting.ABOUT constant, so every instance reports the same node.
     */
    public final AboutSetting getPreferenceTree(){
        return AboutSetting.ABOUT;
    }
    
    @Override
    public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        
        // The old-version warning is touched only below API 29 (Q). On newer devices its
        // visibility stays as the layout defines it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Preference oldVersionWarningPref = findPreference(PKEY_OLD_VERSION_WARN);
            if (oldVersionWarningPref != null) {
                Drawable warnImage = ViewUtils.getDrawable(oldVersionWarningPref.getContext(),
                        2131231109, null);
                // mutate() gives this drawable its own state before tinting, so the red tint does
                // not spread to other users of the same drawable resource.
                warnImage.mutate().setTint(Color.RED);
                oldVersionWarningPref.setIcon(warnImage);
                oldVersionWarningPref.setVisible(true);
            } else {
                // Returning here skips every later step, so the app name, version, licenses and
                // other rows stay unconfigured.
                Preconditions.fail("Preference with the key '"+PKEY_OLD_VERSION_WARN+"' not found");
                return;
            }
        }
        
        // The later lookups are nested inside this branch, so a missing app_name or app_version
        // key leaves everything after it untouched.
        Preference appNamePref= findPreference(PKEY_APP_NAME);
        if (appNamePref != null) {
            AppContainer appContext = AppContainer.INSTANCE;
            AppPrefs prefs = appContext.getAppPrefs();
            if (((String) prefs.copyrightNotice.getValue(prefs, AppPrefs.PROPERTIES[35])).length() > 0) {
                AppPrefs currentPrefs = appContext.getAppPrefs();
                appNamePref.setSummary((String) currentPrefs.copyrightNotice.getValue(currentPrefs,
                        AppPrefs.PROPERTIES[35]));
            }
            appNamePref.setOnPreferenceClickListener(new AboutPreferenceClickListener(appNamePref, this));

            Preference appVersionPref = findPreference(PKEY_APP_VERSION);
            if (appVersionPref != null) {
                appVersionPref.setOnPreferenceClickListener(new AboutPreferenceClickListener(this,
                        appVersionPref, (byte) 1));
                // Resolves the device info dependency
                deviceInfoProvider.getValue();
                // The version summary is this fixed literal, not a value read from PackageInfo.
                appVersionPref.setSummary("3.84.21.1");

                Preference ossPref= findPreference(PKEY_OSS_LICENSES);
                if (ossPref != null) {
                    ossPref.setIntent(new Intent(ossPref.getContext(), LicensesActivity.class));
                } else {
                    Preconditions.fail("Preference with the key '"+PKEY_OSS_LICENSES+"' not found");
                    return;
                }

                Preference privacyPref= findPreference(PKEY_PRIVACY_POLICY);
                if (privacyPref != null) {
                    String privacyUrl = ((RemoteConfig) remoteConfig.getValue()).getString(
                            "privacy_policy_url");
                    // With an empty URL the row is neither made visible nor given an intent.
                    if (privacyUrl.length() > 0) {
                        privacyPref.setVisible(true);
                        Context privacyContext = privacyPref.getContext();
                        String privacyTitle = getString(2131886949);
                        Intent privacyIntent = new Intent(privacyContext, WebPageActivity.class);
                        privacyIntent.putExtra("WebPageActivity.extra.URL", privacyUrl);
                        privacyIntent.putExtra("WebPageActivity.extra.TITLE", privacyTitle);
                        privacyPref.setIntent(privacyIntent);
                    }
                } else {
                    Preconditions.fail("Preference with the key '"+PKEY_PRIVACY_POLICY+"' not found");
                    return;
                }

                Preference appSitePref= findPreference(PKEY_APP_SITE);
                if (appSitePref != null) {
                    Drawable appSiteImage = ViewUtils.getDrawable(appSitePref.getContext(),
                            2131231055, null);
                    appSiteImage.mutate().setTint(appSitePref.getContext().getColor(2131099810));
                    appSitePref.setIcon(appSiteImage);

                    // Visibility follows the remote boolean "app_site_enable"; the feedback row
                    // below uses "bug_report_enable" in the same way.
                    appSitePref.setVisible(((RemoteConfig) remoteConfig.getValue()).getBoolean("app_site_enable"));

                    appSitePref.setOnPreferenceClickListener(new AboutPreferenceClickListener(this,
                            appSitePref, (byte) 2));
                } else {
                    Preconditions.fail("Preference with the key '"+PKEY_APP_SITE+"' not found");
                    return;
                }

                Preference feedbackPref= findPreference(PKEY_FEEDBACK);
                if (feedbackPref != null) {
                    Drawable feedbackImage = ViewUtils.getDrawable(feedbackPref.getContext(),
                            2131231009, null);
                    feedbackImage.mutate().setTint(feedbackPref.getContext().getColor(2131099810));
                    feedbackPref.setIcon(feedbackImage);

                    feedbackPref.setVisible(((RemoteConfig) remoteConfig.getValue()).getBoolean("bug_report_enable"));

                    feedbackPref.setOnPreferenceClickListener(new AboutPreferenceClickListener(this,
                            feedbackPref, (byte) 3));
                } else {
                    Preconditions.fail("Preference with the key '"+PKEY_FEEDBACK+"' not found");
                }
            } else {
                Preconditions.fail("Preference with the key '"+PKEY_APP_VERSION+"' not found");
            }
        } else {
            Preconditions.fail("Preference with the key '"+PKEY_APP_NAME+"' not found");
        }
    }
    
    @NonNull
    /** The stored value of the preference key in this screen's shared preferences, or null (DispatchLambda kind 0's lookup). */
    public static Object getSharedPreferenceValue(AboutFragment fragment, String key) {
        return fragment.getPreferenceManager().getSharedPreferences().getAll().get(key);
    }

    public final String buildUserAgent(@NonNull Context context) {
        PackageInfo packageInfo = PackageUtils.getPackageInfo(context);
        ApplicationInfo appInfo = packageInfo != null ? packageInfo.applicationInfo : null;
        StringBuilder spoofUa = new StringBuilder(this.getString(2131886286));
        spoofUa.append(" 3.84.21.1/");
        // Resolves the device info dependency
        deviceInfoProvider.getValue();
        spoofUa.append(Build.MANUFACTURER);
        spoofUa.append("/").append(Build.MODEL);
        spoofUa.append("/");
        String baseOs = Build.VERSION.BASE_OS;
        // An empty BASE_OS is replaced by the word "Android".
        spoofUa.append(baseOs.length() == 0 ? "Android" : baseOs);
        spoofUa.append(" ").append(Build.VERSION.RELEASE);
        // Needs both PackageInfo and its applicationInfo. If either is null the app label and
        // version are left off, and the string ends after the OS release.
        if (packageInfo != null && appInfo != null) {
            spoofUa.append("/")
                    .append(context.getPackageManager().getApplicationLabel(appInfo))
                    .append(" ").append(packageInfo.versionName);
        }
        return spoofUa.toString();
    }
}
