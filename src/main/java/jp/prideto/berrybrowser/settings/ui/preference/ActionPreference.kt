/*
 * Turns a settings row into a launcher for one of five action editor screens. The constructor
 * reads the action set code, the title and the extra-action resource ids from XML attributes. On
 * click, the action set's editor ordinal picks a file wrapper type, and that type picks the
 * activity and the intent extras. The host context must be a SettingsActivity whose analytics
 * value is already set: its context builds the intent, and the host starts it.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action_prefs.ui.activity.ActionActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.ActionListActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.LongTapButtonActionListActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.SoftButtonActionActivity
import jp.prideto.berrybrowser.action_prefs.ui.activity.SoftButtonActionListActivity
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import unnamed.ActionFile
import unnamed.ActionListFile
import unnamed.ActionSet
import unnamed.ActivityHost
import unnamed.ExtraActions
import unnamed.LongTapButtonActionListFile
import unnamed.SoftButtonActionFile
import unnamed.SoftButtonActionListFile

class ActionPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    Preference(context, attrs) {
    val actionSet: ActionSet
    val title: String?
    private val extraActions: ExtraActions

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ActionPreference)
        val code = a.getInt(R.styleable.ActionPreference_action_set, 0)
        // Picks the first ActionSet whose code matches. The code falls back to 0 when the
        // attribute is absent, and first throws NoSuchElementException if nothing matches, so
        // every code used in XML must exist in ActionSet.
        actionSet = ActionSet.values().first { it.code == code }
        title = a.getString(R.styleable.ActionPreference_action_title)
        // Each resource id is 0 when its attribute is missing. Only the ActionFile and
        // ActionListFile editors receive these extra actions in the intent.
        val extraActionsNames = a.getResourceId(R.styleable.ActionPreference_extra_action_names, 0)
        val extraActionsValues = a.getResourceId(R.styleable.ActionPreference_extra_action_values, 0)
        extraActions = ExtraActions(extraActionsNames, extraActionsValues)
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        a.recycle()
    }

    /**
     * Does nothing when the context is not an ActivityHost. Otherwise the cast to SettingsActivity
     * and the !! on analytics throw if the host is some other kind or analytics is unset.
     */
    override fun onClick() {
        (context as? ActivityHost)?.let { contextFragmentHost ->
            val analytics = (contextFragmentHost as SettingsActivity).analytics.value!!
            // Each action set is edited by one of five kinds of screen
            val actionFile: Any = when (actionSet.editorOrdinal) {
                // Ordinals missing from every branch reach else and throw
                // NoWhenBranchMatchedException, so a new editor ordinal needs a branch here.
                0, 1, 2, 3, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
                31, 32, 33, 34, 37, 38 -> ActionFile(actionSet)

                15, 28, 29, 30, 39, 40, 41 -> ActionListFile(actionSet)

                7 -> SoftButtonActionFile(actionSet)

                4, 5, 6, 8, 9, 42 -> SoftButtonActionListFile(actionSet)

                35, 36 -> LongTapButtonActionListFile(actionSet)

                else -> throw NoWhenBranchMatchedException()
            }
            // Each extra key starts with the target activity's simple name, so the key and the
            // class must change together.
            val intent = when (actionFile) {
                is ActionFile -> Intent(analytics.context, ActionActivity::class.java).apply {
                    putExtra("ActionActivity.extra.ACTION_FILE", actionFile)
                    putExtra("ActionActivity.extra.EXTRA_ACTIONS", extraActions)
                    putExtra(Intent.EXTRA_TITLE, title)
                }

                is ActionListFile -> Intent(analytics.context, ActionListActivity::class.java).apply {
                    putExtra("ActionListActivity.extra.ACTION_FILE", actionFile)
                    putExtra("ActionListActivity.extra.EXTRA_ACTIONS", extraActions)
                    putExtra(Intent.EXTRA_TITLE, title)
                }

                is SoftButtonActionFile -> Intent(analytics.context, SoftButtonActionActivity::class.java).apply {
                    putExtra("SoftButtonActionActivity.extra.ACTION_FILE", actionFile)
                    putExtra(Intent.EXTRA_TITLE, title)
                }

                is SoftButtonActionListFile -> Intent(analytics.context, SoftButtonActionListActivity::class.java).apply {
                    putExtra("SoftButtonActionListActivity.extra.ACTION_FILE", actionFile)
                    putExtra(Intent.EXTRA_TITLE, title)
                }

                is LongTapButtonActionListFile -> Intent(analytics.context, LongTapButtonActionListActivity::class.java).apply {
                    putExtra("LongTapButtonActionListActivity.extra.ACTION_FILE", actionFile)
                    putExtra(Intent.EXTRA_TITLE, title)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            contextFragmentHost.startActivity(intent)
        }
    }
}
