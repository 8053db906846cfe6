/*
 * Hosts the bookmark screen by placing a BookmarkFragment in the container of an inflated layout.
 * The fragment receives whether the launching intent carries the pick-site action and the folder
 * id from an intent extra, or 0 when that extra is absent. Up navigation and a long press of Back
 * both close the activity, and the companion builds launch intents and recognizes intents aimed at
 * this activity.
 */
package jp.prideto.berrybrowser.bookmark.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import jp.prideto.berrybrowser.R
import unnamed.BaseActivity
import unnamed.BookmarkFragment
import unnamed.FragmentBaseBinding

class BookmarkActivity : BaseActivity() {
    private lateinit var binding: FragmentBaseBinding
    /**
     * -1 is the sentinel getIntExtra returns when the extra is missing; it becomes null, which
     * onCreate turns into folder 0.
     */
    private val bookmarkId: Int? by lazy { intent?.getIntExtra(EXTRA_BOOKMARK_ID, -1)?.takeIf { it != -1 } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.title = null
        binding = FragmentBaseBinding.inflate(layoutInflater)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(binding.root)

        val isAction = intent?.action == "PickContract.action.PICK_SITE"
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, BookmarkFragment(isAction, bookmarkId?.toLong() ?: 0L))
                .commit()
        }
    }

    /**
     * A long press of Back closes the screen outright; other keys keep the default handling.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                true
            }
            else -> super.onKeyLongPress(keyCode, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The action bar's Up arrow, enabled in onCreate, closes the activity rather than
            // navigating within it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_BOOKMARK_ID = "BookmarkActivity.extra.BOOKMARK_ID"

        fun createIntent(context: Context): Intent {
            return Intent(context, BookmarkActivity::class.java)
        }

        /**
         * Matches by the component's class name only, so a null intent or one without a component
         * gives false.
         */
        fun isBookmarkIntent(intent: Intent?): Boolean {
            val className = intent?.component?.className
            return className == BookmarkActivity::class.java.name
        }
    }
}
