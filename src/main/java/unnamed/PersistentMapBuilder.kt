/*
 * Mutable map over a persistent hash trie that edits its root in place and can turn it back into
 * an immutable PersistentTrieMap. put and removeInternal reset lastValue, pass this builder to the
 * node call and return whatever lastValue holds afterwards. remove(key, value) detects success
 * only from a change in currentSize. build wraps the current root only when it differs from the
 * source map's root. The typed accessors accept only WrapperBase keys and StoredValue values.
 */
package unnamed

import java.util.AbstractMap

class PersistentMapBuilder(source: PersistentTrieMap) : AbstractMap<Any?, Any?>(), MutableMap<Any?, Any?> {
    var lastValue: Any? = null
    var modCount = 0
    var cache = NodeCache(17)
    var root: TrieNode = source.root
    var currentSize = source.size
    var source = source

    // Reuses the source map unless the trie has been changed since
    fun build(): PersistentTrieMap {
        var result = source
        if (root !== result.root) {
            // Each new map gets a fresh NodeCache, so later edits start from an empty cache.
            cache = NodeCache(17)
            result = PersistentTrieMap(root, currentSize)
        }
        // Storing the result as source lets a later build with no edits return this same instance.
        source = result
        return result
    }

    fun hasKeyInternal(key: Any?): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    fun getInternal(key: Any?): Any? {
        return root.get(key.hashCode(), 0, key)
    }

    override fun clear() {
        root = TrieNode.EMPTY; setSize(0)
    }

    /**
     * Keys of any other type are reported absent without searching the trie.
     */
    override fun containsKey(key: Any?) = if (key is WrapperBase) hasKeyInternal(key) else false
    override fun containsValue(value: Any?) = if (value is StoredValue) super.containsValue(value) else false
    fun removeInternal(key: Any?): Any? {
        lastValue = null
        // A null from the node means the trie became empty, so root falls back to TrieNode.EMPTY.
        root = root.mutableRemove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return lastValue
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = MapEntrySet(2, this)
    fun setSize(newSize: Int) {
        currentSize = newSize; modCount++
    }

    override fun get(key: Any?) = if (key is WrapperBase) getInternal(key) as StoredValue? else null
    override fun getOrDefault(key: Any?, defaultValue: Any?) =
        if (key is WrapperBase) super.getOrDefault(key, defaultValue as StoredValue?) as StoredValue? else defaultValue
    override val keys: MutableSet<Any?> get() = MapKeySet(this)
    override fun put(key: Any?, value: Any?): Any? {
        lastValue = null
        root = root.mutablePut(key.hashCode(), key, value, 0, this)
        return lastValue
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        (from as? PersistentHashMap ?: (from as? PersistentMapBuilder)?.build())?.let {
            val intersectionCounter = IntersectionCounter().apply { count = 0 }
            val oldSize = currentSize
            root = root.mutablePutAll(it.root, 0, intersectionCounter, this)
            // Shared keys are counted once. With 5 entries here, 3 in the other map and 1 key in
            // both, the count is 1 and the new size is 5 + 3 - 1 = 7.
            val newSize = oldSize + it.size - intersectionCounter.count
            // setSize is skipped when no new key was added, so modCount changes only when the size
            // changes.
            if (oldSize != newSize) setSize(newSize)
        } ?: super.putAll(from)
    }

    override fun remove(key: Any?) = if (key is WrapperBase) removeInternal(key) as StoredValue? else null
    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = currentSize
        root = root.mutableRemove(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        // True only when the size changed, meaning the key was mapped to that value and was
        // removed.
        return oldSize != currentSize
    }

    override val size: Int get() = currentSize

    override val values: MutableCollection<Any?>
        get() = MapValues(this)
}
