/*
 * Preference whose click launches an activity named by a class-name XML attribute, using the
 * current app's package.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.preference.Preference
import jp.prideto.berrybrowser.R

class IntentPreference : Preference {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IntentPreference)
        val targetClass = a.getString(R.styleable.IntentPreference_intent_target_class)
        val intent = Intent()
        // The package is taken from context; a missing attribute gives an empty class name.
        intent.setClassName(context, targetClass ?: "")
        a.recycle()

        onPreferenceClickListener = IntentClickListener(intent, context)
    }

}
