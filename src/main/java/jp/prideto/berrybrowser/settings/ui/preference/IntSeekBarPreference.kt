/*
 * Stores an int chosen with an IntSliderDialogFragment. Its bounds and step are read from XML and
 * default to 0, 100 and 1.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import jp.prideto.berrybrowser.R
import unnamed.CustomDialogFragment
import unnamed.IntSliderDialogFragment
import unnamed.SummaryProviders

class IntSeekBarPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CustomDialogPreference(context, attrs) {
    var min: Int
    var max: Int
    var step: Int
    private var value: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IntSeekBarPreference)
        min = a.getInt(R.styleable.IntSeekBarPreference_minimum, 0)
        max = a.getInt(R.styleable.IntSeekBarPreference_maximum, 100)
        step = a.getInt(R.styleable.IntSeekBarPreference_step, 1)
        a.recycle()

        // Starting at min makes min the fallback for both the XML default and the persisted value.
        value = min

        summaryProvider = SummaryProviders.IntSliderSummaryProvider

        // force summary update
        notifyChanged()
    }

    public override fun newDialogFragment(): CustomDialogFragment = IntSliderDialogFragment(key)

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        // When the XML attribute holds no int, the current value is used, and it is still min at
        // inflation.
        return a.getInt(index, value)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        value = getPersistedInt(defaultValue as? Int ?: value)
    }

    public override fun persistInt(value: Int): Boolean {
        // Requests a summary refresh on each write. The range is not enforced here, so callers
        // must keep the value between min and max.
        notifyChanged()
        return super.persistInt(value)
    }
}
