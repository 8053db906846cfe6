// The (dialog, continuation, kind) suspend block OpenUrlPatternDialog.restartSuggestionJob launches (its shape:
// the continuation argument is ignored, the kind kept; kind 4 is the only one created). Work from the dialog's
// companion (filterOtherApps), its pendingResult and ListItemClickListener's open-with branch, which reads the rows.
package unnamed

import jp.prideto.berrybrowser.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DialogSuspendBlock(
    private val dialog: OpenUrlPatternDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 4: the open-with list for the typed pattern: default, custom tab, each other app that opens it, the chooser. */
    override suspend fun invoke(scope: CoroutineScope) {
        val pattern = Maps.toPattern(dialog.binding.pattern.text?.toString())
        val apps = if (pattern != null) OpenUrlPatternDialog.filterOtherApps(dialog, pattern) else emptyList()
        val options = ArrayList<AppOption>()
        val labels = ArrayList<String>()
        val defaultText = dialog.getString(R.string.text_use_default)
        options.add(DefaultApp(defaultText))
        labels.add(defaultText)
        val customTabText = dialog.getString(R.string.text_use_custom_tab)
        options.add(CustomTab(customTabText))
        labels.add(customTabText)
        for (app in apps) {
            options.add(IntentApp(app.componentName.packageName, app.componentName))
            labels.add(app.getLabel().toString())
        }
        options.add(ChooserApp())
        labels.add(dialog.getString(R.string.open_app_chooser))
        // ListItemClickListener reads the tapped row of pendingResult by the dropdown's position.
        dialog.pendingResult = options
        dialog.binding.resolver.setSimpleItems(labels.toTypedArray())
    }
}
