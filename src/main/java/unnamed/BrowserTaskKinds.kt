// BrowserTaskCoroutine's kinds that the Java creators launch as (kind, null, target) on targets other than
// BrowserActivity (decision 72): the first-commit body keeps its BrowserActivity kinds, these run the rest.
package unnamed

object BrowserTaskKinds {
    @JvmStatic
    suspend fun run(kind: Int, target: Any?) {
        when (kind) {
            // ItemsStore starts with no items and loads the user scripts from its repository on IO.
            17 -> (target as ItemsStore).items = target.repository.getAll()
            // UserscriptFragment's clear (ActionClickListener2 kind 15 empties the list first): the rows are deleted.
            19 -> (target as UserscriptFragment).getViewModel().clear()
            // 1 AddShortcutDialogFragment, 2 ItemDispatcher, 3 SiteFragment2, 4 SpeedDialFragment, 6 StrokeEditActivity,
            // 9 ReferenceUpdaterQueue, 10 ThirdPartyCookiesActivity, 16 UserAgentProvider, 18 UserScriptEditorViewModel:
            // their work shows in no file (listed in build-tools/notes/sp6x21-findings.md).
            else -> Unit
        }
    }
}
