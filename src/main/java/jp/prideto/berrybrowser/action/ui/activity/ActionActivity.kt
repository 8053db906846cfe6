/*
 * Hosts an ActionFragment that edits a single Action taken from the intent. When an ActionFile
 * extra is present, the file is loaded first and each update is written back to it; otherwise the
 * edited action goes back to the caller as the activity result under EXTRA_ACTION.
 */
package jp.prideto.berrybrowser.action.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.ActionFile
import unnamed.ActionFragment
import unnamed.ActionNameArray
import unnamed.BaseActivity

class ActionActivity : BaseActivity(), ActionFragment.Listener {
    private val actionExtra by lazy {
        intent.getParcelableExtra<Action>(EXTRA_ACTION)
    }
    private val actionFileExtra by lazy {
        intent.getSerializableExtra(EXTRA_ACTION_FILE) as ActionFile?
    }
    private val actionNameArray by lazy {
        intent.getParcelableExtra<ActionNameArray>("ActionNameArray.extra.ACTION_NAME_ARRAY")
    }
    private val titleExtra by lazy {
        intent.getStringExtra(Intent.EXTRA_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)

        if (titleExtra != null)
            title = titleExtra

        // The file load runs before the fragment is built so that actionFile.action holds the
        // stored value; on recreation the fragment manager restores the existing fragment, hence
        // the savedInstanceState check.
        lifecycleScope.launch {
            actionFile?.load(this@ActionActivity)
            if (savedInstanceState == null) {
                // An explicit action extra wins over the file's action, and a fresh SimpleAction
                // is used when neither exists.
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment,
                    ActionFragment(
                        actionExtra
                            ?: actionFile?.action ?: SimpleAction(), actionNameArray
                    )
                ).commit()
            }
        }
    }

    override fun onUpdateAction(action: Action) {
        if (actionFile != null) {
            actionFile?.action = action
            lifecycleScope.launch {
                actionFile?.save(this@ActionActivity)
            }
        } else {
            // The result is replaced on every update, so the caller receives the latest action
            // when the activity finishes.
            Intent().apply {
                putExtra(EXTRA_ACTION, action)
                setResult(RESULT_OK, this)
            }
        }
    }

    private val actionFile: ActionFile?
        get() = actionFileExtra

    companion object {
        const val EXTRA_ACTION = "ActionActivity.extra.ACTION"
        const val EXTRA_ACTION_FILE = "ActionActivity.extra.ACTION_FILE"
    }
}
