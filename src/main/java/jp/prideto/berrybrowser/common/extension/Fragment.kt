package jp.prideto.berrybrowser.common.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value that is set to null when the Fragment's view is destroyed, so that objects
 * tied to the view are not kept around while the fragment is on the back stack.
 */
private class AutoClearedHolder<T : Any> {
    var value: T? = null
}

private class AutoClearedValue<T : Any>(private val holder: AutoClearedHolder<T>) :
    ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws if read before a value is set, or after the view has been destroyed.
        return requireNotNull(holder.value)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        holder.value = value
    }

}

fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> {
    val holder = AutoClearedHolder<T>()
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // Each recreated view brings a new view lifecycle, so every view gets its own observer
            // that clears the value on destroy.
            viewLifecycleOwnerLiveData.observe(this@autoCleared) {
                it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        holder.value = null
                    }
                })
            }
        }
    })
    return AutoClearedValue(holder)
}

/**
 * Null when the fragment is detached or its activity does not implement Navigator.
 */
val Fragment.navigator
    get() = activity as? Navigator
