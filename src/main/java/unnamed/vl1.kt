// Stands for kotlin.properties.ReadWriteProperty: g is getValue, d is setValue (TextViews kinds 26-28, the
// PreferenceStore delegates).
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface vl1 : ReadWriteProperty<Any, Any> {
    fun g(thisRef: Any, property: KProperty<*>): Any

    fun d(thisRef: Any, property: KProperty<*>, value: Any)

    override fun getValue(thisRef: Any, property: KProperty<*>): Any = g(thisRef, property)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) = d(thisRef, property, value)
}
