package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment's listener: the parent fragment if it is a [type], else the host activity if it
 * is one, else null.
 */
class ListenerDelegate<T : Any>(private val fragment: Fragment, private val type: KClass<T>) :
    ReadOnlyProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val parent = fragment.parentFragment
        if (parent != null && type.isInstance(parent)) return type.javaObjectType.cast(parent)
        val activity = fragment.activity
        if (activity != null && type.isInstance(activity)) return type.javaObjectType.cast(activity)
        return null
    }
}
