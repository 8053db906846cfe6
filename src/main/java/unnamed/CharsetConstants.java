/*
 * Resolves JVM charsets once, at class load: the platform default, and SJIS, which stays null when
 * the runtime does not support it. GB2312 and EUC_JP are also looked up, but their results are not
 * stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetConstants {
    public static final Charset defaultCharset = Charset.defaultCharset();
    public static final Charset sjisCharset;

    static {
        Charset eucJpCharset = null;
        Charset sjis = null;

        try {
            sjis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            // ignore
        }
        // The final field is assigned once, after the try, so it is set even when the lookup
        // throws.
        sjisCharset = sjis;

        try {
            // availability probe only, the result is not kept
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            // ignore
        }

        try {
            eucJpCharset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            // ignore
        }
        Charset sjisCs = sjisCharset;
        if ((sjisCs == null || !sjisCs.equals(defaultCharset)) && eucJpCharset != null) {
            eucJpCharset.equals(defaultCharset);
        }
    }
}
