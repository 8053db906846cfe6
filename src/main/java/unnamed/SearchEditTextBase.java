// The base that SearchEditText and DiffCallbackAdapter extend; the closure's files reach it only through its static
// helpers (ActionDispatcher3, MultiTask) and as a registry key (TypeRegistry). Members from those calls:
// toUpperCase is java.lang.Character.toUpperCase, toBundle is androidx.core.os.BundleKt.bundleOf.
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public class SearchEditTextBase {
    public static char toUpperCase(char c) {
        return Character.toUpperCase(c);
    }

    public static Bundle toBundle(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
