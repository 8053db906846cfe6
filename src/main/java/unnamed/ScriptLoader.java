// Named only by BrowserTaskLambda kind 25 that no file creates; member from those calls. The rows it
// loads are MenuEntry (its filters, ConverterDispatcher 7 and DispatchCallback's default kind, test one), so it is the
// settings search's loader: every preference of the settings tree under the given node (GUESS).
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScriptLoader {
    private ScriptLoader() {
    }

    /** The preferences of [root]'s screen and of every screen beneath it, as search entries that [filter] keeps. */
    public static ArrayList loadAll(Context context, VisibilityRule root, Function1 filter) {
        ArrayList entries = new ArrayList();
        addAll(context, root, filter, entries);
        return entries;
    }

    private static void addAll(Context context, VisibilityRule node, Function1 filter, ArrayList entries) {
        if (node instanceof LazyPreferenceHolder) {
            MultiRoleHolder screen = ((LazyPreferenceHolder) node).getInstance(context);
            for (Object item : (List) screen.second) {
                Preference preference = (Preference) item;
                PreferenceNode entry = new PreferenceNode(preference.getKey(), preference.getTitle(), preference.getSummary(), preference.isVisible(), null);
                if (Boolean.TRUE.equals(filter.invoke(entry))) {
                    entries.add(entry);
                }
            }
        }
        for (Object child : node.getChildren()) {
            if (child instanceof VisibilityRule) {
                addAll(context, (VisibilityRule) child, filter, entries);
            }
        }
    }
}
