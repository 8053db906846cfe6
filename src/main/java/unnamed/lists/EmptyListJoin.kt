// kotlin.collections.emptyList in the untyped form CoroutineTask4 kind 19 assigns to its `List<*>` local (the
// compiler cannot infer the element type there); imported by CoroutineTask4.kt only.
package unnamed.lists

fun emptyList(): List<Any?> = kotlin.collections.emptyList()
