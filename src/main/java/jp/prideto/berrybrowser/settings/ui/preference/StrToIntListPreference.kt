/*
 * Single-choice list preference that shows string entries but persists an Int taken from a
 * parallel value array, both read from resource arrays. value holds the current Int, which the
 * summary provider maps back to its entry; the dialog fragment is built from the key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.util.AttributeSet
import android.content.res.TypedArray
import jp.prideto.berrybrowser.R
import unnamed.StrToIntListDialogFragment
import unnamed.CustomDialogFragment

/**
 * リソースから要素を取得するリストプリファレンス（要素を妄想で考えない奴）
 */
class StrToIntListPreference : CustomDialogPreference {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrToIntListPreference)

        val res = context.resources
        val entriesRes = a.getResourceId(R.styleable.StrToIntListPreference_android_entries, 0)
        val valuesRes = a.getResourceId(R.styleable.StrToIntListPreference_android_entryValues, 0)

        entries = res.getStringArray(entriesRes)
        values = res.getIntArray(valuesRes)

        a.recycle()

        this.summaryProvider = StrToIntListSummaryProvider<StrToIntListPreference>(context)
        // Refreshes the view so the summary provider runs now that entries and values are set.
        notifyChanged()
    }

    var value = 0
    val values: IntArray
    val entries: Array<String>

    override fun newDialogFragment(): CustomDialogFragment {
        return StrToIntListDialogFragment(key)
    }

    public override fun persistInt(which: Int): Boolean {
        // Triggers a summary and view refresh on every save.
        notifyChanged()
        return super.persistInt(which)
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getInt(index, value)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        val i = defaultValue as? Int
        // The persisted Int wins; a missing or non-Int default keeps the current value.
        value = getPersistedInt(i ?: value)
    }

}
