package unnamed

import androidx.core.view.WindowInsetsCompat

import android.app.ApplicationExitInfo
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference

class AppInitHandler(val mode: Byte) : Serializer, ComponentFactory,
    ServiceSupplier, RemoteFetcher, ErrorCallback, SummaryProvider {

    override fun apply(input: Any?): Any? {
        val message: com.google.protobuf.b = input as PayloadMessage
        try {
            val size = message.g(null)
            // The array is sized exactly to the reported size. Any gap between limit and position
            // is a mismatch, e.g. size 10 with 8 written leaves 2 and fails.
            val byteArray = ByteArray(size)
            val output = OutputBuffer(byteArray, size)
            message.q(output)
            val limit = output.limit
            val position = output.position
            if (limit - position <= 0) {
                if (limit - position < 0) {
                    Preconditions.fail("Wrote more data than expected.")
                }
            } else {
                Preconditions.fail("Did not write as much data as expected.")
            }
            return byteArray
        } catch (e: IOException) {
            // The IOException is reported and null is returned in place of bytes.
            ViewBindingException.fail(
                "Serializing " + message.javaClass.name + " to a byte array threw an IOException (should never happen).",
                e
            )
            return null
        }
    }

    /**
     * The mode picks the component. 0–2 are scheduled executors, 3 is the main-thread executor,
     * and unlisted modes use FirebaseSessionsRegistrar.a.
     */
    override fun create(container: ComponentContainer): Any? = when (mode.toInt()) {
        0 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        1 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        2 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        3 -> MainThreadExecutor.INSTANCE
        15 -> FirebaseInstallationsRegistrar.a(container)
        16 -> FirebasePerfRegistrar.a(container)
        20 -> FirebaseSessionsRegistrar.b(container)

        else -> FirebaseSessionsRegistrar.a(container)
    }

    /**
     * Every mode returns an already completed task holding null.
     */
    override fun then(input: Any?): Task<*>? = when (mode.toInt()) {
        17 -> Tasks.forResult(null)

        else -> Tasks.forResult(null)
    }

    override fun onError(exception: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
    }

    override fun provideSummary(preference: Preference): CharSequence {
        return (preference as FloatSeekBarPreference).currentValue.toString()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat? {
        return when (mode.toInt()) {
            5 -> getNullableWindowInsetsCompat(view, insets, 527)

            // Modes 9 and 28 set the bottom margin to 16dp plus the bottom inset instead of
            // padding. Root insets are used when available.
            9, 28 -> {
                val bottomInsets = (getRootWindowInsetsCompat(view) ?: insets).getInsets(519)
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.bottomMargin = dpToPx(16) + bottomInsets.bottom
                view.layoutParams = marginLayoutParams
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
            // The value is appended to the message, so "index " with 3 gives "index 3".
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

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)

            return WindowInsetsCompat.CONSUMED
        }
    }
}
