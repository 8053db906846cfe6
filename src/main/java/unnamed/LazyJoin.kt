// Stands for kotlin.Lazy's value under getValue() (the getter's Java name).
package unnamed

fun Lazy<*>.getValue(): Any? = value
