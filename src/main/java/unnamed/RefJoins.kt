// Stand for kotlin.jvm.internal.Ref.ObjectRef (hz3) and Ref.IntRef (fz3); m is their element.
package unnamed

import kotlin.jvm.internal.Ref

typealias hz3 = Ref.ObjectRef<Any?>

typealias fz3 = Ref.IntRef

var <T> Ref.ObjectRef<T>.m: T
    get() = element
    set(value) {
        element = value
    }

var Ref.IntRef.m: Int
    get() = element
    set(value) {
        element = value
    }
