// Stands for kotlin.collections.ArraysKt (R8-merged statics): C0 = ByteArray.joinToString(separator, transform) in its
// $default form (the mask says which of the other parameters keep their defaults).
package unnamed

object ak {
    @JvmStatic
    fun C0(array: ByteArray, separator: CharSequence, transform: ((Byte) -> Any?)?, mask: Int): String =
        array.joinToString(separator, transform = transform?.let { t -> { b: Byte -> t(b) as CharSequence } })
}
