/*
 * Stores a color code as a string preference, shows it through a context summary provider, and
 * opens a ColorDialogFragment bound to its key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import unnamed.ColorDialogFragment
import unnamed.ContextSummaryProvider
import unnamed.CustomDialogFragment

class ColorCodePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomDialogPreference(context, attrs) {
    private var currentValue : String = ""

    init {
        summaryProvider = ContextSummaryProvider(context, 0)
        // force summary update
        notifyChanged()
    }

    public override fun newDialogFragment(): CustomDialogFragment {
        return ColorDialogFragment(key)
    }

    /**
     * getString yields null when no XML default is set, and onSetInitialValue then falls back to
     * currentValue.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getString(index)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        currentValue = getPersistedString(defaultValue as? String ?: currentValue)
    }

    override fun persistString(value: String?): Boolean {
        // Requests a summary refresh on every write, ahead of the save itself.
        notifyChanged()
        return super.persistString(value)
    }
}
