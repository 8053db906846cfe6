package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment argument kept in the fragment's arguments under the property's name, so it comes
 * back when the framework re-creates the fragment. [defaultValue] is read while it is unset.
 */
class ArgumentDelegate<T : Any>(
    private val fragment: Fragment,
    private val type: KClass<T>,
    private val defaultValue: T?,
) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val arguments = fragment.arguments
        val value = if (arguments != null && arguments.containsKey(property.name)) {
            if (Parcelable::class.java.isAssignableFrom(type.java)) {
                BundleCompat.getParcelable(arguments, property.name, type.java as Class<Parcelable>)
            } else {
                arguments.get(property.name)
            }
        } else {
            defaultValue
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putParcelable(property.name, value as Parcelable)
    }
}
