/*
 * Several unrelated callbacks live in one class, and the `mode` byte picks the behaviour for
 * window insets. The success continuation returns an already-completed task with a null result in
 * every mode. The error callback only logs. The summary provider shows a float seek bar's current
 * value. The insets listener either replaces the view's bottom padding or sets its bottom margin
 * from the bottom inset, and then consumes the insets. The companion holds static helpers that
 * cast a value or throw an exception whose message is the text followed by the value.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat

import android.app.ApplicationExitInfo
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.FileNotFoundException
import java.io.IOException
import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference

class AppInitHandler(val mode: Byte) :
    OnApplyWindowInsetsListener, SuccessContinuation<Any?, Any?>, ErrorCallback, SummaryProvider {

    // Firebase (protobuf message -> byte array, datatransport Transformer.apply) for kinds no file creates: in build-tools/library-kinds.

    // Firebase (component registrar factories: executors, installations, perf, sessions) for kinds no file creates: in build-tools/library-kinds.

    override fun then(input: Any?): Task<Any?> = when (mode.toInt()) {
        17 -> Tasks.forResult(null)

        else -> Tasks.forResult(null)
    }

    override fun onError(exception: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
    }

    override fun provideSummary(preference: Preference): CharSequence {
        // The cast throws ClassCastException if this provider is attached to any other preference
        // type.
        return (preference as FloatSeekBarPreference).currentValue.toString()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (mode.toInt()) {
            5 -> getNullableWindowInsetsCompat(view, insets, 527)

            9, 28 -> {
                // The root insets are used when `getRootWindowInsetsCompat` returns non-null, and
                // the dispatched insets otherwise.
                val bottomInsets = (getRootWindowInsetsCompat(view) ?: insets).getInsets(519)
                // The view must sit in a parent whose layout params are MarginLayoutParams, or
                // this cast throws.
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // For example, if `dpToPx(16)` gives 42 and the bottom inset is 63, the margin
                // becomes 105; the value is overwritten each time, not added to.
                marginLayoutParams.bottomMargin = dpToPx(16) + bottomInsets.bottom
                // Assigning the params back through the setter requests a new layout, so the
                // margin takes effect.
                view.layoutParams = marginLayoutParams
                // Returning CONSUMED stops these insets from being passed on to child views.
                WindowInsetsCompat.CONSUMED
            }

            else -> getNullableWindowInsetsCompat(view, insets, 519)
        }
    }

    companion object {
        @JvmStatic
        fun asExitInfo(value: Any?): ApplicationExitInfo = value as ApplicationExitInfo

        @JvmStatic
        fun throwIllegalArgument(value: Int, message: String) {
            // The value is appended directly to the message, so "index " and 3 give "index 3".
            throw IllegalArgumentException(message + value)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun throwIOException(message: String, value: Any?) {
            throw IOException(message + value)
        }

        @JvmStatic
        fun throwFileNotFound(message: String, value: Any?) {
            throw FileNotFoundException(message + value)
        }

        // Pads the view's bottom by the bottom inset of the given type mask, preferring the root insets.
        private fun getNullableWindowInsetsCompat(view: View, insets: WindowInsetsCompat, typeMask: Int): WindowInsetsCompat {
            val rootInsetsCompat = getRootWindowInsetsCompat(view)
            val bottom = (rootInsetsCompat ?: insets).getInsets(typeMask).bottom

            // Only the bottom padding is replaced, so repeated dispatches overwrite it rather than
            // accumulate.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)

            return WindowInsetsCompat.CONSUMED
        }
    }
}
