// Stands for kotlin.collections.CollectionsKt (f0 = removeLast).
package unnamed

object rf0 {
    @JvmStatic fun <T> f0(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
