/*
 * Lets the user pick a single action from the SelectionInfo extra, imported here as ActionSet. The
 * pick is returned together with the caller's data bundle, and the screen closes at once.
 */
package jp.prideto.berrybrowser.action_prefs.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import jp.prideto.berrybrowser.R
import unnamed.SelectionInfo as ActionSet
import unnamed.BaseActivity
import unnamed.Action as BrowserAction
import unnamed.SelectActionFragment
import unnamed.SelectActionListener

class SelectActionActivity : BaseActivity(), SelectActionListener {
    companion object

    /**
     * With no extra, ActionSet.DEFAULT is offered.
     */
    val actionsExtra = lazy {
        intent.getParcelableExtra<ActionSet>("SelectActionActivity.extra.EXTRA_ACTIONS") ?: ActionSet.DEFAULT
    }
    /**
     * Caller's bundle, echoed back unchanged with the result; it may be null.
     */
    val dataExtra = lazy { intent.getBundleExtra("SelectActionContract.extra.DATA") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_activity)

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    SelectActionFragment(actionsExtra.value)
                )
            }
        }
    }

    /**
     * Unlike the other editors here, this one finishes right after setting the result, so one pick
     * ends the screen.
     */
    override fun onActionSelected(action: BrowserAction) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("SelectActionContract.extra.ACTION", action)
                putExtra("SelectActionContract.extra.DATA", dataExtra.value)
            }
        )
        finish()
    }
}
