package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider

/** A number picker for a dialog: a slider from min to max in steps of step, with the picked value shown above it. */
class ValuePickerContent(context: Context, private val min: Int, private val max: Int, step: Int) {
    val valueView = TextView(context).apply { gravity = Gravity.CENTER }
    @JvmField val slider = Slider(context).apply {
        valueFrom = min.toFloat()
        valueTo = max.toFloat()
        stepSize = step.toFloat()
        addOnChangeListener { _, value, _ -> valueView.text = value.toInt().toString() }
    }
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(valueView)
        addView(slider)
    }

    init {
        setValue(min)
    }

    /** Shows [value], kept within min..max. */
    fun setValue(value: Int) {
        slider.value = value.coerceIn(min, max).toFloat()
        valueView.text = slider.value.toInt().toString()
    }

    fun value(): Int = slider.value.toInt()

    fun view(): View = root
}
