/*
 * Hosts an ActionFragment that edits one action, taken either from a parcelable action file or
 * from a plain action extra. When the fragment reports a choice through onActionSelected, the
 * action goes back into the file if one was passed. Otherwise it is returned to the caller as the
 * activity result, under the same extra key the input used.
 */
package jp.prideto.berrybrowser.action_prefs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch
import unnamed.ActionFile
import unnamed.ActionFragment
import unnamed.ActionFragmentListener as ActionListener
import unnamed.ActionSet
import unnamed.BaseActivity
import unnamed.Action as BrowserAction
import unnamed.ExtraActions

class ActionActivity : BaseActivity(), ActionListener {
    companion object

    /**
     * Extras are read lazily, on first access in onCreate or onActionSelected.
     */
    val titleExtra = lazy { intent.getStringExtra(Intent.EXTRA_TITLE) }
    val actionsExtra = lazy {
        // Missing extra actions fall back to none.
        intent.getParcelableExtra<ExtraActions>("ActionActivity.extra.EXTRA_ACTIONS") ?: ExtraActions(0, 0)
    }
    val actionExtra = lazy { intent.getParcelableExtra<BrowserAction>("ActionActivityContract.extra.ACTION") }
    val actionFileExtra = lazy { intent.getParcelableExtra<ActionFile>("ActionActivity.extra.ACTION_FILE") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_activity)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        titleExtra.value?.let { setTitle(it) }

        lifecycleScope.launch {
            // The file's contents win. The action extra is used only when there is no file or
            // read() gives null.
            val action = actionFileExtra.value?.read() ?: actionExtra.value
            // Only the first creation adds the fragment, since after recreation the fragment
            // manager restores it. The file is still read again, but that result goes unused.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(R.id.container, ActionFragment(actionsExtra.value, action))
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
     * This does not finish the activity. The result set here reaches the caller when the user
     * leaves, and a later choice overwrites it.
     */
    override fun onActionSelected(action: BrowserAction) {
        val file = actionFileExtra.value
        if (file != null) {
            file.action = action
            lifecycleScope.launch {
                file.save(this@ActionActivity)
            }
        } else {
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra("ActionActivityContract.extra.ACTION", action)
                }
            )
        }
    }
}
