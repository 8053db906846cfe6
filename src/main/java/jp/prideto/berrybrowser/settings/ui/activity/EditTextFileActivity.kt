/*
 * Opens a text file passed in the launching intent, loads it into an editable field, and writes
 * the field back to the same file when the save item is chosen. Existence checks, reading and
 * writing run on the IO dispatcher inside lifecycleScope, while toasts and view updates stay on
 * the main thread. Loading starts in onCreate, and a save chosen before loading finishes writes
 * whatever the field holds at that moment.
 */
package jp.prideto.berrybrowser.settings.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.ScrollEditTextBinding
import unnamed.ToastUtils
import java.io.File
import java.io.IOException

class EditTextFileActivity : BaseActivity() {

    companion object {
        /**
         * Intent key under which callers must put a Serializable File.
         */
        const val EXTRA_FILE = "EditTextFileActivity.extra.FILE"
    }

    /**
     * Resolved on first use, when onCreate sets the title; if the extra is absent or is not a
     * File, the cast throws there.
     */
    private val file: File by lazy {
        intent.getSerializableExtra(EXTRA_FILE) as File
    }

    private lateinit var binding: ScrollEditTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollEditTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = file.name

        lifecycleScope.launch {
            // A missing path or a directory closes the screen with a toast before any read is
            // tried.
            if (!withContext(Dispatchers.IO) { file.exists() }) {
                ToastUtils.make(this@EditTextFileActivity, R.string.file_not_exists).show()
                finish()
                return@launch
            }
            if (withContext(Dispatchers.IO) { file.isDirectory }) {
                ToastUtils.make(this@EditTextFileActivity, R.string.file_is_directory).show()
                finish()
                return@launch
            }

            // A failed read logs the error and keeps the screen open with an empty field.
            try {
                val text = withContext(Dispatchers.IO) { file.readText() }
                binding.editText.setText(text)
            } catch (e: IOException) {
                Timber.e(e)
                ToastUtils.make(this@EditTextFileActivity, R.string.io_error).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_text_file, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                lifecycleScope.launch {
                    // The text is captured on the main thread before the switch to IO, because
                    // views must not be read from a background thread.
                    val text = binding.editText.text.toString()
                    try {
                        withContext(Dispatchers.IO) { file.writeText(text) }
                        ToastUtils.make(this@EditTextFileActivity, R.string.saved).show()
                    } catch (e: IOException) {
                        Timber.e(e)
                        ToastUtils.make(this@EditTextFileActivity, R.string.io_error).show()
                    }
                }
                // Returns at once, and the save result is reported later by toast.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
