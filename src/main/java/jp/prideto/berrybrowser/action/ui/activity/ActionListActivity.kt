/*
 * Hosts an ActionListFragment for editing an ordered list of actions. The list comes from an
 * ActionList extra or, failing that, from an ActionListFile loaded from storage, and is empty when
 * neither exists. Edits are either saved back to that file or handed to the caller as the
 * RESULT_OK intent, depending on whether a file extra was passed. createIntent builds the
 * result-returning variant.
 */
package jp.prideto.berrybrowser.action.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.ActionList
import unnamed.ActionListFile
import unnamed.ActionListFragment
import unnamed.ActionNameArray
import unnamed.BaseActivity

class ActionListActivity : BaseActivity(), ActionListFragment.Listener {
    private val titleExtra by lazy {
        intent.getStringExtra(Intent.EXTRA_TITLE)
    }
    private val actionNameArray by lazy {
        intent.getParcelableExtra<ActionNameArray>("ActionNameArray.extra.ACTION_NAME_ARRAY")
    }
    private val actionListExtra by lazy {
        intent.getParcelableExtra<ActionList>(EXTRA_ACTION_LIST)
    }
    private val actionFileExtra by lazy {
        intent.getSerializableExtra(EXTRA_ACTION_FILE) as ActionListFile?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)

        if (titleExtra != null)
            title = titleExtra

        // Loading finishes before the fragment is created so its list reflects the file; the
        // fragment is only added on a fresh start because a restored one already exists.
        lifecycleScope.launch {
            actionListFile?.load(this@ActionListActivity)
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment,
                        ActionListFragment(
                            actionListExtra
                                ?: ActionList(actionListFile?.actions ?: ArrayList<Action>()),
                            actionNameArray
                        )
                    )
                    .commit()
            }
        }
    }

    override fun onUpdateActions(actions: List<Action>) {
        if (actionListFile != null) {
            // toList stores a snapshot, so later changes the fragment makes to its own list don't
            // alter the saved copy until the next update.
            actionListFile?.actions = actions.toList()
            lifecycleScope.launch {
                actionListFile?.save(this@ActionListActivity)
            }
        } else {
            Intent().apply {
                putExtra(EXTRA_ACTION_LIST, ActionList(actions.toList()))
                setResult(RESULT_OK, this)
            }
        }
    }

    private val actionListFile: ActionListFile?
        get() = actionFileExtra

    companion object {
        const val EXTRA_ACTION_LIST = "ActionListActivity.extra.ACTION_LIST"
        const val EXTRA_ACTION_FILE = "ActionListActivity.extra.ACTION_FILE"

        /**
         * Sets no file extra, so the launched activity reports edits through setResult instead of
         * writing a file; a null title leaves the default title in place.
         */
        fun createIntent(
            context: Context, actionNameArray: ActionNameArray, actionList: ActionList,
            title: String?
        ): Intent {
            return Intent(context, ActionListActivity::class.java).apply {
                putExtra("ActionNameArray.extra.ACTION_NAME_ARRAY", actionNameArray)
                putExtra(EXTRA_ACTION_LIST, actionList)
                putExtra(Intent.EXTRA_TITLE, title)
            }
        }
    }
}
