/*
 * Builds a Font for font info whose URI uses the systemfont scheme, taking the URI authority as a
 * system family name. It applies any variation settings to a new Font; every other case, including
 * a failed copy, returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class TypefaceCompatApi31Impl extends BaseTypefaceCompatImpl {
    @Override // unnamed.BaseTypefaceCompatImpl
    public final Font createFont(FontInfo fontInfo) {
        Uri uri = fontInfo.uri;
        String variationSettings = fontInfo.variationSettings;
        String authority = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (authority != null) {
            Typeface typeface = Typeface.create(authority, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create gives the default typeface for an unknown family name, so a result
            // equal to the default means the family was not found.
            if (typeface == null || typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null) {
                Font font = TypefaceFonts.getFont(typeface);
                if (font != null) {
                    if (TextUtils.isEmpty(variationSettings)) {
                        return font;
                    }
                    try {
                        // Font.Builder(Font) builds a separate Font with the variation settings
                        // and leaves the looked-up font unchanged; an IOException is logged and
                        // returns null.
                        return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
