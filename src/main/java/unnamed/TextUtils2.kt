// Stands for kotlin.text's last/take/padStart and kotlin.collections' joinToString, as WebTab and TrackedSelection call them.
package unnamed

object TextUtils2 {
    @JvmStatic
    fun lastChar(text: CharSequence): Char = text.last()

    @JvmStatic
    fun takeChars(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun padStart(length: Int, text: String): String = text.padStart(length)

    @JvmStatic
    fun join(items: Iterable<*>, separator: String): String = items.joinToString(separator)
}
