/*
 * Stores one int chosen from a list whose labels and values come from android:entries and
 * android:entryValues, edited through a ListDialogFragment bound to its key.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import jp.prideto.berrybrowser.R
import unnamed.ContextSummaryProvider
import unnamed.CustomDialogFragment
import unnamed.ListDialogFragment

class IntListPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CustomDialogPreference(context, attrs) {
    val entries: Array<String>
    val entryValues: IntArray
    private var currentValue: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IntListPreference)

        // Each id is 0 when its attribute is absent, and getStringArray or getIntArray then throws
        // Resources.NotFoundException, so both attributes are required.
        val entriesRes = a.getResourceId(R.styleable.IntListPreference_android_entries, 0)
        val entryValuesRes = a.getResourceId(R.styleable.IntListPreference_android_entryValues, 0)

        a.recycle()

        // Loaded after recycle, because only the resource ids come from the TypedArray.
        entries = context.resources.getStringArray(entriesRes)
        entryValues = context.resources.getIntArray(entryValuesRes)

        summaryProvider = ContextSummaryProvider(context, 1)

        // force summary update
        notifyChanged()
    }

    public override fun newDialogFragment(): CustomDialogFragment = ListDialogFragment(key)

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getInt(index, currentValue)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // Reads the stored int. It falls back to the XML default when that is an Int, and
        // otherwise to currentValue, which starts at 0.
        currentValue = getPersistedInt(defaultValue as? Int ?: currentValue)
    }

    override fun persistInt(value: Int): Boolean {
        notifyChanged()
        return super.persistInt(value)
    }
}
