/*
 * Preference that stores a multi-choice selection as one persisted Int bitmask, with bit i set
 * when item i is checked. checkedItems holds the decoded flags between loading and saving, and the
 * dialog fragment is built from the key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import jp.prideto.berrybrowser.R
import unnamed.MultiListIntDialogFragment
import unnamed.CustomDialogFragment

/**
 * 複数選択を保存する ListPreference
 */
class MultiListIntPreference : CustomDialogPreference {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiListIntPreference)
        entriesResId = a.getResourceId(R.styleable.MultiListIntPreference_android_entries, 0)
        // The array holds 10 flags, so only bits 0 through 9 are ever read or written.
        checkedItems = BooleanArray(10)
        a.recycle()
    }

    var entriesResId = 0
    var checkedItems: BooleanArray

    override fun newDialogFragment(): CustomDialogFragment {
        return MultiListIntDialogFragment(key)
    }

    public override fun persistInt(which: Int): Boolean {
        return super.persistInt(which)
    }

    /**
     * For example, flags true, false, true give 1 or 4 = 5.
     */
    fun getBitmask() = 0.run {
        var result = 0
        for (i in checkedItems.indices) {
            if (checkedItems[i]) {
                result = result or (1 shl i)
            }
        }
        result
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getInt(index, getBitmask())
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        val i = defaultValue as? Int
        // With no Int default, the mask of the current flags is the fallback; a persisted value
        // wins when present.
        val bitmask = getPersistedInt(i ?: getBitmask())
        for (i in checkedItems.indices) {
            checkedItems[i] = ((1 shl i) and bitmask) != 0
        }
    }

}
