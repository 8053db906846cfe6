/*
 * Hosts an ActionListFragment that edits an ordered list of actions, taken from a parcelable list
 * file or else from an ActionList extra. When the fragment reports the edited list, it is written
 * back into the file if one was passed. Otherwise it is wrapped in a new ActionList and returned
 * as the activity result under the key the input list used.
 */
package jp.prideto.berrybrowser.action_prefs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch
import unnamed.ActionList
import unnamed.ActionListFile
import unnamed.ActionListFragment
import unnamed.ActionListListener
import unnamed.ActionSet
import unnamed.BaseActivity
import unnamed.Action as BrowserAction
import unnamed.ExtraActions

class ActionListActivity : BaseActivity(), ActionListListener {
    companion object

    val titleExtra = lazy { intent.getStringExtra(Intent.EXTRA_TITLE) }
    /**
     * Falls back to ExtraActions(0, 0) when the caller passes none.
     */
    val actionsExtra = lazy {
        // Missing extra actions fall back to none.
        intent.getParcelableExtra<ExtraActions>("ActionListActivity.extra.EXTRA_ACTIONS") ?: ExtraActions(0, 0)
    }
    val actionListExtra = lazy { intent.getParcelableExtra<ActionList>("ActionListActivityContract.extra.ACTION_LIST") }
    val actionFileExtra = lazy { intent.getParcelableExtra<ActionListFile>("ActionListActivity.extra.ACTION_FILE") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_activity)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        titleExtra.value?.let { setTitle(it) }

        lifecycleScope.launch() {
            // The file's list wins. The ActionList extra is used only when there is no file or
            // read() gives null.
            val actions = actionFileExtra.value?.read() ?: actionListExtra.value
            // Only the first creation adds the fragment, since after recreation the fragment
            // manager restores it.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(R.id.container, ActionListFragment(actionsExtra.value, actions))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The list is copied with toList both for the file and for the result, so later changes to the
     * fragment's list do not reach them. The activity is not finished here.
     */
    override fun onActionsSelected(actions: List<BrowserAction>) {
        val file = actionFileExtra.value
        if (file != null) {
            file.actions = actions.toList()
            lifecycleScope.launch {
                file.save(this@ActionListActivity)
            }
        } else {
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra(
                        "ActionListActivityContract.extra.ACTION_LIST",
                        ActionList(actions.toList())
                    )
                }
            )
        }
    }
}
