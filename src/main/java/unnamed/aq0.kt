// Stands for kotlin.collections.CollectionsKt (R8-merged statics): n0 = addAll(MutableCollection, Iterable).
package unnamed

object aq0 {
    @JvmStatic fun <T> n0(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)
}
