// Stands for kotlin.Lazy: mq2 is its renamed name, and getValue() (the getter's Java name) is its value.
package unnamed

typealias mq2 = Lazy<*>

fun Lazy<*>.getValue(): Any? = value
