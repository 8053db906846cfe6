// Named only by CoroutineBlock kind 4 that no file creates (and ChoiceModel's items); members from those calls.
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/** One item of a single-choice list: ChoiceModel's titled item with the action it was handed, or an open-with menu choice. */
open class ChoiceItem(@JvmField val title: String, @JvmField val action: Any?) {
    /** The text the menu shows. */
    val text: String
        get() = title
}

/** Open with the browser itself. */
class BuiltInChoice(text: String) : ChoiceItem(text, null)

/** Ask which app each time. */
class AskChoice(text: String) : ChoiceItem(text, null)

/** Open with one app; [uri] is its VIEW intent as an intent: URI. */
class AppChoice(label: String, val uri: String) : ChoiceItem(label, null)

/** Open with an app the user picks. */
class CustomChoice(text: String) : ChoiceItem(text, null)

/** The dialog picking which app opens links (kind 4 fills its app menu). */
open class OpenWithDialog : DialogFragment() {
    /** The apps that open any web URL, queried once (null until then). */
    var defaultApps: List<ComponentName>? = null

    /** The menu's choices, in menu order. */
    var choices: List<ChoiceItem> = emptyList()

    lateinit var binding: Binding

    fun requireBinding(): Binding = binding

    /** The activities that view [url], or any web URL when it is null. */
    fun queryApps(url: Uri?): List<App> {
        val packageManager = requireContext().packageManager
        val intent = Intent(Intent.ACTION_VIEW, url ?: Uri.parse("https://"))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL).map { App(it, packageManager) }
    }

    class App(private val info: ResolveInfo, private val packageManager: PackageManager) {
        fun componentName(): ComponentName = ComponentName(info.activityInfo.packageName, info.activityInfo.name)

        fun label(): CharSequence = info.loadLabel(packageManager)
    }

    /** The views kind 4 reads and fills. */
    class Binding(val urlCheckBox: CheckBox, val urlInput: EditText, val appMenu: MaterialAutoCompleteTextView)
}

/** Reads the URL a user typed. */
object UrlParser {
    /** [text] as a Uri when it is an http(s) URL with a host; else null. */
    fun parseOrNull(text: String?): Uri? {
        if (text.isNullOrBlank()) {
            return null
        }
        val uri = Uri.parse(text.trim())
        val scheme = uri.scheme?.lowercase()
        return if ((scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()) uri else null
    }
}
