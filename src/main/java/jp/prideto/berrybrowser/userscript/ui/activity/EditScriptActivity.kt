/*
 * Lets the user edit a user script's source and save it to the database. On start, a coroutine
 * fills the editor either from raw script text or from a stored script looked up by id, then
 * titles the screen with the script's name. A flag marks that leaving needs confirmation. The flag
 * survives recreation through the saved state bundle and makes the back button open the save
 * dialog. Saving copies the editor text into the held script and inserts it from a coroutine.
 */
package jp.prideto.berrybrowser.userscript.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.userscript.repository.UserScriptDatabase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.BaseActivity
import unnamed.ScrollEditTextBinding
import unnamed.UserScript
import unnamed.UserScriptMetadata as UserScriptInfo
import unnamed.UserScriptInfoDialog
import unnamed.makeToast

class EditScriptActivity : BaseActivity() {

    private lateinit var binding: ScrollEditTextBinding
    private val database: UserScriptDatabase by inject()
    /**
     * Null when the id extra is absent or is not an Int, because the safe cast turns any other
     * type into null.
     */
    private val scriptIdExtra: Int? by lazy { intent.extras?.get(EXTRA_SCRIPT_ID) as? Int }
    private val scriptExtra: String? by lazy { intent.getStringExtra(EXTRA_SCRIPT) }
    private var scriptState = UserScript()
    /**
     * Becomes true when content arrives as a text extra or after any edit. While it is true, back
     * shows the save dialog instead of leaving.
     */
    private var hasInitialScript = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollEditTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hasInitialScript = savedInstanceState?.getBoolean(STATE_HAS_INITIAL_SCRIPT) ?: false

        lifecycleScope.launch {
            when {
                // Text passed directly wins over an id when both extras are present. Such text
                // counts as unsaved, so leaving prompts even without edits.
                scriptExtra != null -> {
                    scriptState = scriptState.copy(content = checkNotNull(scriptExtra))
                    hasInitialScript = true
                }
                scriptIdExtra != null -> {
                    // If no row matches the id, the empty default script stays in place and the
                    // editor starts blank.
                    database.userScriptDao().getUserScript(checkNotNull(scriptIdExtra))?.let {
                        scriptState = it
                    }
                }
            }
            scriptState.info.name.let {
                if (!it.isNullOrEmpty()) {
                    title = it
                }
            }
            // On recreation the editor restores its own text, which may hold unsaved edits.
            if (savedInstanceState == null) {
                binding.editText.setText(scriptState.content)
            }
            // Registered after setText, so filling the editor does not set the flag itself; only
            // later edits do.
            binding.editText.doAfterTextChanged { hasInitialScript = true }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HAS_INITIAL_SCRIPT, hasInitialScript)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_script, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        if (hasInitialScript) {
            showSaveDialog(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> {
                // Parses the current editor text rather than the last saved content, so the dialog
                // reflects unsaved edits.
                UserScriptInfoDialog(UserScriptInfo.parse(binding.editText.text.toString()))
                        .show(supportFragmentManager, "UserScriptInfoDialog")
                return true
            }
            R.id.action_save -> {
                showSaveDialog(false)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showSaveDialog(needToAsk: Boolean) {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.confirm_update)
            setMessage(R.string.confirm_update_message)
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                val scriptContent = binding.editText.text.toString()
                // Maximum script length in characters
                if (scriptContent.length > 262144) {
                    this@EditScriptActivity.makeToast(R.string.oversize_file).show()
                    return@setPositiveButton
                }
                scriptState = scriptState.copy(content = scriptContent)
                lifecycleScope.launch {
                    database.userScriptDao().insert(scriptState)
                }
                this@EditScriptActivity.makeToast(R.string.saved).show()
            }
            // From the back button, a discard choice closes the screen without saving; from the
            // menu, only cancel is offered.
            if (needToAsk) {
                setNegativeButton(android.R.string.cancel, null)
                setNeutralButton(R.string.dialog_discard) { _, _ -> finish() }
            } else {
                setNegativeButton(android.R.string.cancel, null)
            }
        }.show()
    }

    companion object {
        const val EXTRA_SCRIPT_ID = "EditScriptActivity.extra.ID"
        const val EXTRA_SCRIPT = "EditScriptActivity.extra.SCRIPT"
        private const val STATE_HAS_INITIAL_SCRIPT = "EditScriptActivity.state.HAS_INITIAL_SCRIPT"
    }
}
