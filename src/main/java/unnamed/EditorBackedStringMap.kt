/*
 * A mutable string map that starts from caller-supplied values and copies them only on the first
 * write. Each change made through put, putAll, remove or clear reports the key by calling
 * setAttribute(prefsName, key) on an editor obtained from storage.arg cast to PropertyHolder.
 * Reads go straight to backing without copying. The keys, values and entries views force a copy,
 * and changes made through them are not reported.
 */
package unnamed

class EditorBackedStringMap(
    initialValues: Map<String, String>,
    @JvmField val prefsName: PropertyHolder,
    @JvmField val storage: ServiceFactory,
) : MutableMap<String, String> {
    /**
     * True once backing is the private LinkedHashMap made by writable(). It is reset by clear.
     */
    @JvmField
    var copied = false

    /**
     * Starts as the caller's map. It is replaced by the copy, or by an empty map after clear.
     */
    @JvmField
    var backing: Map<String, String> = initialValues

    // Copies the backing map on the first write so the initial map is never mutated
    fun writable(): MutableMap<String, String> {
        val map: Map<String, String>
        if (copied) {
            map = backing
        } else {
            copied = true
            map = LinkedHashMap(backing)
            backing = map
        }
        // The cast holds because copied is only true while backing is the LinkedHashMap created
        // above.
        return map as MutableMap<String, String>
    }

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun containsKey(key: String): Boolean {
        return backing.containsKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return backing.containsValue(value)
    }

    override fun get(key: String): String? {
        return backing[key]
    }

    override fun clear() {
        // Every existing key is reported before the map is dropped.
        for (entry in backing.entries) {
            val editor = (storage.arg as PropertyHolder).editor()
            editor.setAttribute(prefsName, entry.key)
        }
        // emptyMap() cannot be written, so copied is reset to make the next write copy it into a
        // new LinkedHashMap.
        backing = emptyMap()
        copied = false
    }

    override val keys: MutableSet<String>
        get() = writable().keys
    override val values: MutableCollection<String>
        get() = writable().values
    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = writable().entries

    override fun put(key: String, value: String): String? {
        val previous = writable().put(key, value)
        // Only real changes are reported. For example, putting "a"->"1" when "a" already maps to
        // "1" makes no call, while a new key (previous null) does.
        if (previous != value) {
            (storage.arg as PropertyHolder).editor().setAttribute(prefsName, key)
        }
        return previous
    }

    override fun putAll(from: Map<out String, String>) {
        // Empty input neither copies the map nor creates an editor. Otherwise a single editor is
        // shared for the whole batch.
        if (!from.isEmpty()) {
            val editor = (storage.arg as PropertyHolder).editor()
            val map = writable()
            for (entry in from.entries) {
                if (map.put(entry.key, entry.value) != entry.value) {
                    editor.setAttribute(prefsName, entry.key)
                }
            }
        }
    }

    override fun remove(key: String): String? {
        // This copies the map even when the key is absent. Only an actual removal is reported.
        val removed = writable().remove(key)
        if (removed != null) {
            (storage.arg as PropertyHolder).editor().setAttribute(prefsName, key)
            return removed
        }
        return null
    }
}
