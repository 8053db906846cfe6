// kotlin.jvm.internal.Ref.ObjectRef's element under the name the coroutine hubs read and write it by (ref.value).
package unnamed

import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
var Ref.ObjectRef<*>.value: Any?
    get() = element
    set(value) {
        (this as Ref.ObjectRef<Any?>).element = value
    }
