package unnamed

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment argument kept in the fragment's arguments under the property's name, so it comes
 * back when the framework re-creates the fragment. [defaultValue] is read while it is unset.
 */
class ArgumentDelegate<T>(
    private val fragment: Fragment,
    private val type: KClass<*>,
    private val defaultValue: T?,
) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val arguments = fragment.arguments
        if (arguments == null || !arguments.containsKey(property.name)) return defaultValue as T
        return if (Parcelable::class.java.isAssignableFrom(type.java)) {
            BundleCompat.getParcelable(arguments, property.name, type.java as Class<Parcelable>) as T
        } else {
            arguments.get(property.name) as T
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val arguments = fragment.arguments ?: bundleOf().also { fragment.arguments = it }
        arguments.putAll(bundleOf(property.name to value))
    }
}
