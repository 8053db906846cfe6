// The action_prefs editor screens' fragments and listeners, pointed at the built actions_impl editors where one
// does the job: the swipe-action editor SwipeActionFragment and the swipe-action list editor ShareFragment (which
// loads and saves a bound set itself); the one-action editor picks through the built select-action contract.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.material.button.MaterialButton
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.model.LongTapButtonAction
import jp.prideto.berrybrowser.action.model.SoftButtonAction

/** ActionActivity's listener: the action edited in its [ActionFragment]. */
interface ActionFragmentListener {
    fun onActionSelected(action: Action)
}

/** ActionListActivity's listener: the list edited in its ActionListFragment. */
interface ActionListListener {
    fun onActionsSelected(actions: List<Action>)
}

/** SoftButtonActionActivity's listener: the swipe action edited in its SwipeActionFragment. */
interface SoftButtonActionListener : SwipeActionListener {
    fun onActionSelected(action: SoftButtonAction)
}

/**
 * Edits one action: shows it, and its tap opens the action list (the select-action contract the list editor
 * launches too); the action picked there is shown and handed to the host activity's [ActionFragmentListener].
 */
class ActionFragment() : Fragment() {
    constructor(extraActions: ExtraActions, action: Action?) : this() {
        arguments = bundleOf("ActionFragment.extra.ACTION" to action)
    }

    /** action/ui ActionActivity's form: the action, with the names its screen shows (the picker lists its own). */
    constructor(action: Action, actionNameArray: ActionNameArray?) : this() {
        arguments = bundleOf("ActionFragment.extra.ACTION" to action)
    }

    /** action/ui ActionActivity's listener: each action picked here. */
    interface Listener {
        fun onUpdateAction(action: Action)
    }

    private val action: Action?
        get() = arguments?.let { BundleCompat.getParcelable(it, "ActionFragment.extra.ACTION", Action::class.java) }

    @Suppress("UNCHECKED_CAST")
    private val picker = registerForActivityResult(ActivityResultContract2() as ActivityResultContract<Any?, Any?>) { result ->
        val picked = (result as? BundleHolder)?.session ?: return@registerForActivityResult
        arguments = bundleOf("ActionFragment.extra.ACTION" to picked)
        (view as? TextView)?.text = title(picked)
        (activity as? ActionFragmentListener)?.onActionSelected(picked)
        (activity as? Listener)?.onUpdateAction(picked)
    }

    /** The action's own name, else the title of its id (as BaseAction titles its items). */
    private fun title(action: Action): CharSequence? =
        action.getTitle(resources) ?: ViewUtils.getStringResId(action.id).takeIf { it != 0 }?.let { getString(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MaterialButton(requireContext()).apply {
            text = action?.let { title(it) } ?: getString(R.string.action_set_none)
            setOnClickListener { picker.launch(NavEvent(SelectionInfo(0), null)) }
        }
}

fun SoftButtonActionFragment(action: SoftButtonAction?): Fragment = SwipeActionFragment(action?.toSwipeAction() ?: SwipeAction())

fun SoftButtonActionListFragment(file: SoftButtonActionListFile?): Fragment =
    if (file != null) ShareFragment(file.actionSet) else ShareFragment()

fun LongTapButtonActionListFragment(file: LongTapButtonActionListFile?): Fragment =
    if (file != null) ShareFragment(file.actionSet) else ShareFragment()

/** action/ui SoftButtonActionListActivity's form: the list editor over its file's set. */
fun SoftButtonActionListFragment(file: ActionFile): Fragment = ShareFragment(file.actionSet)

/** LongTapButtonActionActivity's listener: the button's tap and long-tap actions edited in its SwipeActionFragment. */
interface LongTapButtonActionListener : SwipeActionListener {
    fun onActionSelected(action: LongTapButtonAction)
}

/** The button's tap and long tap edited as a swipe action's press and long press (the rest left empty). */
fun LongTapButtonActionFragment(action: LongTapButtonAction?): Fragment =
    SwipeActionFragment(action?.let { SwipeAction(it.press, it.longPress, 0) } ?: SwipeAction())

/** action_prefs SelectActionActivity's listener: the action picked in its SelectActionFragment. */
interface SelectActionListener : SelectActionHost {
    fun onActionSelected(action: Action)
}
