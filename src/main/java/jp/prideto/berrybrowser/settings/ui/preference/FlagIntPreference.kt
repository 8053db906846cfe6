/*
 * Holds up to ten on/off flags and persists them packed into one int, one bit per flag, edited
 * through a FlagDialogFragment bound to its key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ArrayRes
import jp.prideto.berrybrowser.R
import unnamed.CustomDialogFragment
import unnamed.FlagDialogFragment

class FlagIntPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CustomDialogPreference(context, attrs) {
    @ArrayRes
    var entriesRes: Int = 0
    var flags: BooleanArray

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlagIntPreference)
        entriesRes = a.getResourceId(R.styleable.FlagIntPreference_android_entries, 0)
        // There are ten slots, so only bits 0 to 9 are ever read or written.
        flags = BooleanArray(10)
        a.recycle()
    }

    override fun newDialogFragment(): CustomDialogFragment = FlagDialogFragment(key)

    /**
     * Sets bit i for each true flag; for example, flags 0 and 3 true give 1 or 8 = 9.
     */
    val value: Int
        get() {
            var value = 0
            for (i in flags.indices) {
                if (flags[i]) {
                    value = value or 1.shl(i)
                }
            }
            return value
        }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getInt(index, value)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // Unpacks the persisted int back into the flags; bits above 9 are ignored.
        val value = getPersistedInt(defaultValue as? Int ?: value)
        for (i in flags.indices) {
            flags[i] = (value and 1.shl(i)) != 0
        }
    }

    /**
     * Public so callers outside the class can store a packed value; unlike its siblings, it does
     * not call notifyChanged.
     */
    public override fun persistInt(value: Int): Boolean {
        return super.persistInt(value)
    }
}
