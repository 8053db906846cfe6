// Rest of ViewUtils: lowerCaseFlow (the jsoup bookmark reader's tag filter: Token, IterableAdapter, LowerCaseFunction declared nowhere;
// its one caller, the unbuilt BookmarkParser, names it ElementQueries.lowerCaseFlow). Kept here, out of the build
// (build-tools/not-built.txt), until they build; it then goes back into ViewUtils.java. The other members went to
// ViewUtils.java (legacyUnwrapCallback, getAppActivity) and build-tools/library-kinds/ViewUtils.java.txt (session 34).
package unnamed;

import android.content.ComponentCallbacks;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.reflect.KClass;

public abstract class ViewUtils {
    public static TransformingIterable lowerCaseFlow(Token token, String newProf) {
        // Root locale keeps lowercasing independent of the device language.
        String newProfileLowerCase = newProf.toLowerCase(Locale.ROOT);
        TokenIterator tokens = new TokenIterator(token.children());
        return SequenceOps.filtered(new IterableAdapter(tokens, (byte) 1), new LowerCaseFunction(newProfileLowerCase, (byte) 0));
    }
}
