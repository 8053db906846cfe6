/*
 * Stores a color as an int preference, summarised by the HSV color summary provider and edited
 * through an HsvDialogFragment bound to its key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import unnamed.CustomDialogFragment
import unnamed.HsvDialogFragment
import unnamed.SummaryProviders

class HsvColorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomDialogPreference(context, attrs) {
    /**
     * Starts at 0, which is the fallback when both the XML default and the persisted value are
     * missing.
     */
    private var currentValue: Int = 0

    init {
        summaryProvider = SummaryProviders.HsvColorSummaryProvider

        // force summary update
        notifyChanged()
    }

    public override fun newDialogFragment(): CustomDialogFragment = HsvDialogFragment(key)

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getInt(index, currentValue)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        currentValue = getPersistedInt(defaultValue as? Int ?: currentValue)
    }

    public override fun persistInt(value: Int): Boolean {
        // Requests a summary refresh on every write, before the value is stored.
        notifyChanged()
        return super.persistInt(value)
    }
}
