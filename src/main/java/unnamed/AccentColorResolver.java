/*
 * Maps the accent name held in AppGlobals.themeName to a style resource id, choosing a Night or
 * Day style from whether the given Configuration is in night mode. resolveAccentIcon yields
 * AccentIcon styles and resolveAccentTint yields DefaultAccent styles for the same nine names, so
 * an accent added to one switch must be added to the other too. Nothing is cached: each call
 * rereads the global name and the configuration, so a theme change is seen on the next call.
 */
package unnamed;

import android.content.res.Configuration;
import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Intrinsics;

public final class AccentColorResolver implements Tracker, ThemeResolverImpl, ConfigThemeResolver, ConfigResolver, ThemeResolver {

    /**
     * Returns a boxed style id, or null when no accent name is set or the name is not one of the
     * nine cases; callers must handle null as no icon style.
     */
    public final Integer resolveAccentIcon(Configuration configuration) {
        // Read into a local once so the null check and the switch see the same value even if the
        // global changes in between.
        String accentName = AppGlobals.themeName;
        if (accentName == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so for example "blue" or "Blue Variant" fall to
        // default and give null.
        switch (accentName) {
            case "Blue":
                // Night mode is checked per case from the passed configuration; "Blue" on a night
                // configuration gives AccentIcon_Blue_Night, otherwise AccentIcon_Blue_Day.
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Blue_Night) : Integer.valueOf(R.style.AccentIcon_Blue_Day);
            case "Blue variant":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_BlueVariant_Night) : Integer.valueOf(R.style.AccentIcon_BlueVariant_Day);
            case "Cyan":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Cyan_Night) : Integer.valueOf(R.style.AccentIcon_Cyan_Day);
            case "Green":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Green_Night) : Integer.valueOf(R.style.AccentIcon_Green_Day);
            case "Orange":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Orange_Night) : Integer.valueOf(R.style.AccentIcon_Orange_Day);
            case "Pink":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Pink_Night) : Integer.valueOf(R.style.AccentIcon_Pink_Day);
            case "Purple":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Purple_Night) : Integer.valueOf(R.style.AccentIcon_Purple_Day);
            case "Red":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Red_Night) : Integer.valueOf(R.style.AccentIcon_Red_Day);
            case "Yellow":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.AccentIcon_Yellow_Night) : Integer.valueOf(R.style.AccentIcon_Yellow_Day);
            default:
                return null;
        }
    }

    /**
     * Same lookup as resolveAccentIcon but returning DefaultAccent styles; null again means no
     * name or an unknown name.
     */
    public final Integer resolveAccentTint(Configuration configuration) {
        String accentName = AppGlobals.themeName;
        if (accentName == null) {
            return null;
        }
        // The case labels must stay identical to those in resolveAccentIcon, or one accent would
        // resolve an icon style but no tint, or the reverse.
        switch (accentName) {
            case "Blue":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Blue_Night) : Integer.valueOf(R.style.DefaultAccent_Blue_Day);
            case "Blue variant":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_BlueVariant_Night) : Integer.valueOf(R.style.DefaultAccent_BlueVariant_Day);
            case "Cyan":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Cyan_Night) : Integer.valueOf(R.style.DefaultAccent_Cyan_Day);
            case "Green":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Green_Night) : Integer.valueOf(R.style.DefaultAccent_Green_Day);
            case "Orange":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Orange_Night) : Integer.valueOf(R.style.DefaultAccent_Orange_Day);
            case "Pink":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Pink_Night) : Integer.valueOf(R.style.DefaultAccent_Pink_Day);
            case "Purple":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Purple_Night) : Integer.valueOf(R.style.DefaultAccent_Purple_Day);
            case "Red":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Red_Night) : Integer.valueOf(R.style.DefaultAccent_Red_Day);
            case "Yellow":
                return PhotoPickerUtils.isNightMode(configuration) ? Integer.valueOf(R.style.DefaultAccent_Yellow_Night) : Integer.valueOf(R.style.DefaultAccent_Yellow_Day);
            default:
                return null;
        }
    }
}
