/*
 * Stores one int picked from the values in android:entryValues, summarised by the select summary
 * provider and edited through a SelectDialogFragment bound to its key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import jp.prideto.berrybrowser.R
import unnamed.CustomDialogFragment
import unnamed.SelectDialogFragment
import unnamed.SummaryProviders

class SelectIntPreference(context: Context, attrs: AttributeSet?) :
    CustomDialogPreference(context, attrs) {
    var entryValues: IntArray
    private var currentValue: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SelectIntPreference)

        val entryValuesRes = a.getResourceId(R.styleable.SelectIntPreference_android_entryValues, 0)

        a.recycle()

        // A missing android:entryValues leaves the id at 0, and getIntArray then throws.
        entryValues = context.resources.getIntArray(entryValuesRes)

        summaryProvider = SummaryProviders.SelectSummaryProvider

        // force summary update
        notifyChanged()
    }

    public override fun newDialogFragment(): CustomDialogFragment = SelectDialogFragment(
        key
    )

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getInt(index, currentValue)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        currentValue = getPersistedInt(defaultValue as? Int ?: currentValue)
    }

    public override fun persistInt(value: Int): Boolean {
        // Each write requests a summary refresh before the value is stored.
        notifyChanged()
        return super.persistInt(value)
    }
}
