/*
 * Opens a web URL in a Custom Tab of a particular browser package. When no package is passed, it
 * queries activities for a VIEW intent on the URL, maps them to package names, filters the
 * sequence and lets IntCompare.firstPackage choose one. It then builds a VIEW intent with Custom
 * Tabs extras, including color scheme, title, URL-bar hiding, ephemeral mode, translation language
 * and an Accept-Language header. On newer API levels it attaches ActivityOptions. It returns true
 * only when startActivity succeeds.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;
import kotlin.text.StringsKt;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {
    public final Activity activity;

    public CustomTabsLauncher(Activity activity) {
        this.activity = activity;
    }

    public final boolean openUrl(String url, String str, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (url.length() != 0 && (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true))) {
            Uri parse = Uri.parse(url);
            Context activity = this.activity;
            // Resolution runs only when the caller gave no package. If none can be chosen, the
            // method returns false.
            if (str == null) {
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                PackageManager packageManager = activity.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                kotlin.sequences.Sequence packageNames = Sequences.map(Sequences.map(ListUtils.asSequence(packageManager.queryIntentActivities(intent, 131072)), ActivityInfoProperty.INSTANCE), ActivityPackageNameProperty.INSTANCE);
                str = IntCompare.firstPackage(activity, Sequences.fromSource(new SequenceSource(3, packageNames, new PackageChooser(14))));
                if (str == null) {
                    return false;
                }
            }
            // With z false the scheme stays 0. Otherwise it is 2 in night mode and 1 if not.
            int i2 = 0;
            if (z) {
                Configuration configuration = activity.getResources().getConfiguration();
                Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                i2 = PhotoPickerUtils.isNightMode(configuration) ? 2 : 1;
            }
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", i2);
            intent2.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent2.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            intent2.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", z2);
            String translationLanguage2 = AppContainer.INSTANCE.getBrowserSettings2().getTranslationLanguage2();
            // An empty setting adds no extra. The Locale round trip normalizes the tag, so "pt-br"
            // becomes "pt-BR".
            if (translationLanguage2.length() > 0) {
                intent2.putExtra("androidx.browser.customtabs.extra.TRANSLATE_LANGUAGE_TAG", Locale.forLanguageTag(translationLanguage2).toLanguageTag());
            }
            // Custom Tabs providers recognize the intent by the presence of this extra, so it is
            // added even with a null binder.
            if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent2.putExtras(bundle);
            }
            intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent2.putExtras(new Bundle());
            intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            int i3 = Build.VERSION.SDK_INT;
            // The header comes from the first locale in the adjusted default list. It is skipped
            // when that list is empty, and it never overwrites an existing Accept-Language entry.
            LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
            String languageTag = adjustedDefault.size() > 0 ? adjustedDefault.get(0).toLanguageTag() : null;
            if (!TextUtils.isEmpty(languageTag)) {
                Bundle bundleExtra = intent2.hasExtra("com.android.browser.headers") ? intent2.getBundleExtra("com.android.browser.headers") : new Bundle();
                if (!bundleExtra.containsKey("Accept-Language")) {
                    bundleExtra.putString("Accept-Language", languageTag);
                    intent2.putExtra("com.android.browser.headers", bundleExtra);
                }
            }
            ActivityOptions activityOptions = null;
            // On API 34 and up, the options disable identity sharing.
            if (i3 >= 34) {
                activityOptions = ActivityOptions.makeBasic();
                activityOptions.setShareIdentityEnabled(false);
            }
            if (i3 >= 36) {
                ActivityOptions makeBasic = activityOptions == null ? ActivityOptions.makeBasic() : activityOptions;
                // DISABLE_BACKGROUND_INTERACTION isn't put on intent2 above, so this reads false
                // and background interaction is allowed.
                Api36Options.setBackgroundInteractionAllowed(makeBasic, !intent2.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
                activityOptions = makeBasic;
            }
            // Below API 34 there are no options, and startActivity receives null.
            Bundle bundle2 = activityOptions != null ? activityOptions.toBundle() : null;
            intent2.setPackage(str);
            if (z3) {
                intent2.addFlags(268435456);
            }
            try {
                // A missing target activity is logged at info level and returns false instead of
                // throwing.
                intent2.setData(parse);
                activity.startActivity(intent2, bundle2);
                return true;
            } catch (ActivityNotFoundException e) {
                Timber.Forest.i(e);
                return false;
            }
        }
        return false;
    }
}
