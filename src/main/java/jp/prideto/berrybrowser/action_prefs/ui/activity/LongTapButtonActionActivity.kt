/*
 * Lets the user pick one long-tap button action. It shows a LongTapButtonActionFragment seeded
 * with the action extra and, when the fragment reports a choice, sets it as the activity result
 * together with the caller's data bundle. It never saves a file itself.
 */
package jp.prideto.berrybrowser.action_prefs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import jp.prideto.berrybrowser.R
import unnamed.BaseActivity
import jp.prideto.berrybrowser.action.model.LongTapButtonAction
import unnamed.LongTapButtonActionFragment
import unnamed.LongTapButtonActionListener

class LongTapButtonActionActivity : BaseActivity(), LongTapButtonActionListener {
    companion object

    val actionExtra = lazy {
        intent.getParcelableExtra<LongTapButtonAction>("SelectLongTapButtonActionContract.extra.ACTION")
    }
    /**
     * Caller's bundle, echoed back unchanged with the result. It is null when none was passed.
     */
    val dataExtra = lazy { intent.getBundleExtra("SelectLongTapButtonActionContract.extra.DATA") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_activity)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // Only the first creation adds the fragment, since after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    LongTapButtonActionFragment(actionExtra.value)
                )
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
     * Sets the result without finishing. It reaches the caller once the user leaves, and a later
     * choice replaces it.
     */
    override fun onActionSelected(action: LongTapButtonAction) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("SelectLongTapButtonActionContract.extra.ACTION", action)
                putExtra("SelectLongTapButtonActionContract.extra.DATA", dataExtra.value)
            }
        )
    }
}
