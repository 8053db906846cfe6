// Stand for kotlin.jvm.internal.Ref.ObjectRef (hz3) and Ref.IntRef (fz3); their m is the element.
// The m accessors have their own names and are imported as m only where hz3/fz3 are read, so no other
// file's .m resolves to them.
package unnamed

import kotlin.jvm.internal.Ref

typealias hz3 = Ref.ObjectRef<Any?>

typealias fz3 = Ref.IntRef

var <T> Ref.ObjectRef<T>.objectRefElement: T
    get() = element
    set(value) {
        element = value
    }

var Ref.IntRef.intRefElement: Int
    get() = element
    set(value) {
        element = value
    }
