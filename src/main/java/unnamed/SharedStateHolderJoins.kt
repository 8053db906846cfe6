// SharedStateHolder kind 15's owner under the name the holder uses: the named-directory provider its creators
// (InjectionSources' cosmetic-style and script-injection stores) hand in.
package unnamed

typealias CacheHost = FileDirectoryProvider

/**
 * SharedStateHolder's initializer block, made as (kind, owner). Kind 18: the kind-15 store's cache directory,
 * resolved through the owner's directory provider (primary) under the store's name (secondary) on first use.
 */
class IndexedInitializer(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val holder = owner as SharedStateHolder
        return when (kind) {
            18 -> (holder.primary as FileDirectoryProvider).getDirectory(holder.secondary as String)
            else -> throw IllegalArgumentException("IndexedInitializer kind $kind")
        }
    }
}
