@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // UnknownFieldException is internal to kotlinx.serialization; its serializers throw it the same way
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.util.NoSuchElementException
import kotlinx.serialization.UnknownFieldException

/**
 * type chooses the insets branch. handleResult ignores type.
 */
class ReportSubmitHandler(@JvmField val type: Byte) {


    companion object {
        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        /**
         * index identifies the unrecognised element and is carried in the exception.
         */
        @JvmStatic
        fun throwUnknownField(index: Int) {
            throw UnknownFieldException(index)
        }

        @JvmStatic
        fun throwIllegalStateWithPair(first: Any?, second: Any?, prefix: String) {
            throw IllegalStateException(StringBuilder(prefix).append(first).append(second).toString())
        }

        @JvmStatic
        fun throwNoSuchElement(message: String?) {
            throw NoSuchElementException(message)
        }

        /**
         * The message is prefix followed directly by value. A null value appends as "null".
         */
        @JvmStatic
        fun throwIllegalArgumentWithValue(prefix: String, value: Any?) {
            throw IllegalArgumentException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwIllegalArgument() {
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun fail(message: String?) = throwNoSuchElement(message)

        @JvmStatic
        fun throwIllegalArgumentValue(prefix: String, value: Any?) = throwIllegalArgumentWithValue(prefix, value)
    }

}
