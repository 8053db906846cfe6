/*
 * Base class for dialog preferences that build their own dialog fragment through newDialogFragment
 * and let the title wrap onto several lines.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import unnamed.CustomDialogFragment

abstract class CustomDialogPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    DialogPreference(context, attrs) {

    init {
        isSingleLineTitle = false
    }

    abstract fun newDialogFragment(): CustomDialogFragment
}
