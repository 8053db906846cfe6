/*
 * Shows the soft-button action list for an ActionFile passed in the launching intent, with an
 * optional title from the same intent. In a lifecycle-bound coroutine, the file is loaded first
 * and only then handed to a SoftButtonActionListFragment placed in the container. The fragment is
 * added only on a fresh start.
 */
package jp.prideto.berrybrowser.action.ui.activity

import android.content.Intent
import android.os.Bundle
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch
import unnamed.ActionFile
import jp.prideto.berrybrowser.adblock.ui.activity.s
import unnamed.BaseActivity
import unnamed.SoftButtonActionListFragment
import androidx.lifecycle.lifecycleScope

class SoftButtonActionListActivity : BaseActivity() {
  /**
   * The extra must be present: if it is missing, casting null to the non-null ActionFile throws on
   * first access.
   */
  private val actionFile: ActionFile by lazy { intent.extras?.get(EXTRA_ACTION_FILE) as ActionFile }
  private val extraTitle: String? by lazy { intent.extras?.get(EXTRA_TITLE) as String? }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_soft_button_action_list)
    extraTitle?.let { title = it }

    // The fragment is built after load() returns, so it always receives an already loaded file;
    // the load also runs on recreation.
    lifecycleScope.launch {
      actionFile.load(this@SoftButtonActionListActivity)

      // Skipped when savedInstanceState is non-null, so a recreated activity adds no second
      // fragment.
      if (savedInstanceState == null) {
        val transaction = s().beginTransaction()
        transaction.add(R.id.container, SoftButtonActionListFragment(actionFile))
        transaction.commit()
      }
    }
  }

  companion object {
    private const val EXTRA_ACTION_FILE = "SoftButtonActionListActivity.extra.ACTION_FILE"
    private const val EXTRA_TITLE = Intent.EXTRA_TITLE
  }
}
