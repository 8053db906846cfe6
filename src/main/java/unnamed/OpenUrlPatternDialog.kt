/*
 * Dialog fragment for editing one open-pattern entry: its pattern text, the match and close-tab
 * switches, and a resolver field that chooses how a matching link is opened. onCreateDialog binds
 * the entry's fields to the views, starts a suggestion job and attaches input validation shown
 * with the dialog. The companion helpers back the resolver choice. filterOtherApps builds a VIEW
 * intent from a parsed pattern and lists other apps that can handle it. applyResolvedActivity
 * turns a picked activity into an intent URI stored on the entry, with open type INTENT.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.adblockjoins.OpenPatternEntry
import unnamed.Callback2 as DelegateFactory
import unnamed.LaunchMode as OpenType

class OpenUrlPatternDialog : BaseDialogFragment {
    constructor()

    /**
     * Builds a new entry from the given one's fields, so edits made in the dialog change this copy
     * rather than the caller's object.
     */
    constructor(pattern: OpenPatternEntry) : this() {
        this.pattern = OpenPatternEntry(
            entryId = pattern.entryId,
            pattern = pattern.pattern,
            enabled = pattern.enabled,
            matchPattern = pattern.matchPattern,
            closeTab = pattern.closeTab,
            openType = pattern.openType,
            intent = pattern.intent,
        )
    }

    val resolver: ActivityResolver by inject()
    val pickActivityContract: PickActivityContract by inject()
    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is created.
     */
    @JvmField val chooserLauncher = registerForActivityResult(pickActivityContract, ActivityPickedCallback(29, this))

    var listener: OpenUrlPatternListener by get<DelegateFactory>().parentListener(this, OpenUrlPatternListener::class)
    var pattern: OpenPatternEntry by get<DelegateFactory>().argument(this, OpenPatternEntry::class, null)
    var binding: DialogPatternOpenBinding by viewBinding(this)

    @JvmField var pendingResult: Any = emptyList<Any>()
    var suggestionJob: Job? = null
    var suggestions: ArrayList<Any>? = null

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Must run first; every later step in this method reads views through binding.
        binding = DialogPatternOpenBinding.inflate(layoutInflater)

        binding.pattern.setText(pattern.pattern)
        binding.pattern.addTextChangedListener(TextSyncWatcher(3, this))
        binding.matchSwitch.isChecked = pattern.matchPattern
        binding.matchSwitch.setOnCheckedChangeListener(ChoiceClickListener(3, this))
        binding.closeSwitch.isChecked = pattern.closeTab

        // The same holder is given to the resolver's text listener and its item click listener, so
        // both see one shared value.
        val resolverRef = Ref.ObjectRef<Any?>()
        binding.resolver.addTextChangedListener(TextChangeListener(resolverRef, 3))
        // Sets the resolver field's text from the open type. For INTENT, the raw intent string is
        // shown when the intent's app gives no label.
        when (pattern.openType) {
            OpenType.DEFAULT -> binding.resolver.setText(getString(R.string.resolver_browser), false)
            OpenType.CUSTOM_TAB -> binding.resolver.setText(getString(R.string.resolver_history), false)
            OpenType.INTENT -> {
                val context = requireContext()
                val label = IntentLabels.resolve(context, pattern.intent)
                val text = label ?: pattern.intent
                binding.resolver.setText(text, false)
            }
        }
        // Mirrors whatever text the branch above just set, including a raw intent string when no
        // label was found.
        binding.resolver.setTooltipText(binding.resolver.text)
        binding.resolver.setOnItemClickListener(ListItemClickListener(4, resolverRef, this))
        // Started only after the resolver text is set from the entry.
        restartSuggestionJob()

        val context = requireContext()
        val builder = DialogUtils.createDialogBuilder(context, 0, 2131886851)
        builder.setView(binding.root)
        builder.setPositiveButton(android.R.string.ok, DialogActionListener2(21, this))
        builder.setNegativeButton(android.R.string.cancel, null)

        val dialog = builder.create()
        dialog.window?.decorView?.hideKeyboard()

        // Validates the pattern input while the dialog is shown
        val layouts = arrayOf(binding.patternLayout)
        // Shared by the validator and the show listener, which gets the validator too, so
        // validation can be tied to the shown dialog.
        val validationRef = Ref.ObjectRef<Any?>()
        val validator = TaskDispatcher2(layouts, validationRef, 1)
        layouts[0].editText?.addTextChangedListener(TextSyncWatcher(0, validator))
        dialog.setOnShowListener(DialogShowListener(validationRef, dialog, validator))
        return dialog
    }

    /** The entry and the binding under the names ListItemClickListener's open-with branch (kind 4, this dialog's resolver) uses. */
    fun getPatternViewModel(): OpenPatternEntry = pattern
    fun getBinding23(): DialogPatternOpenBinding = binding

    /**
     * Cancels any earlier job first, so at most one suggestion job from this method runs;
     * lifecycleScope also cancels it with the fragment's lifecycle.
     */
    fun restartSuggestionJob() {
        suggestionJob?.cancel()
        suggestionJob = lifecycleScope.launch(block = DialogSuspendBlock(this, null, 4))
    }

    companion object {
        val urlParser = PatternUrlParser()

        @JvmStatic
        suspend fun filterOtherApps(dialog: OpenUrlPatternDialog, matchPattern: MatchPattern): List<ResolvedActivity> {
            val parts = urlParser.parse(matchPattern)
            val uri = Uri.Builder()
                .scheme(parts.scheme)
                .authority(parts.host)
                .path(parts.path)
                .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)

            val activities = dialog.resolver.queryIntentActivities(intent)
            return activities
                .filter { it.componentName.packageName != dialog.context?.packageName }
                .sortedWith(ResolvedActivityComparator(1))
        }

        @JvmStatic
        fun applyResolvedActivity(fragment: OpenUrlPatternDialog, info: ActivityInfo?) {
            // A null result leaves the entry and the resolver field unchanged.
            if (info == null) return

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(info.packageName, info.name)
            // Stored as an intent-scheme URI string, which the label lookup below reads back;
            // without a label the raw string is shown, as in onCreateDialog.
            fragment.pattern.intent = intent.toUri(Intent.URI_INTENT_SCHEME)
            fragment.pattern.openType = OpenType.INTENT

            val context = fragment.requireContext()
            val label = IntentLabels.resolve(context, fragment.pattern.intent)
            val text = label ?: fragment.pattern.intent
            fragment.binding.resolver.setText(text, false)
            fragment.binding.resolver.setTooltipText(fragment.binding.resolver.text)
        }
    }
}
