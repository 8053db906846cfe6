// Stands for androidx.startup.Initializer (TextViews' start-up component walk): a is dependencies, b is create.
package unnamed

import android.content.Context
import androidx.startup.Initializer

interface rf2 : Initializer<Any> {
    fun a(): List<Class<out Initializer<*>>>

    fun b(context: Context): Any

    override fun dependencies(): List<Class<out Initializer<*>>> = a()

    override fun create(context: Context): Any = b(context)
}
