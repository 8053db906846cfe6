/*
 * Base for entries that lazily inflate an XML preference resource and keep its title and children.
 * On the first call, getInstance inflates the resource given by id and walks the resulting
 * preference through ChildSource, ChildTransformer and NestedSequence into a list. It caches the
 * MultiRoleHolder so later calls skip inflation.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;

public abstract class LazyPreferenceHolder implements HistoryEntry {
    /**
     * Null until the first getInstance; after that it is returned as is.
     */
    public MultiRoleHolder cachedInstance;
    public final int id;
    public final String name;
    public final HistoryEntry fallback;

    /**
     * No migrations by default; subclasses may override this.
     */
    @Override
    public List migrations() {
        return EmptyList.INSTANCE;
    }

    public LazyPreferenceHolder(int i, String name, HistoryEntry historyEntry) {
        this.id = i;
        this.name = name;
        this.fallback = historyEntry;
    }

    public final MultiRoleHolder getInstance(Context context) {
        if (cachedInstance == null) {
            int resId = this.id;
            // Inflating the preference resource reads from disk.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
            Preference preference;
            try {
                preference = new PreferenceManager(context).inflateFromResource(context, resId, null);
            } finally {
                // Restored in finally so the relaxed disk-read policy ends even when inflation
                // throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            ChildSource children = new ChildSource(3, preference);
            ChildTransformer transformer = new ChildTransformer(1);
            NestedSequence sequence = new NestedSequence(children, transformer, IteratorFunctions.INSTANCE);
            cachedInstance = new MultiRoleHolder(13, preference.getTitle(), SequencesKt.toList(sequence));
        }
        return cachedInstance;
    }
}
