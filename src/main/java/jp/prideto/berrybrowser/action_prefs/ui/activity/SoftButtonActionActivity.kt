/*
 * Hosts a SoftButtonActionFragment that edits one soft-button action, taken from a parcelable file
 * or else from the action extra. When the fragment reports a choice, it is saved back into the
 * file if one was passed. Otherwise it is returned as the activity result together with the
 * caller's data bundle.
 */
package jp.prideto.berrybrowser.action_prefs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import jp.prideto.berrybrowser.action.model.SoftButtonAction
import unnamed.SoftButtonActionFile
import unnamed.SoftButtonActionFragment
import unnamed.SoftButtonActionListener

class SoftButtonActionActivity : BaseActivity(), SoftButtonActionListener {
    companion object

    val actionFileExtra = lazy {
        intent.getParcelableExtra<SoftButtonActionFile>("SoftButtonActionActivity.extra.ACTION_FILE")
    }
    val actionExtra = lazy {
        intent.getParcelableExtra<SoftButtonAction>("SelectSoftButtonActionContract.extra.ACTION")
    }
    /**
     * Caller's bundle, echoed back unchanged in the result; it may be null.
     */
    val dataExtra = lazy { intent.getBundleExtra("SelectSoftButtonActionContract.extra.DATA") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_activity)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        lifecycleScope.launch {
            // The file's contents win. The action extra is used only when there is no file or
            // read() gives null.
            val action = actionFileExtra.value?.read() ?: actionExtra.value
            // Only the first creation adds the fragment, since after recreation the fragment
            // manager restores it.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(R.id.container, SoftButtonActionFragment(action))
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
     * With a file, no result is set and no data is echoed. Without one, the result holds the
     * action and the bundle. The activity is not finished in either case.
     */
    override fun onActionSelected(action: SoftButtonAction) {
        val file = actionFileExtra.value
        if (file != null) {
            file.action = action
            lifecycleScope.launch {
                file.save(this@SoftButtonActionActivity)
            }
        } else {
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra("SelectSoftButtonActionContract.extra.ACTION", action)
                    putExtra("SelectSoftButtonActionContract.extra.DATA", dataExtra.value)
                }
            )
        }
    }
}
