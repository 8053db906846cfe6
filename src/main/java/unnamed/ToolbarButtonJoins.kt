// ToolbarSetupContinuation kind 4 (no file creates it) names its button listener ToolbarButtonListener; SettingsSyncTask
// builds the same action-toolbar row with ActionListener(t, action, btn, 17, false), a shape in no file.
// Both are the toolbar buttons' SwipeListener, which ButtonClickListener stands for under the same (toolbar, action,
// button, kind) arguments.
package unnamed

/** Kind 4's action-toolbar button listener, kind 17 as SettingsSyncTask gives it. */
fun ToolbarButtonListener(toolbar: Any?, action: Any?, button: Any?): SwipeListener =
    ButtonClickListener(toolbar, action, button, 17)

/**
 * SettingsSyncTask kind 2's action-toolbar button listener, written `ActionListener(t, action, btn, 17, false)` (a
 * shape in no file; ActionListener is the action fragments' interface): the same ButtonClickListener kind 17 as
 * ToolbarButtonListener. The flag is not read.
 */
fun ActionListener(toolbar: Any?, action: Any?, button: Any?, kind: Int, flag: Boolean): SwipeListener =
    ButtonClickListener(toolbar, action, button, kind)
