/*
 * Hosts one AdBlockLogFragment inside the container of an inflated FragmentBaseBinding. The
 * fragment is added only on a fresh start, and the home item closes the screen.
 */
package jp.prideto.berrybrowser.adblock.ui.activity

import android.os.Bundle
import android.view.MenuItem
import jp.prideto.berrybrowser.R
import unnamed.AdBlockLogFragment
import unnamed.BaseActivity
import unnamed.FragmentBaseBinding

class AdBlockLogActivity : BaseActivity() {
  private lateinit var binding: FragmentBaseBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    r()?.apply {
      c(true)
    }

    binding = FragmentBaseBinding.inflate(layoutInflater).also {
      setContentView(it.root)
    }

    // A non-null savedInstanceState means recreation, so the fragment is not added a second time.
    if (savedInstanceState == null) {
      val transaction = s().beginTransaction()
      transaction.add(R.id.container, AdBlockLogFragment())
      transaction.commit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The home item closes the activity and reports the event consumed; other items go to the
      // base class.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
