/*
 * Stores a float chosen with a SliderDialogFragment. Its bounds and step are read from XML and
 * default to 0, 10 and 0.1.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import jp.prideto.berrybrowser.R
import unnamed.CustomDialogFragment
import unnamed.SliderDialogFragment
import unnamed.SummaryProviders

class FloatSeekBarPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CustomDialogPreference(context, attrs) {
    /**
     * Bounds and step are public and mutable, and nothing in this class clamps value to them.
     */
    var min: Float
    var max: Float
    var step: Float
    private var value: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FloatSeekBarPreference)
        min = a.getFloat(R.styleable.FloatSeekBarPreference_minimum, 0f)
        max = a.getFloat(R.styleable.FloatSeekBarPreference_maximum, 10f)
        step = a.getFloat(R.styleable.FloatSeekBarPreference_step, 0.1f)
        a.recycle()

        // Starting at min makes min the fallback when both the XML default and the persisted value
        // are missing.
        value = min

        summaryProvider = SummaryProviders.FloatSliderSummaryProvider
        // force summary update
        notifyChanged()
    }

    public override fun newDialogFragment(): CustomDialogFragment =
        SliderDialogFragment(key)

    /**
     * When the attribute holds no float, the current value is used, and it is still min at
     * inflation.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getFloat(index, value)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        value = getPersistedFloat(defaultValue as? Float ?: value)
    }
}
