// Named only by OpenUrlAction2 case(s) 0, 4 and 13 that no file creates; members from those calls.
package unnamed

import android.content.ComponentName
import android.net.Uri
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/** Case 0: a site's allow-pattern entries (matcher and stored pattern id) and the database that holds the patterns. */
interface ScriptItemSource {
    val database: Database
    val entries: List<Entry>

    interface Database {
        val patternDao: PatternDao
    }

    interface PatternDao {
        suspend fun get(id: Int): AllowPattern?

        suspend fun updateAll(patterns: List<AllowPattern>)

        suspend fun deleteAll(patterns: List<AllowPattern>)
    }

    interface Entry {
        val matcher: MatchPattern
        val id: Int
    }
}

/**
 * Case 4: the open-with screen. Its menu lists the built-in entries, the activities that handle the
 * typed URL but not the default query, and the chooser; menuItems keeps them in menu order.
 */
abstract class ScriptFragment : Fragment() {
    abstract val binding: Binding
    abstract var knownComponents: List<ComponentName?>?
    abstract var menuItems: List<OpenUrlMenuItem>

    /** The activities that can view url (the default query when url is null). */
    abstract fun queryActivities(url: Uri?): List<ActivityEntry>

    interface Binding {
        val urlCheck: CompoundButton
        val urlInput: EditText
        val menuDropdown: MaterialAutoCompleteTextView
    }

    interface ActivityEntry {
        val component: ComponentName?
        val label: CharSequence
    }
}

/** One entry of case 4's open-with menu; text is what the dropdown shows. */
abstract class OpenUrlMenuItem(val text: String)

class OpenInAppItem(text: String) : OpenUrlMenuItem(text)

class OpenInBrowserItem(text: String) : OpenUrlMenuItem(text)

/** An activity that handles the URL, with its explicit intent as an intent: URI. */
class OpenWithActivityItem(text: String, val intentUri: String) : OpenUrlMenuItem(text)

class OpenWithChooserItem(text: String) : OpenUrlMenuItem(text)

/** Case 4's URL field: the trimmed text as a URI with a scheme, or null when blank or schemeless. */
fun parseUrl(text: String?): Uri? {
    val trimmed = text?.trim()
    if (trimmed.isNullOrEmpty()) return null
    val uri = Uri.parse(trimmed)
    return if (uri.scheme.isNullOrEmpty()) null else uri
}

/** Case 13 (the five-argument constructor): a form whose four values its repository saves. */
interface FormViewModel {
    val repository: Any?
}

interface DefaultFormRepository {
    suspend fun save(first: String, second: String, third: String, fourth: String)
}

/** Case 13's IO block: hands the four values to the repository's save. */
class SaveFormTask(
    private val repository: DefaultFormRepository,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.save(first, second, third, fourth)
    }
}
